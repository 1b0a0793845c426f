// Hand-written in the shape of generated view binding for res/layout/consent_button_bar.xml.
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
 * Binds consent_button_bar: three required buttons under a LinearLayout root; it is built
 * standalone through inflate or, from BravazoConsentFragmentBinding.bind, on the bar found inside
 * the consent fragment layout.
 */
public final class ConsentButtonBarBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.Button reloadButton;

  @NonNull
  public final android.widget.Button saveButton;

  @NonNull
  public final android.widget.Button saveEnabledButton;

  private ConsentButtonBarBinding(@NonNull android.widget.LinearLayout rootView, android.widget.Button reloadButton, android.widget.Button saveButton, android.widget.Button saveEnabledButton) {
    this.rootView = rootView;
    this.reloadButton = reloadButton;
    this.saveButton = saveButton;
    this.saveEnabledButton = saveEnabledButton;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsentButtonBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsentButtonBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout parameters; with attachToParent true
    // the view is added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.consent_button_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsentButtonBarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run reload, save, then save-enabled; id keeps the id of the step that broke out, so
    // the exception names the first button missing. Each must be a Button, or the assignment
    // throws ClassCastException.
    missingId: {
      id = R.id.consent_reload_button;
      android.widget.Button reloadButton = ViewBindings.findChildViewById(rootView, id);
      if (reloadButton == null) {
        break missingId;
      }
      id = R.id.consent_save_button;
      android.widget.Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }
      id = R.id.consent_save_enabled_button;
      android.widget.Button saveEnabledButton = ViewBindings.findChildViewById(rootView, id);
      if (saveEnabledButton == null) {
        break missingId;
      }
      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ConsentButtonBarBinding((android.widget.LinearLayout) rootView, reloadButton, saveButton, saveEnabledButton);
    }
    // Reached only by a break; the id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
