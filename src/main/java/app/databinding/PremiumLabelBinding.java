// Generated-style view binding for layout premium_label.xml (written by hand: no view binding generator runs in this build).
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binds premium_label: a FrameLayout root and a required TextView exposed as premiumLabel;
 * TeaserLabelsBinding calls bind on its included copy.
 */
public final class PremiumLabelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView premiumLabel;

  private PremiumLabelBinding(@NonNull FrameLayout rootView, @NonNull TextView premiumLabel) {
    this.rootView = rootView;
    this.premiumLabel = premiumLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; it is attached separately below, and
    // addView on a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.premium_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumLabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.premiumLabel;
      // findChildViewById is generic, so the assignment to TextView is unchecked; a view of
      // another type with this id throws ClassCastException here.
      TextView premiumLabel = ViewBindings.findChildViewById(rootView, id);
      if (premiumLabel == null) {
        break missingId;
      }

      // Reached only when premiumLabel is non-null; rootView must be a FrameLayout for the cast.
      return new PremiumLabelBinding((FrameLayout) rootView, premiumLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
