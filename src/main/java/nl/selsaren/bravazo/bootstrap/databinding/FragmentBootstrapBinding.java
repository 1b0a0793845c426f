// Generated-style view binding for layout fragment_bootstrap.xml (written by hand: no view binding generator runs in this build).
package nl.selsaren.bravazo.bootstrap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import nl.selsaren.bravazo.bootstrap.R;
import nl.selsaren.bravazo.core_ui.error.ErrorView;

/**
 * Binds fragment_bootstrap: a FrameLayout root with an error view and a circular progress
 * indicator, built only by bind through the private constructor, so both fields are non-null.
 */
public final class FragmentBootstrapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  private FragmentBootstrapBinding(@NonNull FrameLayout rootView, @NonNull ErrorView errorView,
      @NonNull CircularProgressIndicator progressIndicator) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.progressIndicator = progressIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBootstrapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBootstrapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout parameters; when attachToParent is true
    // the view is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_bootstrap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBootstrapBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run errorView then progressIndicator, so if both are absent the exception names
    // errorView; id always holds the id of the lookup that broke out.
    missingId: {
      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      // The root is cast unchecked: a root that is not a FrameLayout ends in ClassCastException
      // instead of the missing-view exception.
      return new FragmentBootstrapBinding((FrameLayout) rootView, errorView, progressIndicator);
    }
    // Only a break reaches here; the id becomes its resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
