// Generated-style view binding for layout podcast_list.xml (written by hand: no view binding generator runs in this build).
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
 * Binds the podcast_list layout: a FrameLayout root with a FrameLayout container and a
 * RecyclerView, both required.
 */
public final class PodcastListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A FrameLayout child under the root, distinct from the root view that getRoot returns.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * Uses the same R.id.episodeList constant as EpisodeListBinding. Resource IDs are shared across
   * layouts, so the two bindings differ only in the layout they inflate.
   */
  @NonNull
  public final RecyclerView episodeList;

  private PodcastListBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container, @NonNull RecyclerView episodeList) {
    this.rootView = rootView;
    this.container = container;
    this.episodeList = episodeList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PodcastListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodcastListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. attachToParent true adds the root afterwards and so needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.podcast_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PodcastListBinding bind(@NonNull View rootView) {
    int id;
    // The container is looked up before the list, and the first missing one leaves its ID in id
    // for the error below.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.episodeList;
      RecyclerView episodeList = ViewBindings.findChildViewById(rootView, id);
      if (episodeList == null) {
        break missingId;
      }

      return new PodcastListBinding((FrameLayout) rootView, container, episodeList);
    }
    // For example, with the container present and the list absent, the message names episodeList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
