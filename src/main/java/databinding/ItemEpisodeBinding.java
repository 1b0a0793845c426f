// Generated-style view binding for layout item_text_teaser.xml (written by hand: no view binding generator runs in this build).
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
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import nl.selsaren.bravazo.R;

/**
 * Binds the item_text_teaser layout: a card with an image, a title and a subtitle, each of them
 * required.
 */
public final class ItemEpisodeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView teaserImage;

  @NonNull
  public final TextView teaserTitle;

  @NonNull
  public final TextView teaserSubtitle;

  private ItemEpisodeBinding(@NonNull CardView rootView, @NonNull ImageView teaserImage, @NonNull TextView teaserTitle, @NonNull TextView teaserSubtitle) {
    this.rootView = rootView;
    this.teaserImage = teaserImage;
    this.teaserTitle = teaserTitle;
    this.teaserSubtitle = teaserSubtitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no container: no layout params come from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEpisodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the card is returned rather than the parent. It is added with
    // addView only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_text_teaser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEpisodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order; the first one that returns null ends the block and the
      // remaining lookups are skipped.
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

      return new ItemEpisodeBinding((CardView) rootView, teaserImage, teaserTitle, teaserSubtitle);
    }
    // Example: with the image and title present but no subtitle, id is R.id.teaserSubtitle and the
    // thrown message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
