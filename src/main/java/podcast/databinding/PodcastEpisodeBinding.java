// Generated-style view binding for layout podcast_episode.xml (written by hand: no view binding generator runs in this build).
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
import com.google.android.material.button.MaterialButton;
import nl.selsaren.bravazo.R;

/**
 * Binds the podcast_episode layout, a LinearLayout root with six required children: image, podcast
 * name, title, date, play button and description.
 */
public final class PodcastEpisodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView podcastName;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView date;

  /**
   * Typed as a Material button, not a plain Button. bind assigns the found view to this type, so a
   * view with this ID of any other class fails with ClassCastException.
   */
  @NonNull
  public final MaterialButton playButton;

  @NonNull
  public final TextView description;

  private PodcastEpisodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView image, @NonNull TextView podcastName, @NonNull TextView title, @NonNull TextView date, @NonNull MaterialButton playButton, @NonNull TextView description) {
    this.rootView = rootView;
    this.image = image;
    this.podcastName = podcastName;
    this.title = title;
    this.date = date;
    this.playButton = playButton;
    this.description = description;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and without attaching, which leaves the root free to be
   * added elsewhere later.
   */
  @NonNull
  public static PodcastEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodcastEpisodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The root is added to the parent only on request, so attachToParent
    // true needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.podcast_episode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PodcastEpisodeBinding bind(@NonNull View rootView) {
    int id;
    // Each child is checked in the order the constructor takes them, and the first failure skips
    // all the later lookups.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.podcastName;
      TextView podcastName = ViewBindings.findChildViewById(rootView, id);
      if (podcastName == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.playButton;
      MaterialButton playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root itself must be a LinearLayout, or the
      // cast throws.
      return new PodcastEpisodeBinding((LinearLayout) rootView, image, podcastName, title, date, playButton, description);
    }
    // If the date view is absent, the three checks before it pass and id is R.id.date when the
    // block ends, so the message names date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
