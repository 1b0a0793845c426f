// Generated-style view binding for layout image_ad.xml (written by hand: no view binding generator runs in this build).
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
 * Wraps an inflated image_ad layout, exposing its FrameLayout root and the single required
 * ImageView found by bind.
 */
public final class ImageAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageAd;

  private ImageAdBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageAd) {
    this.rootView = rootView;
    this.imageAd = imageAd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent, so the root gets no parent layout params
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false even when attachToParent is true; adding the view explicitly
    // afterwards keeps root as the inflated layout root, since inflate would otherwise return
    // parent.
    View root = inflater.inflate(R.layout.image_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageAd;
      // ViewBindings searches the descendants of rootView; null means the layout lacks this id,
      // which jumps to the throw below.
      ImageView imageAd = ViewBindings.findChildViewById(rootView, id);
      if (imageAd == null) {
        break missingId;
      }

      // rootView must itself be a FrameLayout or this cast fails with ClassCastException.
      return new ImageAdBinding((FrameLayout) rootView, imageAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
