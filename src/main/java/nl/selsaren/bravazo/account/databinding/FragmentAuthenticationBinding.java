// Hand-written in the shape of generated view binding for res/layout/fragment_authentication.xml.
package nl.selsaren.bravazo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import nl.selsaren.bravazo.R;

/**
 * Binds the authentication layout's top app bar. The constructor is private, so a binding exists
 * only after bind has found the bar, and it throws otherwise.
 */
public final class FragmentAuthenticationBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Filled from authentication_top_app_bar; the cast to MaterialToolbar happens when bind assigns
   * the lookup result.
   */
  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar topAppBar;

  private FragmentAuthenticationBinding(@NonNull android.widget.LinearLayout rootView, com.google.android.material.appbar.MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind sees the layout root rather than the parent; the parent, if
    // given, still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_authentication, parent, false);
    // Adds the view by hand when asked; a null parent here throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthenticationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id first lets the code after the block report this id if the lookup returns null.
      id = R.id.authentication_top_app_bar;
      com.google.android.material.appbar.MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }
      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentAuthenticationBinding((android.widget.LinearLayout) rootView, topAppBar);
    }
    // Resolves the missing id to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
