// Hand-written in the shape of generated view binding for res/layout/fragment_login.xml.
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
 * Binds the login layout's toolbar, e-mail and password fields, login button and forgot-password
 * link. Each is looked up once in bind and kept in a final field.
 */
public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText emailInput;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText passwordInput;

  @NonNull
  public final android.widget.Button loginButton;

  @NonNull
  public final android.widget.TextView forgotPasswordLink;

  /**
   * Only bind calls this, after every view has been found, so the NonNull fields always hold real
   * views.
   */
  private FragmentLoginBinding(@NonNull android.widget.LinearLayout rootView, com.google.android.material.appbar.MaterialToolbar toolbar, com.google.android.material.textfield.TextInputEditText emailInput, com.google.android.material.textfield.TextInputEditText passwordInput, android.widget.Button loginButton, android.widget.TextView forgotPasswordLink) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.loginButton = loginButton;
    this.forgotPasswordLink = forgotPasswordLink;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. When attachToParent is true, the root is added by
    // hand below, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the five ids in order and stops at the first missing one. Example: with no login_button
   * in the tree, the toolbar and both inputs are found, the fourth lookup breaks, and the
   * NullPointerException names login_button's resource.
   */
  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.login_toolbar;
      com.google.android.material.appbar.MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.login_email_input;
      com.google.android.material.textfield.TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }
      id = R.id.login_password_input;
      com.google.android.material.textfield.TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }
      id = R.id.login_button;
      android.widget.Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }
      id = R.id.login_forgot_password_link;
      android.widget.TextView forgotPasswordLink = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordLink == null) {
        break missingId;
      }
      // Casting the root throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentLoginBinding((android.widget.LinearLayout) rootView, toolbar, emailInput, passwordInput, loginButton, forgotPasswordLink);
    }
    // id still holds the lookup that failed, because every earlier assignment was overwritten
    // before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
