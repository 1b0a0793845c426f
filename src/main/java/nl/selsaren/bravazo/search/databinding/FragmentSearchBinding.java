// Generated-style view binding for layout fragment_search.xml (written by hand: no view binding generator runs in this build).
package nl.selsaren.bravazo.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import nl.selsaren.bravazo.core_ui.error.ErrorView;
import nl.selsaren.bravazo.search.R;

/**
 * Binds fragment_search: a LinearLayout root with home and cancel buttons around a text input, a
 * tab row of categories, a loader and a results list. It also holds a recent-searches title,
 * delete button and list, plus an ErrorView.
 */
public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnHome;

  @NonNull
  public final TextInputEditText searchInput;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final TabLayout searchCategories;

  @NonNull
  public final CircularProgressIndicator searchLoader;

  /**
   * Search results and recent searches use two separate RecyclerViews, each set up on its own; the
   * binding only finds them.
   */
  @NonNull
  public final RecyclerView searchResultsRecyclerView;

  @NonNull
  public final TextView recentSearchesTitle;

  @NonNull
  public final Button deleteRecentSearchesButton;

  @NonNull
  public final RecyclerView recentSearchesRecyclerView;

  @NonNull
  public final ErrorView errorView;

  /**
   * Ten views plus the root arrive here in lookup order and become final fields.
   */
  private FragmentSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnHome, @NonNull TextInputEditText searchInput, @NonNull Button btnCancel, @NonNull TabLayout searchCategories, @NonNull CircularProgressIndicator searchLoader, @NonNull RecyclerView searchResultsRecyclerView, @NonNull TextView recentSearchesTitle, @NonNull Button deleteRecentSearchesButton, @NonNull RecyclerView recentSearchesRecyclerView, @NonNull ErrorView errorView) {
    this.rootView = rootView;
    this.btnHome = btnHome;
    this.searchInput = searchInput;
    this.btnCancel = btnCancel;
    this.searchCategories = searchCategories;
    this.searchLoader = searchLoader;
    this.searchResultsRecyclerView = searchResultsRecyclerView;
    this.recentSearchesTitle = recentSearchesTitle;
    this.deleteRecentSearchesButton = deleteRecentSearchesButton;
    this.recentSearchesRecyclerView = recentSearchesRecyclerView;
    this.errorView = errorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only shapes the root's layout params. bind therefore
    // receives the LinearLayout root whether or not attachToParent is set.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      // Attaching is a separate step after inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups each set id first and break out at the first null. The label shares its name
    // with the String below, which Java allows because labels and variables live in separate
    // namespaces.
    missingId: {
      id = R.id.btnHome;
      ImageButton btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.searchInput;
      // The lookup's return type is taken from this declaration, so the view with this ID must be
      // a TextInputEditText or a subclass, else ClassCastException.
      TextInputEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.searchCategories;
      TabLayout searchCategories = ViewBindings.findChildViewById(rootView, id);
      if (searchCategories == null) {
        break missingId;
      }

      id = R.id.searchLoader;
      CircularProgressIndicator searchLoader = ViewBindings.findChildViewById(rootView, id);
      if (searchLoader == null) {
        break missingId;
      }

      id = R.id.searchResultsRecyclerView;
      RecyclerView searchResultsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsRecyclerView == null) {
        break missingId;
      }

      id = R.id.recentSearchesTitle;
      TextView recentSearchesTitle = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchesTitle == null) {
        break missingId;
      }

      // Example of the failure path: with deleteRecentSearchesButton absent from the layout, the
      // first seven lookups succeed and this eighth returns null. recentSearchesRecyclerView and
      // errorView are never searched, and the message names R.id.deleteRecentSearchesButton.
      id = R.id.deleteRecentSearchesButton;
      Button deleteRecentSearchesButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteRecentSearchesButton == null) {
        break missingId;
      }

      id = R.id.recentSearchesRecyclerView;
      RecyclerView recentSearchesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchesRecyclerView == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned views; the cast requires the root element to
      // be a LinearLayout.
      return new FragmentSearchBinding((LinearLayout) rootView, btnHome, searchInput, btnCancel, searchCategories, searchLoader, searchResultsRecyclerView, recentSearchesTitle, deleteRecentSearchesButton, recentSearchesRecyclerView, errorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix and the full resource name, for example ending in
    // id/errorView when that is the first view missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
