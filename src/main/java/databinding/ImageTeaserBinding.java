// Generated-style view binding for layout image_teaser.xml (written by hand: no view binding generator runs in this build).
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.databinding.PremiumIconBinding;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import nl.selsaren.bravazo.R;

/**
 * Binds the image teaser card: an image, a title and two included sub-layouts. The sub-layouts are
 * wrapped in their own bindings, so their inner views are reached through includeLabelsAndSubtitle
 * and includePremiumIcon.
 */
public final class ImageTeaserBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView teaserImage;

  @NonNull
  public final TextView teaserTitle;

  @NonNull
  public final LabelsAndSubtitleBinding includeLabelsAndSubtitle;

  @NonNull
  public final PremiumIconBinding includePremiumIcon;

  private ImageTeaserBinding(@NonNull CardView rootView, @NonNull ImageView teaserImage, @NonNull TextView teaserTitle, @NonNull LabelsAndSubtitleBinding includeLabelsAndSubtitle, @NonNull PremiumIconBinding includePremiumIcon) {
    this.rootView = rootView;
    this.teaserImage = teaserImage;
    this.teaserTitle = teaserTitle;
    this.includeLabelsAndSubtitle = includeLabelsAndSubtitle;
    this.includePremiumIcon = includePremiumIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTeaserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the card gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageTeaserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout
    // params. Attachment, if requested, is done with addView so that the returned root is the card
    // itself. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.image_teaser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTeaserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.includeLabelsAndSubtitle;
      // An included layout is looked up as a plain View by its include id and then handed to the
      // nested binding's bind.
      View includeLabelsAndSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (includeLabelsAndSubtitle == null) {
        break missingId;
      }
      // The nested bind runs before includePremiumIcon is checked. A view missing inside the
      // included layout therefore throws from there first, with that layout's own id in the
      // message.
      LabelsAndSubtitleBinding binding_includeLabelsAndSubtitle = LabelsAndSubtitleBinding.bind(includeLabelsAndSubtitle);

      id = R.id.includePremiumIcon;
      View includePremiumIcon = ViewBindings.findChildViewById(rootView, id);
      if (includePremiumIcon == null) {
        break missingId;
      }
      PremiumIconBinding binding_includePremiumIcon = PremiumIconBinding.bind(includePremiumIcon);

      // Reached only when all four lookups succeeded.
      return new ImageTeaserBinding((CardView) rootView, teaserImage, teaserTitle, binding_includeLabelsAndSubtitle, binding_includePremiumIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
