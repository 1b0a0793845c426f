// Generated-style view binding for layout fragment_podcasts_overview.xml (written by hand: no view binding generator runs in this build).
package nl.selsaren.bravazo.podcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import nl.selsaren.bravazo.core_ui.error.ErrorView;
import nl.selsaren.bravazo.podcast.R;

/**
 * Binds fragment_podcasts_overview: a LinearLayout root holding a toolbar, a SwipeRefreshLayout, a
 * RecyclerView, an ErrorView and a ProgressBar.
 */
public final class FragmentPodcastsOverviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Found separately from recyclerView. The lookup searches the whole subtree under the root, so
   * the list is still found if it is nested inside this layout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ProgressBar contentLoader;

  /**
   * Stores the views exactly as bind found them; nothing is looked up or checked here.
   */
  private FragmentPodcastsOverviewBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RecyclerView recyclerView, @NonNull ErrorView errorView, @NonNull ProgressBar contentLoader) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.recyclerView = recyclerView;
    this.errorView = errorView;
    this.contentLoader = contentLoader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPodcastsOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the result is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPodcastsOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater turn the root element's layout attributes into params for that
    // parent's type. attachToRoot false keeps the returned view as the layout root.
    View root = inflater.inflate(R.layout.fragment_podcasts_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPodcastsOverviewBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups run in the order toolbar, swipeRefreshLayout, recyclerView, errorView,
    // contentLoader. A missing recyclerView, for example, stops the run after two successes and
    // the exception names R.id.recyclerView.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Any view assigned here must be an ErrorView. A different view class under this ID throws
      // ClassCastException instead of reaching the missing-ID path.
      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.contentLoader;
      ProgressBar contentLoader = ViewBindings.findChildViewById(rootView, id);
      if (contentLoader == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, or the cast throws.
      return new FragmentPodcastsOverviewBinding((LinearLayout) rootView, toolbar, swipeRefreshLayout, recyclerView, errorView, contentLoader);
    }
    // Resolves the last assigned id to its resource name, so the NullPointerException message
    // reads as a name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
