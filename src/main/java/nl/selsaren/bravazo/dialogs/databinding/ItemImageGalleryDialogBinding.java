// Generated-style view binding for layout item_image_gallery_dialog.xml (written by hand: no view binding generator runs in this build).
package nl.selsaren.bravazo.dialogs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import nl.selsaren.bravazo.dialogs.R;

/**
 * Binding for one gallery item layout: a FrameLayout root whose only bound child is a
 * SubsamplingScaleImageView.
 */
public final class ItemImageGalleryDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SubsamplingScaleImageView imageView;

  /**
   * Reached only through bind, once imageView has been found, so neither field is null.
   */
  private ItemImageGalleryDialogBinding(@NonNull FrameLayout rootView, @NonNull SubsamplingScaleImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageGalleryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageGalleryDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only shapes the root's layout params and the caller
    // adds the root itself; with true it is added here, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_image_gallery_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageGalleryDialogBinding bind(@NonNull View rootView) {
    int id;
    // With a single required view, the block either returns the binding or exits with id set to
    // image_view; findChildViewById returns null when rootView has no children to search.
    missingId: {
      id = R.id.image_view;
      SubsamplingScaleImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout.
      return new ItemImageGalleryDialogBinding((FrameLayout) rootView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of image_view, so a layout that lacks it shows which
    // view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
