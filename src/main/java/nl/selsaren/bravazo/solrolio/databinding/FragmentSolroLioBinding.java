// Generated-style view binding for layout fragment_newspapers_stand.xml (written by hand: no view binding generator runs in this build).
package nl.selsaren.bravazo.solrolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import nl.selsaren.bravazo.core_ui.error.ErrorView;
import nl.selsaren.bravazo.solrolio.R;

/**
 * Gives typed references to the list and error view of the fragment_newspapers_stand layout, plus
 * its root, which is the SwipeRefreshLayout itself.
 */
public final class FragmentSolroLioBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ErrorView errorView;

  private FragmentSolroLioBinding(@NonNull SwipeRefreshLayout rootView, @NonNull RecyclerView recyclerView, @NonNull ErrorView errorView) {
    this.rootView = rootView;
    // The root doubles as the swipe refresh layout, so both fields hold one object and bind never
    // searches for it.
    this.swipeRefresh = rootView;
    this.recyclerView = recyclerView;
    this.errorView = errorView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSolroLioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSolroLioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the parent only supplies layout params; attaching is done by
    // hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_newspapers_stand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSolroLioBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so leaving this labelled block early leaves id at the
    // first view missing from rootView's descendants.
    missingId: {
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

      // The cast needs a SwipeRefreshLayout root and throws ClassCastException otherwise.
      return new FragmentSolroLioBinding((SwipeRefreshLayout) rootView, recyclerView, errorView);
    }
    // The id becomes its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
