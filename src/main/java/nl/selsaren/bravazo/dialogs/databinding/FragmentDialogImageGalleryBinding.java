// Generated-style view binding for layout fragment_dialog_image_gallery.xml (written by hand: no view binding generator runs in this build).
package nl.selsaren.bravazo.dialogs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import nl.selsaren.bravazo.dialogs.R;

/**
 * Gives typed access to the image gallery dialog layout: a ViewPager2, a close ImageView and two
 * TextViews named caption and pageIndex, all under a ConstraintLayout root and each resolved once
 * in bind.
 */
public final class FragmentDialogImageGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView caption;

  @NonNull
  public final TextView pageIndex;

  /**
   * Only bind calls this, after confirming all four child views were found, so every field is
   * non-null.
   */
  private FragmentDialogImageGalleryBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 pager, @NonNull ImageView closeButton, @NonNull TextView caption, @NonNull TextView pageIndex) {
    this.rootView = rootView;
    this.pager = pager;
    this.closeButton = closeButton;
    this.caption = caption;
    this.pageIndex = pageIndex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogImageGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the result is detached and has no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogImageGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater; when attachToParent is true the root is added
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_image_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogImageGalleryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and the first one that returns null leaves the block with id
    // still holding that view's id; a layout lacking caption, for example, reports caption, not
    // page_index, even if both are absent.
    missingId: {
      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.page_index;
      TextView pageIndex = ViewBindings.findChildViewById(rootView, id);
      if (pageIndex == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a ConstraintLayout.
      return new FragmentDialogImageGalleryBinding((ConstraintLayout) rootView, pager, closeButton, caption, pageIndex);
    }
    // getResourceName turns the int id into its package:type/name form for the message, and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
