// Generated-style view binding for layout teaser_meta.xml (written by hand: no view binding generator runs in this build).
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
import app.databinding.PremiumLabelBinding;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import nl.selsaren.bravazo.R;

/**
 * Binds the teaser meta row. It has the same shape and lookup order as LabelsAndSubtitleBinding,
 * but inflates teaser_meta and exposes the included label as premiumLabel.
 */
public final class TeaserMetaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding built from the include with id premiumLabel; its inner views are reached
   * through it.
   */
  @NonNull
  public final PremiumLabelBinding premiumLabel;

  @NonNull
  public final TextView breakingLabel;

  @NonNull
  public final TextView subtitle;

  private TeaserMetaBinding(@NonNull LinearLayout rootView, @NonNull PremiumLabelBinding premiumLabel, @NonNull TextView breakingLabel, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.premiumLabel = premiumLabel;
    this.breakingLabel = breakingLabel;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeaserMetaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeaserMetaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is returned detached unless attachToParent asks for addView, in which case parent
    // must be non-null.
    View root = inflater.inflate(R.layout.teaser_meta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeaserMetaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.premiumLabel;
      // The include is found as a plain View and bound at once, so a missing view inside it throws
      // from PremiumLabelBinding.bind before breakingLabel is searched.
      View premiumLabel = ViewBindings.findChildViewById(rootView, id);
      if (premiumLabel == null) {
        break missingId;
      }
      PremiumLabelBinding binding_premiumLabel = PremiumLabelBinding.bind(premiumLabel);

      id = R.id.breakingLabel;
      TextView breakingLabel = ViewBindings.findChildViewById(rootView, id);
      if (breakingLabel == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; otherwise the cast throws ClassCastException.
      return new TeaserMetaBinding((LinearLayout) rootView, binding_premiumLabel, breakingLabel, subtitle);
    }
    // Example: with the include and breakingLabel found but no subtitle, id is R.id.subtitle and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
