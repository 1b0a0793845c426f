// Hand-written in the shape of generated view binding for res/layout/account_logged_out.xml.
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
 * Holds direct references to the logged-out block's views so callers avoid repeated lookups. The
 * constructor is private, so instances come only from bind, which either finds all five children
 * or throws.
 */
public final class AccountLoggedOutBinding implements ViewBinding {
  /**
   * The layout root handed to bind and cast to LinearLayout there; getRoot returns it.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView subtitle;

  @NonNull
  public final android.widget.Button primaryButton;

  @NonNull
  public final android.view.View separator;

  @NonNull
  public final android.widget.Button secondaryButton;

  private AccountLoggedOutBinding(@NonNull android.widget.LinearLayout rootView, android.widget.TextView title, android.widget.TextView subtitle, android.widget.Button primaryButton, android.view.View separator, android.widget.Button secondaryButton) {
    this.rootView = rootView;
    this.title = title;
    this.subtitle = subtitle;
    this.primaryButton = primaryButton;
    this.separator = separator;
    this.secondaryButton = secondaryButton;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountLoggedOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountLoggedOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true, inflate would return the parent instead of the
    // layout root, and bind needs the root. The parent still supplies layout parameters; attaching
    // happens by hand below.
    View root = inflater.inflate(R.layout.account_logged_out, parent, false);
    // Passing attachToParent true with a null parent makes this call fail on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountLoggedOutBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id of the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.account_logged_out_title;
      // findChildViewById searches below rootView and returns null when no view has the id; any
      // null leaves the block.
      android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.account_logged_out_subtitle;
      android.widget.TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }
      id = R.id.account_logged_out_primary_button;
      android.widget.Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }
      id = R.id.account_logged_out_separator;
      android.view.View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }
      id = R.id.account_logged_out_secondary_button;
      android.widget.Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }
      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new AccountLoggedOutBinding((android.widget.LinearLayout) rootView, title, subtitle, primaryButton, separator, secondaryButton);
    }
    // Turns the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
