// Hand-written in the shape of generated view binding for res/layout/dialog_error_message.xml.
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
 * Binds the error dialog layout's single OK button. The constructor is private, so instances come
 * only through bind, which throws when the button is absent.
 */
public final class DialogErrorMessageBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.Button errorOkButton;

  private DialogErrorMessageBinding(@NonNull android.widget.LinearLayout rootView, android.widget.Button errorOkButton) {
    this.rootView = rootView;
    this.errorOkButton = errorOkButton;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogErrorMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root rather than the parent. The
    // view is added by hand afterwards, and a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_error_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required id: if its lookup returns null, the break leaves id pointing at it for
      // the message below.
      id = R.id.error_ok_button;
      android.widget.Button errorOkButton = ViewBindings.findChildViewById(rootView, id);
      if (errorOkButton == null) {
        break missingId;
      }
      // The cast assumes the layout root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new DialogErrorMessageBinding((android.widget.LinearLayout) rootView, errorOkButton);
    }
    // Builds the message from the resource name, not the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
