// Generated-style view binding for layout podcast_details.xml (written by hand: no view binding generator runs in this build).
package podcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import nl.selsaren.bravazo.R;

/**
 * Binds the podcast_details layout: a LinearLayout root holding an image, a title, a description
 * and a read-more text, and every one of them is required.
 */
public final class PodcastDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  /**
   * The read-more text, a TextView like title and description. bind looks it up last, so it is
   * only checked once the other three exist.
   */
  @NonNull
  public final TextView readMore;

  private PodcastDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView image, @NonNull TextView title, @NonNull TextView description, @NonNull TextView readMore) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
    this.description = description;
    this.readMore = readMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PodcastDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodcastDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params here. The root is added to it only
    // when attachToParent is true, and then the parent must not be null.
    View root = inflater.inflate(R.layout.podcast_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PodcastDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Looks up the four children in field order. The first one that is missing breaks out of the
    // block with its ID still in id.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.readMore;
      TextView readMore = ViewBindings.findChildViewById(rootView, id);
      if (readMore == null) {
        break missingId;
      }

      return new PodcastDetailsBinding((LinearLayout) rootView, image, title, description, readMore);
    }
    // For a layout that has image and title but lacks description, id holds R.id.description here.
    // The message names that resource even if readMore is missing too, since the lookup stopped
    // before reaching it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
