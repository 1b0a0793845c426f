// Generated-style view binding for layout fragment_player.xml (written by hand: no view binding generator runs in this build).
package nl.selsaren.bravazo.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.slider.Slider;
import nl.selsaren.bravazo.player.R;

/**
 * Binds the full player layout fragment_player: a LinearLayout root with a toolbar, cover image,
 * and track, artist and date text. It also holds a Slider for playback position, progress and
 * duration labels, previous, play and next buttons, and a loading spinner.
 */
public final class FragmentPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once in the constructor, so it points at the same view for
   * the life of the binding; a freshly inflated layout needs a new binding.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView trackName;

  @NonNull
  public final TextView artistName;

  @NonNull
  public final TextView dateLabel;

  /**
   * A Material Slider, which works with float values between its valueFrom and valueTo.
   */
  @NonNull
  public final Slider playbackProgress;

  @NonNull
  public final TextView progressLabel;

  @NonNull
  public final TextView mediaDuration;

  @NonNull
  public final ImageButton previousButton;

  @NonNull
  public final ImageButton playButton;

  @NonNull
  public final ImageButton nextButton;

  /**
   * A plain ProgressBar, unlike the Material progress indicators bound in
   * FragmentMiniPlayerBinding.
   */
  @NonNull
  public final ProgressBar loadingIndicator;

  /**
   * Receives views already checked by bind; the order of arguments matches the order of lookups
   * there.
   */
  private FragmentPlayerBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull ImageView coverImage, @NonNull TextView trackName, @NonNull TextView artistName, @NonNull TextView dateLabel, @NonNull Slider playbackProgress, @NonNull TextView progressLabel, @NonNull TextView mediaDuration, @NonNull ImageButton previousButton, @NonNull ImageButton playButton, @NonNull ImageButton nextButton, @NonNull ProgressBar loadingIndicator) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.coverImage = coverImage;
    this.trackName = trackName;
    this.artistName = artistName;
    this.dateLabel = dateLabel;
    this.playbackProgress = playbackProgress;
    this.progressLabel = progressLabel;
    this.mediaDuration = mediaDuration;
    this.previousButton = previousButton;
    this.playButton = playButton;
    this.nextButton = nextButton;
    this.loadingIndicator = loadingIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent whose layout params could apply to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when the caller asks to attach. Inflating with true would
    // return the parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Twelve lookups run top to bottom and stop at the first that finds nothing. For instance, if
    // dateLabel is missing, the toolbar, cover, track and artist lookups succeed. The fifth
    // returns null, the remaining seven are skipped and the message names R.id.dateLabel.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.coverImage;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.trackName;
      TextView trackName = ViewBindings.findChildViewById(rootView, id);
      if (trackName == null) {
        break missingId;
      }

      id = R.id.artistName;
      TextView artistName = ViewBindings.findChildViewById(rootView, id);
      if (artistName == null) {
        break missingId;
      }

      id = R.id.dateLabel;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.playbackProgress;
      // The generic lookup returns whatever type the assignment asks for. A view with this ID that
      // is not a Slider therefore fails with ClassCastException here rather than returning null.
      Slider playbackProgress = ViewBindings.findChildViewById(rootView, id);
      if (playbackProgress == null) {
        break missingId;
      }

      id = R.id.progressLabel;
      TextView progressLabel = ViewBindings.findChildViewById(rootView, id);
      if (progressLabel == null) {
        break missingId;
      }

      id = R.id.mediaDuration;
      TextView mediaDuration = ViewBindings.findChildViewById(rootView, id);
      if (mediaDuration == null) {
        break missingId;
      }

      id = R.id.previousButton;
      ImageButton previousButton = ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      id = R.id.playButton;
      ImageButton playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.nextButton;
      ImageButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a LinearLayout.
      return new FragmentPlayerBinding((LinearLayout) rootView, toolbar, coverImage, trackName, artistName, dateLabel, playbackProgress, progressLabel, mediaDuration, previousButton, playButton, nextButton, loadingIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
