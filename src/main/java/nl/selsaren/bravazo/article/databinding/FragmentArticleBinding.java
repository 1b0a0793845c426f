// Generated-style view binding for layout fragment_article.xml (written by hand: no view binding generator runs in this build).
package nl.selsaren.bravazo.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import databinding.IncludeToolbarArticleFragmentBinding;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import nl.selsaren.bravazo.article.R;
import nl.selsaren.bravazo.core.webview.BravazoAppWebView;
import nl.selsaren.bravazo.core_ui.error.ErrorView;

/**
 * Holds the LinearLayout root of fragment_article and four views under it; the private constructor
 * is called only from bind, so each instance has passed every lookup and its fields are non-null.
 */
public final class FragmentArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposed as a nested binding rather than a view: bind finds the include's root by id and hands
   * it to IncludeToolbarArticleFragmentBinding.bind.
   */
  @NonNull
  public final IncludeToolbarArticleFragmentBinding toolbarLayout;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final BravazoAppWebView webview;

  @NonNull
  public final ErrorView errorView;

  private FragmentArticleBinding(@NonNull LinearLayout rootView, @NonNull IncludeToolbarArticleFragmentBinding toolbarLayout, @NonNull LinearProgressIndicator progressIndicator, @NonNull BravazoAppWebView webview, @NonNull ErrorView errorView) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.progressIndicator = progressIndicator;
    this.webview = webview;
    this.errorView = errorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given layout parameters derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true: the parent only shapes the layout
    // parameters, and the view is added below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing view
    // in lookup order. findChildViewById searches below rootView, not rootView itself, and a found
    // view of another type fails the assignment with ClassCastException.
    missingId: {
      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      IncludeToolbarArticleFragmentBinding binding_toolbarLayout = IncludeToolbarArticleFragmentBinding.bind(toolbarLayout);

      id = R.id.progressIndicator;
      LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.webview;
      BravazoAppWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      return new FragmentArticleBinding((LinearLayout) rootView, binding_toolbarLayout, progressIndicator, webview, errorView);
    }
    // Reached only through a break; getResourceName turns the id into a name of the form
    // package:id/webview, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
