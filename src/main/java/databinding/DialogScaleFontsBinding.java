// Generated-style view binding for layout dialog_scale_fonts.xml (written by hand: no view binding generator runs in this build).
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import nl.selsaren.bravazo.R;

/**
 * Binds dialog_scale_fonts: a LinearLayout root with three required text views, small, medium and
 * large.
 */
public final class DialogScaleFontsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView small;

  @NonNull
  public final TextView medium;

  @NonNull
  public final TextView large;

  private DialogScaleFontsBinding(@NonNull LinearLayout rootView, @NonNull TextView small, @NonNull TextView medium, @NonNull TextView large) {
    this.rootView = rootView;
    this.small = small;
    this.medium = medium;
    this.large = large;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScaleFontsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a binding with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScaleFontsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the next step and only on
    // request, and a true flag with a null parent throws when addView is called.
    View root = inflater.inflate(R.layout.dialog_scale_fonts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScaleFontsBinding bind(@NonNull View rootView) {
    int id;
    // Checks small, then medium, then large; a missing view breaks out with id left at that view,
    // so the error names the first absent one, e.g. medium when both medium and large are gone.
    missingId: {
      id = R.id.small;
      TextView small = ViewBindings.findChildViewById(rootView, id);
      if (small == null) {
        break missingId;
      }

      id = R.id.medium;
      TextView medium = ViewBindings.findChildViewById(rootView, id);
      if (medium == null) {
        break missingId;
      }

      id = R.id.large;
      TextView large = ViewBindings.findChildViewById(rootView, id);
      if (large == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type throws
      // ClassCastException.
      return new DialogScaleFontsBinding((LinearLayout) rootView, small, medium, large);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
