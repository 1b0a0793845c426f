// Generated-style view binding for layout premium_icon_image.xml (written by hand: no view binding generator runs in this build).
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binds premium_icon_image, a FrameLayout root holding a required ImageView exposed as
 * premiumIconImageView.
 */
public final class PremiumIconImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView premiumIconImageView;

  /**
   * Private; bind supplies both views only after the lookup succeeded.
   */
  private PremiumIconImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView premiumIconImageView) {
    this.rootView = rootView;
    this.premiumIconImageView = premiumIconImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumIconImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, leaving the root unattached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumIconImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the returned view is the layout root rather than parent,
    // which is what bind must receive.
    View root = inflater.inflate(R.layout.premium_icon_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumIconImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.premiumIconImageView;
      // A null result means rootView's descendants lack this id and jumps past the constructor to
      // the throw.
      ImageView premiumIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (premiumIconImageView == null) {
        break missingId;
      }

      return new PremiumIconImageBinding((FrameLayout) rootView, premiumIconImageView);
    }
    // The message joins the fixed prefix with the resource name, e.g. "Missing required view with
    // ID: <package>:id/premiumIconImageView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
