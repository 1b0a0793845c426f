/*
 * Binds an overlay layout. bind looks up four required children under a ConstraintLayout by fixed
 * resource IDs and builds the binding, with the root, only when all four are found. Lookups run in
 * the order card, image, title, progress, and the first lookup that returns null stops the chain
 * and leads to the exception.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OverlayBinding implements ViewBinding {
    public final MaterialCardView card;
    public final ImageView image;
    public final CircularProgressIndicator progress;
    public final View root;
    public final TextView title;

    public OverlayBinding(ConstraintLayout constraintLayout, MaterialCardView materialCardView, ImageView imageView, TextView textView, CircularProgressIndicator circularProgressIndicator) {
        this.root = constraintLayout;
        this.card = materialCardView;
        this.image = imageView;
        this.title = textView;
        this.progress = circularProgressIndicator;
    }

    public static OverlayBinding bind(ConstraintLayout constraintLayout) {
        // Records the ID of the lookup about to run, so a failure names the first child that was
        // not found. If the card and image are found but the title is not, this still holds the
        // third ID when the exception is built.
        int missingId = 2131362683;
        MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(constraintLayout, 2131362683);
        if (materialCardView != null) {
            missingId = 2131362684;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(constraintLayout, 2131362684);
            if (imageView != null) {
                missingId = 2131362685;
                TextView textView = (TextView) ViewBindings.findChildViewById(constraintLayout, 2131362685);
                if (textView != null) {
                    missingId = 2131362686;
                    CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(constraintLayout, 2131362686);
                    if (circularProgressIndicator != null) {
                        return new OverlayBinding(constraintLayout, materialCardView, imageView, textView, circularProgressIndicator);
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the recorded ID into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(constraintLayout.getResources().getResourceName(missingId)));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
