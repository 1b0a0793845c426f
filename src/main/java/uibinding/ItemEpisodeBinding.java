// Generated-style view binding for layout item_episode.xml (written by hand: no view binding generator runs in this build).
package uibinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import nl.selsaren.bravazo.R;

/**
 * Binds the item_episode layout: a ConstraintLayout root with an image card, the image, a state
 * anchor, three download-state views and a title. All seven children are required.
 */
public final class ItemEpisodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView imageCard;

  @NonNull
  public final ImageView image;

  /**
   * Typed as plain View, so a view of any class with this ID passes bind, while the other fields
   * must match their widget types.
   */
  @NonNull
  public final View stateAnchor;

  /**
   * stateDownload, stateDownloadingProgress and stateDownloading are all bound together. bind does
   * not choose between them; it requires each one to exist in the layout.
   */
  @NonNull
  public final ImageView stateDownload;

  /**
   * A Material CircularProgressIndicator. A view of another class with this ID fails the typed
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final CircularProgressIndicator stateDownloadingProgress;

  @NonNull
  public final TextView stateDownloading;

  @NonNull
  public final TextView title;

  private ItemEpisodeBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView imageCard, @NonNull ImageView image, @NonNull View stateAnchor, @NonNull ImageView stateDownload, @NonNull CircularProgressIndicator stateDownloadingProgress, @NonNull TextView stateDownloading, @NonNull TextView title) {
    this.rootView = rootView;
    this.imageCard = imageCard;
    this.image = image;
    this.stateAnchor = stateAnchor;
    this.stateDownload = stateDownload;
    this.stateDownloadingProgress = stateDownloadingProgress;
    this.stateDownloading = stateDownloading;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the root free to be added by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEpisodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation. attachToParent true adds the root
    // afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_episode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEpisodeBinding bind(@NonNull View rootView) {
    int id;
    // Checks the seven children in constructor order. The first missing one ends the block and
    // leaves its ID in id.
    missingId: {
      id = R.id.imageCard;
      MaterialCardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.image;
      // Looked up from the root like every other child, so it is found at any depth beneath the
      // root, including inside the card.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.stateAnchor;
      View stateAnchor = ViewBindings.findChildViewById(rootView, id);
      if (stateAnchor == null) {
        break missingId;
      }

      id = R.id.stateDownload;
      ImageView stateDownload = ViewBindings.findChildViewById(rootView, id);
      if (stateDownload == null) {
        break missingId;
      }

      id = R.id.stateDownloadingProgress;
      CircularProgressIndicator stateDownloadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (stateDownloadingProgress == null) {
        break missingId;
      }

      id = R.id.stateDownloading;
      TextView stateDownloading = ViewBindings.findChildViewById(rootView, id);
      if (stateDownloading == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The root must be a ConstraintLayout, or the
      // cast throws.
      return new ItemEpisodeBinding((ConstraintLayout) rootView, imageCard, image, stateAnchor, stateDownload, stateDownloadingProgress, stateDownloading, title);
    }
    // If only the title is missing, the six earlier checks pass and id holds R.id.title here, so
    // the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
