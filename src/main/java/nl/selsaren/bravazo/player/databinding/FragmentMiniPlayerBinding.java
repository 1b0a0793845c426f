// Generated-style view binding for layout fragment_mini_player.xml (written by hand: no view binding generator runs in this build).
package nl.selsaren.bravazo.player.databinding;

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
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import nl.selsaren.bravazo.player.R;

/**
 * Binds the fragment_mini_player layout: a LinearLayout root with a linear and a circular progress
 * indicator, a cover image, title and subtitle text, and play/pause and video buttons, all
 * required and found once in bind.
 */
public final class FragmentMiniPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both progress indicators are required; bind fails if either ID is absent from the layout.
   */
  @NonNull
  public final LinearProgressIndicator linearProgress;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final CircularProgressIndicator circularProgress;

  @NonNull
  public final ImageButton btnPlayPause;

  @NonNull
  public final ImageButton btnVideo;

  private FragmentMiniPlayerBinding(@NonNull LinearLayout rootView, @NonNull LinearProgressIndicator linearProgress, @NonNull ImageView cover, @NonNull TextView textTitle, @NonNull TextView textSubtitle, @NonNull CircularProgressIndicator circularProgress, @NonNull ImageButton btnPlayPause, @NonNull ImageButton btnVideo) {
    this.rootView = rootView;
    this.linearProgress = linearProgress;
    this.cover = cover;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
    this.circularProgress = circularProgress;
    this.btnPlayPause = btnPlayPause;
    this.btnVideo = btnVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMiniPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching; the caller gets a detached
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMiniPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that parent while
    // still returning the inflated root. That root is the view bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_mini_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMiniPlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the children of rootView and their descendants, so
      // these views may sit at any depth below the root.
      id = R.id.linearProgress;
      LinearProgressIndicator linearProgress = ViewBindings.findChildViewById(rootView, id);
      if (linearProgress == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textSubtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.circularProgress;
      CircularProgressIndicator circularProgress = ViewBindings.findChildViewById(rootView, id);
      if (circularProgress == null) {
        break missingId;
      }

      id = R.id.btnPlayPause;
      ImageButton btnPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPause == null) {
        break missingId;
      }

      // Last of seven lookups. If only btnVideo is absent, the six earlier ones succeed, id is
      // left at R.id.btnVideo and the exception names that resource.
      id = R.id.btnVideo;
      ImageButton btnVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnVideo == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null, which is what makes the @NonNull
      // fields hold.
      return new FragmentMiniPlayerBinding((LinearLayout) rootView, linearProgress, cover, textTitle, textSubtitle, circularProgress, btnPlayPause, btnVideo);
    }
    // Converts the integer ID into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
