// Hand-written in the shape of generated view binding for res/layout/include_login_or_register_buttons.xml.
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
 * Binds a pair of buttons, one for login and one for registering, from an include layout, keeping
 * its root as a plain View.
 */
public final class IncludeLoginOrRegisterButtonsBinding implements ViewBinding {
  /**
   * Typed as View rather than a layout class, so bind accepts a root of any type and its cast can
   * never fail.
   */
  @NonNull
  private final android.view.View rootView;

  @NonNull
  public final android.widget.Button loginButton;

  @NonNull
  public final android.widget.Button registerButton;

  private IncludeLoginOrRegisterButtonsBinding(@NonNull android.view.View rootView, android.widget.Button loginButton, android.widget.Button registerButton) {
    this.rootView = rootView;
    this.loginButton = loginButton;
    this.registerButton = registerButton;
  }

  @Override
  @NonNull
  public android.view.View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLoginOrRegisterButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLoginOrRegisterButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. When attachToParent is true, the root is added by
    // hand, so the parent must be non-null.
    View root = inflater.inflate(R.layout.include_login_or_register_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds the login button, then the register button, and throws naming the first id that is
   * absent. Example: if only the login button exists, the exception names
   * authentication_register_button.
   */
  @NonNull
  public static IncludeLoginOrRegisterButtonsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.authentication_login_button;
      android.widget.Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }
      id = R.id.authentication_register_button;
      android.widget.Button registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }
      // The only way bind fails is a missing button, since the root cast is to View itself.
      return new IncludeLoginOrRegisterButtonsBinding((android.view.View) rootView, loginButton, registerButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
