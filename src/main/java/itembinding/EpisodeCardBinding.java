// Generated-style view binding for layout item_recent_episode_card.xml (written by hand: no view binding generator runs in this build).
package itembinding;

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
 * Binds the eight named views of an episode card: the image and its card, the title, the
 * download-state views and the selection indicator. The constructor is private, so bind is the
 * only entry point, and it returns an instance only after finding all eight.
 */
public final class EpisodeCardBinding implements ViewBinding {
  /**
   * The view bind received, kept for getRoot. bind casts it to ConstraintLayout, so any other root
   * type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView imageCard;

  @NonNull
  public final ImageView image;

  /**
   * Declared as plain View, so any view type carrying this id passes the lookup.
   */
  @NonNull
  public final View stateAnchor;

  @NonNull
  public final ImageView stateDownload;

  @NonNull
  public final CircularProgressIndicator stateDownloadingProgress;

  @NonNull
  public final TextView stateDownloading;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView selectedIndicator;

  /**
   * Only bind calls this, and only with views it has already checked for null.
   */
  private EpisodeCardBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView imageCard, @NonNull ImageView image, @NonNull View stateAnchor, @NonNull ImageView stateDownload, @NonNull CircularProgressIndicator stateDownloadingProgress, @NonNull TextView stateDownloading, @NonNull TextView title, @NonNull ImageView selectedIndicator) {
    this.rootView = rootView;
    this.imageCard = imageCard;
    this.image = image;
    this.stateAnchor = stateAnchor;
    this.stateDownload = stateDownload;
    this.stateDownloadingProgress = stateDownloadingProgress;
    this.stateDownloading = stateDownloading;
    this.title = title;
    this.selectedIndicator = selectedIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpisodeCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent, so the root stays detached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpisodeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params that fit it. Attaching happens on the
    // next lines so that bind receives the card root rather than parent, which is what inflate
    // returns when asked to attach. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_recent_episode_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpisodeCardBinding bind(@NonNull View rootView) {
    int id;
    // The block walks the eight ids in field order and breaks at the first null. id then still
    // holds that id, which the code after the block reports.
    missingId: {
      id = R.id.imageCard;
      MaterialCardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.image;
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
      // The generic lookup casts its result to the declared type here. A view of another type
      // under this id throws ClassCastException instead of taking the missing-id path.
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

      id = R.id.selectedIndicator;
      ImageView selectedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (selectedIndicator == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view.
      return new EpisodeCardBinding((ConstraintLayout) rootView, imageCard, image, stateAnchor, stateDownload, stateDownloadingProgress, stateDownloading, title, selectedIndicator);
    }
    // getResourceName turns the int into a name of the form package:id/entry for the message. It
    // throws Resources.NotFoundException itself if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
