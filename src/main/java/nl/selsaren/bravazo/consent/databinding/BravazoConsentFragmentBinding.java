// Hand-written in the shape of generated view binding for res/layout/bravazo_consent_fragment.xml.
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
 * Binds bravazo_consent_fragment: three required views and an optional button bar; the field names
 * drop the consent_ prefix of their ids, so title is R.id.consent_title.
 */
public final class BravazoConsentFragmentBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView description;

  @NonNull
  public final android.widget.LinearLayout consentItemGroup;

  /**
   * Null when the layout has no consent_button_bar; unlike the other fields, callers must check it
   * before use.
   */
  @Nullable
  public final ConsentButtonBarBinding buttonBar;

  private BravazoConsentFragmentBinding(@NonNull android.widget.LinearLayout rootView, android.widget.TextView title, android.widget.TextView description, android.widget.LinearLayout consentItemGroup, ConsentButtonBarBinding buttonBar) {
    this.rootView = rootView;
    this.title = title;
    this.description = description;
    this.consentItemGroup = consentItemGroup;
    this.buttonBar = buttonBar;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BravazoConsentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BravazoConsentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout parameters; the view is added
    // explicitly when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bravazo_consent_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BravazoConsentFragmentBinding bind(@NonNull View rootView) {
    int id;
    // title, description and consentItemGroup are required in that order, and the first one
    // missing is named by the exception through id.
    missingId: {
      id = R.id.consent_title;
      android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.consent_description;
      android.widget.TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }
      id = R.id.consent_item_group;
      android.widget.LinearLayout consentItemGroup = ViewBindings.findChildViewById(rootView, id);
      if (consentItemGroup == null) {
        break missingId;
      }
      // The bar is optional: its absence gives a null binding instead of a break, but when it is
      // present ConsentButtonBarBinding.bind still requires its three buttons and throws naming
      // the first missing one.
      id = R.id.consent_button_bar;
      View buttonBar = ViewBindings.findChildViewById(rootView, id);
      ConsentButtonBarBinding buttonBarBinding = buttonBar == null ? null : ConsentButtonBarBinding.bind(buttonBar);
      // The root is cast unchecked, so a root that is not a LinearLayout throws
      // ClassCastException.
      return new BravazoConsentFragmentBinding((android.widget.LinearLayout) rootView, title, description, consentItemGroup, buttonBarBinding);
    }
    // Reached only by a break from the three required lookups, never for the button bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
