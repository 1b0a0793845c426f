// Generated-style view binding for layout fragment_podcast.xml (written by hand: no view binding generator runs in this build).
package nl.selsaren.bravazo.podcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import nl.selsaren.bravazo.core_ui.error.ErrorView;
import nl.selsaren.bravazo.podcast.R;

/**
 * Binds fragment_podcast, whose root is a FrameLayout holding a header view, a toolbar, a
 * RecyclerView, an ErrorView and a loading ProgressBar.
 */
public final class FragmentPodcastBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so the lookup accepts any view class carrying the header ID.
   */
  @NonNull
  public final View header;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The ErrorView from core_ui; like the other fields, it must exist in the layout or bind throws.
   */
  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ProgressBar contentLoader;

  private FragmentPodcastBinding(@NonNull FrameLayout rootView, @NonNull View header, @NonNull MaterialToolbar toolbar, @NonNull RecyclerView recyclerView, @NonNull ErrorView errorView, @NonNull ProgressBar contentLoader) {
    this.rootView = rootView;
    this.header = header;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.errorView = errorView;
    this.contentLoader = contentLoader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPodcastBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root is not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPodcastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attaching is done on the next lines, so
    // the value passed to bind is the inflated FrameLayout itself.
    View root = inflater.inflate(R.layout.fragment_podcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPodcastBinding bind(@NonNull View rootView) {
    int id;
    // The label and the String declared after the block share a name without clashing, since Java
    // keeps labels and variables apart. The block is left either by return, when all five views
    // are found, or by break at the first null.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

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

      // Throws ClassCastException if the root element is not a FrameLayout.
      return new FragmentPodcastBinding((FrameLayout) rootView, header, toolbar, recyclerView, errorView, contentLoader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking the toolbar leaves id at R.id.toolbar, and the message ends
    // with that resource's full name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
