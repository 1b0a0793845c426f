// Generated-style view binding for layout teaser_labels.xml (written by hand: no view binding generator runs in this build).
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
 * Binds teaser_labels: a LinearLayout root with a breaking TextView and two included layouts, each
 * bound here through its own binding class so the premium label and icon are reachable through
 * this object.
 */
public final class TeaserLabelsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built by PremiumLabelBinding.bind on the included view, not a raw view.
   */
  @NonNull
  public final PremiumLabelBinding includePremiumLabel;

  @NonNull
  public final TextView breakingLabel;

  @NonNull
  public final PremiumIconBinding includePremiumIcon;

  private TeaserLabelsBinding(@NonNull LinearLayout rootView, @NonNull PremiumLabelBinding includePremiumLabel, @NonNull TextView breakingLabel, @NonNull PremiumIconBinding includePremiumIcon) {
    this.rootView = rootView;
    this.includePremiumLabel = includePremiumLabel;
    this.breakingLabel = breakingLabel;
    this.includePremiumIcon = includePremiumIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeaserLabelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeaserLabelsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation gives bind the LinearLayout root; when attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.teaser_labels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeaserLabelsBinding bind(@NonNull View rootView) {
    int id;
    // Checks run premium label, breaking label, premium icon; id is set before each so the first
    // missing one is reported.
    missingId: {
      id = R.id.includePremiumLabel;
      View includePremiumLabel = ViewBindings.findChildViewById(rootView, id);
      if (includePremiumLabel == null) {
        break missingId;
      }
      // The nested bind runs before breakingLabel is checked and throws on its own if the include
      // lacks premiumLabel or its root is not a FrameLayout; this block does not catch it.
      PremiumLabelBinding binding_includePremiumLabel = PremiumLabelBinding.bind(includePremiumLabel);

      id = R.id.breakingLabel;
      TextView breakingLabel = ViewBindings.findChildViewById(rootView, id);
      if (breakingLabel == null) {
        break missingId;
      }

      id = R.id.includePremiumIcon;
      View includePremiumIcon = ViewBindings.findChildViewById(rootView, id);
      if (includePremiumIcon == null) {
        break missingId;
      }
      // Same as above for the icon include: its root must be a FrameLayout containing premiumIcon.
      PremiumIconBinding binding_includePremiumIcon = PremiumIconBinding.bind(includePremiumIcon);

      // The cast needs rootView to be a LinearLayout; RegularTeaserBinding passes its include view
      // here.
      return new TeaserLabelsBinding((LinearLayout) rootView, binding_includePremiumLabel, breakingLabel, binding_includePremiumIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
