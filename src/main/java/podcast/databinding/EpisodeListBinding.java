// Generated-style view binding for layout episode_list.xml (written by hand: no view binding generator runs in this build).
package podcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import nl.selsaren.bravazo.R;

/**
 * Holds the inflated episode_list layout and its two required children, so callers reach them as
 * fields instead of looking each one up by ID.
 */
public final class EpisodeListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A FrameLayout child found beneath the root, so it is a different view from the root that
   * getRoot returns.
   */
  @NonNull
  public final FrameLayout podcastList;

  @NonNull
  public final RecyclerView episodeList;

  private EpisodeListBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout podcastList, @NonNull RecyclerView episodeList) {
    this.rootView = rootView;
    this.podcastList = podcastList;
    this.episodeList = episodeList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static EpisodeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpisodeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays off here, so the parent only supplies layout params. The root is added below,
    // and a true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.episode_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpisodeListBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block ends early at the first missing child. Its ID is still in id when the
    // block is left, and the error after the block reports it.
    missingId: {
      id = R.id.podcastList;
      FrameLayout podcastList = ViewBindings.findChildViewById(rootView, id);
      if (podcastList == null) {
        break missingId;
      }

      id = R.id.episodeList;
      RecyclerView episodeList = ViewBindings.findChildViewById(rootView, id);
      if (episodeList == null) {
        break missingId;
      }

      return new EpisodeListBinding((FrameLayout) rootView, podcastList, episodeList);
    }
    // For example, if podcastList is found but episodeList is not, id holds R.id.episodeList here
    // and the message ends with its id/episodeList entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
