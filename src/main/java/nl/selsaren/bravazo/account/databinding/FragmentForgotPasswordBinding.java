// Hand-written in the shape of generated view binding for res/layout/fragment_forgot_password.xml.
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
 * Binds the views of the forgot-password layout: a toolbar, an e-mail form with send and cancel
 * buttons, a loading container, and a title, subtitle and login button. Each view is looked up
 * once in bind and kept in a final field, so a binding stays tied to the one view tree it was
 * built from.
 */
public final class FragmentForgotPasswordBinding implements ViewBinding {
  /**
   * The root of the inflated tree; bind requires it to be a LinearLayout, and getRoot returns it
   * with that type so callers need no cast.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  @NonNull
  public final android.widget.TextView toolbarTitle;

  @NonNull
  public final android.widget.TextView emailLabel;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout emailInputContainer;

  /**
   * The editable field itself, bound separately from the TextInputLayout that wraps it; its text
   * is read from here.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText emailInput;

  @NonNull
  public final android.widget.Button sendInstructions;

  @NonNull
  public final android.widget.Button sendButton;

  @NonNull
  public final android.widget.Button cancelButton;

  @NonNull
  public final android.widget.FrameLayout loadingContainer;

  /**
   * title, subtitle and login come from the ids forgot_password_success_title,
   * forgot_password_success_subtitle and forgot_password_login_button, so the short field names
   * refer to those views.
   */
  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView subtitle;

  @NonNull
  public final android.widget.Button login;

  /**
   * Private, so instances only come from bind, which has already checked every view for null.
   */
  private FragmentForgotPasswordBinding(@NonNull android.widget.LinearLayout rootView, com.google.android.material.appbar.MaterialToolbar toolbar, android.widget.TextView toolbarTitle, android.widget.TextView emailLabel, com.google.android.material.textfield.TextInputLayout emailInputContainer, com.google.android.material.textfield.TextInputEditText emailInput, android.widget.Button sendInstructions, android.widget.Button sendButton, android.widget.Button cancelButton, android.widget.FrameLayout loadingContainer, android.widget.TextView title, android.widget.TextView subtitle, android.widget.Button login) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.emailLabel = emailLabel;
    this.emailInputContainer = emailInputContainer;
    this.emailInput = emailInput;
    this.sendInstructions = sendInstructions;
    this.sendButton = sendButton;
    this.cancelButton = cancelButton;
    this.loadingContainer = loadingContainer;
    this.title = title;
    this.subtitle = subtitle;
    this.login = login;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container. Use the
   * three-argument form when the root goes into a known ViewGroup.
   */
  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only passed to build the root's layout params, and attaching is left to
    // addView below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view under rootView in a fixed order inside the labeled block. The first lookup
   * that returns null breaks out, with id still holding that view's id. Example: if
   * forgot_password_email_label is absent, the toolbar and toolbar-title lookups pass, the third
   * breaks, and the exception names the label's resource. The binding is built only when every
   * lookup succeeds.
   */
  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.forgot_password_toolbar;
      com.google.android.material.appbar.MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.forgot_password_toolbar_title;
      android.widget.TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }
      id = R.id.forgot_password_email_label;
      android.widget.TextView emailLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) {
        break missingId;
      }
      id = R.id.forgot_password_email_container;
      com.google.android.material.textfield.TextInputLayout emailInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailInputContainer == null) {
        break missingId;
      }
      id = R.id.forgot_password_email_input;
      com.google.android.material.textfield.TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }
      id = R.id.forgot_password_send_button;
      android.widget.Button sendInstructions = ViewBindings.findChildViewById(rootView, id);
      if (sendInstructions == null) {
        break missingId;
      }
      id = R.id.forgot_password_send_button;
      android.widget.Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }
      id = R.id.forgot_password_cancel_button;
      android.widget.Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }
      id = R.id.forgot_password_loading;
      android.widget.FrameLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }
      id = R.id.forgot_password_success_title;
      android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.forgot_password_success_subtitle;
      android.widget.TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }
      id = R.id.forgot_password_login_button;
      android.widget.Button login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }
      // The cast throws ClassCastException for a root of any other type, instead of the
      // missing-view exception.
      return new FragmentForgotPasswordBinding((android.widget.LinearLayout) rootView, toolbar, toolbarTitle, emailLabel, emailInputContainer, emailInput, sendInstructions, sendButton, cancelButton, loadingContainer, title, subtitle, login);
    }
    // getResourceName turns the failed id into a readable resource name for the message; it runs
    // only after a lookup has failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
