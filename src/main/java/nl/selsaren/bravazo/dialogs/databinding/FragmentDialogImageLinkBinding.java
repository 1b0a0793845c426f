// Generated-style view binding for layout fragment_dialog_image_link.xml (written by hand: no view binding generator runs in this build).
package nl.selsaren.bravazo.dialogs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import nl.selsaren.bravazo.dialogs.R;

/**
 * Gives typed access to the image link dialog layout: a FrameLayout root with an ImageView named
 * image, a TextView named link and a close ImageView, each found once by bind.
 */
public final class FragmentDialogImageLinkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView link;

  @NonNull
  public final ImageView closeButton;

  /**
   * Private and called only from bind, after all three lookups succeeded.
   */
  private FragmentDialogImageLinkBinding(@NonNull FrameLayout rootView, @NonNull ImageView image, @NonNull TextView link, @NonNull ImageView closeButton) {
    this.rootView = rootView;
    this.image = image;
    this.link = link;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogImageLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogImageLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the inflater uses it only for layout params; the root is added below when
    // attachToParent is true, which fails with a null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_image_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogImageLinkBinding bind(@NonNull View rootView) {
    int id;
    // Checks image, link and close_button in that order and leaves the block at the first missing
    // one, with id naming it.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.link;
      TextView link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentDialogImageLinkBinding((FrameLayout) rootView, image, link, closeButton);
    }
    // Turns the id of the first missing view into its resource name, so the NullPointerException
    // names the view that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
