// Generated-style view binding for layout fragment_web_advertisements.xml (written by hand: no view binding generator runs in this build).
package nl.selsaren.bravazo.brivedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import nl.selsaren.bravazo.brivedor.R;
import nl.selsaren.bravazo.core_ui.error.ErrorView;

/**
 * Binds the layout fragment_web_advertisements, whose name differs from the class name: a
 * LinearLayout root and eleven views found under it, all required, so a constructed instance has
 * every field non-null.
 */
public final class FragmentBriveDorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextInputLayout searchInputLayout;

  /**
   * Found by its own id anywhere under the root, not through searchInputLayout, so the view must
   * carry that id itself.
   */
  @NonNull
  public final AutoCompleteTextView autoCompleteTextView;

  /**
   * The container and both date fields inside it are bound separately, so each date field is
   * reachable without walking the container's children.
   */
  @NonNull
  public final LinearLayout dateSearchContainer;

  @NonNull
  public final TextInputLayout dateFromInputLayout;

  @NonNull
  public final TextInputLayout dateTillInputLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ErrorView errorView;

  /**
   * Bound as a FrameLayout; the view of type FloatingActionButton is datePickerFab.
   */
  @NonNull
  public final FrameLayout fab;

  @NonNull
  public final FloatingActionButton datePickerFab;

  /**
   * Called only from bind after all eleven lookups succeed; three parameters share the type
   * TextInputLayout, so swapping two of them in a call would still compile.
   */
  private FragmentBriveDorBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar, @NonNull TextInputLayout searchInputLayout, @NonNull AutoCompleteTextView autoCompleteTextView, @NonNull LinearLayout dateSearchContainer, @NonNull TextInputLayout dateFromInputLayout, @NonNull TextInputLayout dateTillInputLayout, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RecyclerView recyclerView, @NonNull ErrorView errorView, @NonNull FrameLayout fab, @NonNull FloatingActionButton datePickerFab) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.searchInputLayout = searchInputLayout;
    this.autoCompleteTextView = autoCompleteTextView;
    this.dateSearchContainer = dateSearchContainer;
    this.dateFromInputLayout = dateFromInputLayout;
    this.dateTillInputLayout = dateTillInputLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.recyclerView = recyclerView;
    this.errorView = errorView;
    this.fab = fab;
    this.datePickerFab = datePickerFab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBriveDorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBriveDorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout parameters; with attachToParent true
    // the view is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.fragment_web_advertisements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBriveDorBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups in the order of the fields; each sets id before searching, so the exception
    // names the first missing view, for example searchInputLayout when it and errorView are both
    // absent. findChildViewById searches below the root, not the root itself, and a view of the
    // wrong type fails with ClassCastException.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.searchInputLayout;
      TextInputLayout searchInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchInputLayout == null) {
        break missingId;
      }

      id = R.id.autoCompleteTextView;
      AutoCompleteTextView autoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.dateSearchContainer;
      LinearLayout dateSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateSearchContainer == null) {
        break missingId;
      }

      id = R.id.dateFromInputLayout;
      TextInputLayout dateFromInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateFromInputLayout == null) {
        break missingId;
      }

      id = R.id.dateTillInputLayout;
      TextInputLayout dateTillInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateTillInputLayout == null) {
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

      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.fab;
      FrameLayout fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.datePickerFab;
      FloatingActionButton datePickerFab = ViewBindings.findChildViewById(rootView, id);
      if (datePickerFab == null) {
        break missingId;
      }

      // The root itself is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException here, after all lookups have passed.
      return new FragmentBriveDorBinding((LinearLayout) rootView, appbar, searchInputLayout, autoCompleteTextView, dateSearchContainer, dateFromInputLayout, dateTillInputLayout, swipeRefreshLayout, recyclerView, errorView, fab, datePickerFab);
    }
    // Only a break reaches here; getResourceName turns the id left by the failing lookup into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
