// Generated-style view binding for layout podcast_teaser.xml (written by hand: no view binding generator runs in this build).
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import nl.selsaren.bravazo.R;

/**
 * Binds the podcast teaser card: seven required views covering the image, the episode and podcast
 * titles, a play button held as an ImageView, the date, the time left and a linear progress
 * indicator. It sets no values; callers fill in the views.
 */
public final class PodcastTeaserBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView podcastImage;

  @NonNull
  public final TextView episodeTitle;

  @NonNull
  public final TextView podcastTitle;

  /**
   * An ImageView, not a Button; this class attaches no click handling to it.
   */
  @NonNull
  public final ImageView playButton;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView timeLeft;

  /**
   * A Material components linear progress indicator, looked up like the other views.
   */
  @NonNull
  public final LinearProgressIndicator podcastProgressIndicator;

  private PodcastTeaserBinding(@NonNull MaterialCardView rootView, @NonNull ImageView podcastImage, @NonNull TextView episodeTitle, @NonNull TextView podcastTitle, @NonNull ImageView playButton, @NonNull TextView date, @NonNull TextView timeLeft, @NonNull LinearProgressIndicator podcastProgressIndicator) {
    this.rootView = rootView;
    this.podcastImage = podcastImage;
    this.episodeTitle = episodeTitle;
    this.podcastTitle = podcastTitle;
    this.playButton = playButton;
    this.date = date;
    this.timeLeft = timeLeft;
    this.podcastProgressIndicator = podcastProgressIndicator;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PodcastTeaserBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is passed, so the card gets no layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodcastTeaserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only. The card joins it through addView when attachToParent is
    // set, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.podcast_teaser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PodcastTeaserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Seven lookups run in field order, each setting id first; the first null ends the block, so
      // later views are not searched.
      id = R.id.podcastImage;
      ImageView podcastImage = ViewBindings.findChildViewById(rootView, id);
      if (podcastImage == null) {
        break missingId;
      }

      id = R.id.episodeTitle;
      TextView episodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (episodeTitle == null) {
        break missingId;
      }

      id = R.id.podcastTitle;
      TextView podcastTitle = ViewBindings.findChildViewById(rootView, id);
      if (podcastTitle == null) {
        break missingId;
      }

      id = R.id.playButton;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.timeLeft;
      TextView timeLeft = ViewBindings.findChildViewById(rootView, id);
      if (timeLeft == null) {
        break missingId;
      }

      id = R.id.podcastProgressIndicator;
      // The generic findChildViewById takes its type from the assignment, so a view of another
      // type with this id fails here with ClassCastException.
      LinearProgressIndicator podcastProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (podcastProgressIndicator == null) {
        break missingId;
      }

      // Reached only once all seven views are non-null.
      return new PodcastTeaserBinding((MaterialCardView) rootView, podcastImage, episodeTitle, podcastTitle, playButton, date, timeLeft, podcastProgressIndicator);
    }
    // Example: if only podcastProgressIndicator is absent, id is R.id.podcastProgressIndicator and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
