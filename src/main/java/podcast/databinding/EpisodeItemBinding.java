// Generated-style view binding for layout episode_item.xml (written by hand: no view binding generator runs in this build).
package podcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import nl.selsaren.bravazo.R;

/**
 * Holds the seven child views of one episode row; every child is required, and the root must be a
 * LinearLayout since bind casts it.
 */
public final class EpisodeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageButton playPause;

  @NonNull
  public final TextView remaining;

  @NonNull
  public final TextView alreadyListened;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  /**
   * Private so only bind builds it, after all seven lookups have succeeded.
   */
  private EpisodeItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView image, @NonNull TextView title, @NonNull TextView date, @NonNull ImageButton playPause, @NonNull TextView remaining, @NonNull TextView alreadyListened, @NonNull LinearProgressIndicator progressIndicator) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
    this.date = date;
    this.playPause = playPause;
    this.remaining = remaining;
    this.alreadyListened = alreadyListened;
    this.progressIndicator = progressIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpisodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params and is not attached; in a list, the
    // three-argument form with attachToParent false lets the row take layout params from its
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpisodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and adds the view by hand so bind receives the row root, not the parent;
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.episode_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpisodeItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and each first writes its id, so after a break id holds the
    // first view not found; e.g. a layout lacking both remaining and progressIndicator reports
    // remaining.
    missingId: {
      id = R.id.image;
      // findChildViewById searches below the root, so a child need not sit directly in the root
      // LinearLayout.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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

      id = R.id.playPause;
      ImageButton playPause = ViewBindings.findChildViewById(rootView, id);
      if (playPause == null) {
        break missingId;
      }

      id = R.id.remaining;
      TextView remaining = ViewBindings.findChildViewById(rootView, id);
      if (remaining == null) {
        break missingId;
      }

      id = R.id.alreadyListened;
      TextView alreadyListened = ViewBindings.findChildViewById(rootView, id);
      if (alreadyListened == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      // A view of another type under this id fails at this assignment with ClassCastException
      // rather than the missing-view exception; the same holds for each lookup.
      LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      return new EpisodeItemBinding((LinearLayout) rootView, image, title, date, playPause, remaining, alreadyListened, progressIndicator);
    }
    // Reached only after a break; getResourceName gives the id's full resource name so the message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
