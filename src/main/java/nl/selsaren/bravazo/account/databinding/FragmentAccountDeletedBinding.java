// Hand-written in the shape of generated view binding for res/layout/fragment_account_deleted.xml.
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
 * Binds the account-deleted layout's single button. The constructor is private, so instances come
 * only from bind, which throws when that button is missing.
 */
public final class FragmentAccountDeletedBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.Button button;

  private FragmentAccountDeletedBinding(@NonNull android.widget.LinearLayout rootView, android.widget.Button button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountDeletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountDeletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns this layout's root rather than the parent, which is
    // what bind needs. The parent, if any, only lends layout parameters here.
    View root = inflater.inflate(R.layout.fragment_account_deleted, parent, false);
    // Attaching is done by hand; attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountDeletedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before the lookup so a break leaves it naming the missing view.
      id = R.id.account_deleted_button;
      android.widget.Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }
      // The only success path; the cast throws ClassCastException if the layout root is not a
      // LinearLayout.
      return new FragmentAccountDeletedBinding((android.widget.LinearLayout) rootView, button);
    }
    // The resource name, not the numeric id, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
