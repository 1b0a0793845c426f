// Generated-style view binding for layout fragment_news.xml (written by hand: no view binding generator runs in this build).
package nl.selsaren.bravazo.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import nl.selsaren.bravazo.core_ui.error.ErrorView;
import nl.selsaren.bravazo.news.R;

/**
 * Binding for the news screen layout: nine views found by id under a LinearLayout root, covering
 * the toolbar, the selectedRegion parts, the regionLayout with its regionDropdown, menuLoader,
 * tabLayout, viewPager and errorView.
 */
public final class FragmentNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * A LinearLayout found by its own id, distinct from the root, which has the same type.
   */
  @NonNull
  public final LinearLayout selectedRegionContainer;

  @NonNull
  public final TextView selectedRegion;

  @NonNull
  public final TextInputLayout regionLayout;

  /**
   * Looked up by its own id, separately from regionLayout, so the layout must give it an id even
   * if it sits inside regionLayout.
   */
  @NonNull
  public final AutoCompleteTextView regionDropdown;

  @NonNull
  public final CircularProgressIndicator menuLoader;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ErrorView errorView;

  /**
   * Private and reached only from bind, once all nine lookups returned a view, so none of these
   * fields is null.
   */
  private FragmentNewsBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull LinearLayout selectedRegionContainer, @NonNull TextView selectedRegion, @NonNull TextInputLayout regionLayout, @NonNull AutoCompleteTextView regionDropdown, @NonNull CircularProgressIndicator menuLoader, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager, @NonNull ErrorView errorView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.selectedRegionContainer = selectedRegionContainer;
    this.selectedRegion = selectedRegion;
    this.regionLayout = regionLayout;
    this.regionDropdown = regionDropdown;
    this.menuLoader = menuLoader;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.errorView = errorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root is left detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; when attachToParent is true it is added below, which
    // fails with a NullPointerException if the parent is null.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when the block is left early id names the first
    // missing view in field order; a layout missing both menuLoader and tabLayout, for example,
    // reports menuLoader.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // findChildViewById searches the root's descendants only, so this finds the inner
      // LinearLayout and never the root itself.
      id = R.id.selectedRegionContainer;
      LinearLayout selectedRegionContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectedRegionContainer == null) {
        break missingId;
      }

      id = R.id.selectedRegion;
      TextView selectedRegion = ViewBindings.findChildViewById(rootView, id);
      if (selectedRegion == null) {
        break missingId;
      }

      id = R.id.regionLayout;
      TextInputLayout regionLayout = ViewBindings.findChildViewById(rootView, id);
      if (regionLayout == null) {
        break missingId;
      }

      id = R.id.regionDropdown;
      AutoCompleteTextView regionDropdown = ViewBindings.findChildViewById(rootView, id);
      if (regionDropdown == null) {
        break missingId;
      }

      id = R.id.menuLoader;
      CircularProgressIndicator menuLoader = ViewBindings.findChildViewById(rootView, id);
      if (menuLoader == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the layout is not a LinearLayout, even after
      // every lookup has succeeded.
      return new FragmentNewsBinding((LinearLayout) rootView, toolbar, selectedRegionContainer, selectedRegion, regionLayout, regionDropdown, menuLoader, tabLayout, viewPager, errorView);
    }
    // Turns the id of the missing view into its resource name, so the NullPointerException says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
