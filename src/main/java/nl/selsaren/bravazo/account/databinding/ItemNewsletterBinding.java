// Hand-written in the shape of generated view binding for res/layout/item_newsletter.xml.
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
 * Binds one newsletter row: a name text and an on/off toggle under a LinearLayout root.
 */
public final class ItemNewsletterBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView name;

  /**
   * Typed as CompoundButton, so any checkable button under newsletter_toggle fits.
   * NewsletterAdapter uses its isChecked and OnCheckedChangeListener.
   */
  @NonNull
  public final android.widget.CompoundButton toggle;

  private ItemNewsletterBinding(@NonNull android.widget.LinearLayout rootView, android.widget.TextView name, android.widget.CompoundButton toggle) {
    this.rootView = rootView;
    this.name = name;
    this.toggle = toggle;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsletterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsletterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The adapter passes false and lets the RecyclerView
    // attach the row.
    View root = inflater.inflate(R.layout.item_newsletter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the name, then the toggle, and throws naming the first one missing. The root cast
   * throws ClassCastException if the root is not a LinearLayout.
   */
  @NonNull
  public static ItemNewsletterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.newsletter_name;
      android.widget.TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }
      id = R.id.newsletter_toggle;
      android.widget.CompoundButton toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }
      return new ItemNewsletterBinding((android.widget.LinearLayout) rootView, name, toggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
