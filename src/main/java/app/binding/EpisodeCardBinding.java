/*
 * Holds the views of one card item: a root ConstraintLayout, a title, a card and two images. It
 * has no bind step, so callers build the views and pass them to the constructor themselves.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class EpisodeCardBinding implements ViewBinding {
    public final ImageView badge;
    public final CardView card;
    public final ImageView icon;
    public final ConstraintLayout root;
    public final TextView title;

    /**
     * Both image arguments are ImageView, so only their order decides which becomes icon (the
     * first) and which becomes badge (the second).
     */
    public EpisodeCardBinding(ConstraintLayout constraintLayout, TextView textView, ImageView imageView, CardView cardView, ImageView imageView2) {
        this.root = constraintLayout;
        this.title = textView;
        this.icon = imageView;
        this.card = cardView;
        this.badge = imageView2;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
