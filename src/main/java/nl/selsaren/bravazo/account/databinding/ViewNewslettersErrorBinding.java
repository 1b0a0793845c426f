// Hand-written in the shape of generated view binding for res/layout/view_newsletters_error.xml.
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
 * Binds a layout whose root is itself a TextView, with no child views to look up.
 */
public final class ViewNewslettersErrorBinding implements ViewBinding {
  @NonNull
  private final android.widget.TextView rootView;

  private ViewNewslettersErrorBinding(@NonNull android.widget.TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public android.widget.TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewslettersErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewslettersErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. A true attachToParent adds the root by hand and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_newsletters_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no ids to check, bind never throws the missing-view exception. It only casts, so a root
   * that is not a TextView throws ClassCastException.
   */
  @NonNull
  public static ViewNewslettersErrorBinding bind(@NonNull View rootView) {
    {
      return new ViewNewslettersErrorBinding((android.widget.TextView) rootView);
    }
  }
}
