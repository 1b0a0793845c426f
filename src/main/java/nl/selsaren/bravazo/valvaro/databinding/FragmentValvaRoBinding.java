// Generated-style view binding for layout fragment_valva_ro.xml (written by hand: no view binding generator runs in this build).
package nl.selsaren.bravazo.valvaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import nl.selsaren.bravazo.R;
import nl.selsaren.bravazo.core.webview.BravazoAppWebView;
import nl.selsaren.bravazo.core_ui.error.ErrorView;

/**
 * Gives typed references to the toolbar, progress indicator, web view and error view of the
 * fragment_valva_ro layout, whose root is a LinearLayout; instances come only from inflate or bind
 * through the private constructor.
 */
public final class FragmentValvaRoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final BravazoAppWebView webview;

  @NonNull
  public final ErrorView errorView;

  private FragmentValvaRoBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull LinearProgressIndicator progressIndicator, @NonNull BravazoAppWebView webview, @NonNull ErrorView errorView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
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
  public static FragmentValvaRoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentValvaRoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only lends layout params; attaching happens just
    // below, and calling with attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_valva_ro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentValvaRoBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup id is set to the view being searched, so a break out of this labelled
    // block carries the first missing id to the message below.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      // The web view field is the app's BravazoAppWebView subclass; a view of another class under
      // this id throws ClassCastException at the assignment.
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

      // Reached only when all four lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException.
      return new FragmentValvaRoBinding((LinearLayout) rootView, toolbar, progressIndicator, webview, errorView);
    }
    // getResourceName gives the readable package:type/name form of the id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
