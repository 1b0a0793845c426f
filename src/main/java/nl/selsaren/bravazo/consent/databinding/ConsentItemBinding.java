// Hand-written in the shape of generated view binding for res/layout/consent_item.xml.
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
 * Binds one consent_item: a LinearLayout root with a title, a description and a toggle, all
 * required; the private constructor is reached only from bind.
 */
public final class ConsentItemBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView description;

  /**
   * Typed as CompoundButton, so any subclass such as a Switch or CheckBox with this id satisfies
   * the lookup.
   */
  @NonNull
  public final android.widget.CompoundButton toggle;

  private ConsentItemBinding(@NonNull android.widget.LinearLayout rootView, android.widget.TextView title, android.widget.TextView description, android.widget.CompoundButton toggle) {
    this.rootView = rootView;
    this.title = title;
    this.description = description;
    this.toggle = toggle;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout parameters; when attachToParent is true
    // addView appends the item as the last child of parent, which must be non-null.
    View root = inflater.inflate(R.layout.consent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsentItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run title, description, toggle; the first missing one leaves its id in id, and a
    // view found with an incompatible type throws ClassCastException instead.
    missingId: {
      id = R.id.consent_item_title;
      android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.consent_item_description;
      android.widget.TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }
      id = R.id.consent_item_toggle;
      android.widget.CompoundButton toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }
      return new ConsentItemBinding((android.widget.LinearLayout) rootView, title, description, toggle);
    }
    // Only a break reaches here; getResourceName gives the missing view's name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
