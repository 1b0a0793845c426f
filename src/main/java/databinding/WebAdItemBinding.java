// Generated-style view binding for layout web_ad_item.xml (written by hand: no view binding generator runs in this build).
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import nl.selsaren.bravazo.R;

/**
 * Gives typed access to the image card, image, title and subtitle of a web_ad_item tree. The
 * private constructor leaves bind as the only way to build one, and bind builds it only after all
 * four views are found.
 */
public final class WebAdItemBinding implements ViewBinding {
  /**
   * getRoot returns this field, which is the object bind was given, cast to ConstraintLayout. A
   * root of another type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView teaserImageCard;

  @NonNull
  public final ImageView teaserImage;

  @NonNull
  public final TextView teaserTitle;

  @NonNull
  public final TextView teaserSubtitle;

  private WebAdItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView teaserImageCard, @NonNull ImageView teaserImage, @NonNull TextView teaserTitle, @NonNull TextView teaserSubtitle) {
    this.rootView = rootView;
    this.teaserImageCard = teaserImageCard;
    this.teaserImage = teaserImage;
    this.teaserTitle = teaserTitle;
    this.teaserSubtitle = teaserSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebAdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, because inflate with attach on returns the parent
    // and not the inflated root that bind must receive. With attachToParent true, a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.web_ad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebAdItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so when a view is null the break leaves id at that view's
    // id. The order teaserImageCard, teaserImage, teaserTitle, teaserSubtitle decides which id is
    // reported when several are missing.
    missingId: {
      id = R.id.teaserImageCard;
      // findChildViewById searches the views below rootView and yields null when none carries the
      // id. A match of a different type throws ClassCastException at this assignment instead of
      // taking the missing-id path.
      CardView teaserImageCard = ViewBindings.findChildViewById(rootView, id);
      if (teaserImageCard == null) {
        break missingId;
      }

      id = R.id.teaserImage;
      ImageView teaserImage = ViewBindings.findChildViewById(rootView, id);
      if (teaserImage == null) {
        break missingId;
      }

      id = R.id.teaserTitle;
      TextView teaserTitle = ViewBindings.findChildViewById(rootView, id);
      if (teaserTitle == null) {
        break missingId;
      }

      id = R.id.teaserSubtitle;
      TextView teaserSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (teaserSubtitle == null) {
        break missingId;
      }

      return new WebAdItemBinding((ConstraintLayout) rootView, teaserImageCard, teaserImage, teaserTitle, teaserSubtitle);
    }
    // The exception names the missing view by its resource name, so the message shows which entry
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
