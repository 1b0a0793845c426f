// Hand-written in the shape of generated view binding for res/layout/bravazo_consent_activity.xml.
package nl.selsaren.bravazo.consent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import nl.selsaren.bravazo.R;

/**
 * Binds bravazo_consent_activity without binding any child view, so the binding holds just the
 * FrameLayout root.
 */
public final class BravazoConsentActivityBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  private BravazoConsentActivityBinding(@NonNull android.widget.FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BravazoConsentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BravazoConsentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added by hand when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.bravazo_consent_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BravazoConsentActivityBinding bind(@NonNull View rootView) {
    {
      // No ids are looked up, so bind never throws the missing-view exception; the cast alone can
      // fail, with ClassCastException for a root that is not a FrameLayout.
      return new BravazoConsentActivityBinding((android.widget.FrameLayout) rootView);
    }
  }
}
