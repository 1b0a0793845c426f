// Generated-style view binding for layout item_time_teaser.xml (written by hand: no view binding generator runs in this build).
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.databinding.TeaserLabelsBinding;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import nl.selsaren.bravazo.R;

/**
 * Binds the time teaser card: time, title and subtitle text, plus an included labels layout
 * wrapped in its own TeaserLabelsBinding.
 */
public final class ItemTimeTeaserBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView teaserTime;

  @NonNull
  public final TextView teaserTitle;

  @NonNull
  public final TextView teaserSubtitle;

  /**
   * Nested binding for the included labels view; its inner views are reached through it rather
   * than through this class.
   */
  @NonNull
  public final TeaserLabelsBinding includeLabels;

  private ItemTimeTeaserBinding(@NonNull CardView rootView, @NonNull TextView teaserTime, @NonNull TextView teaserTitle, @NonNull TextView teaserSubtitle, @NonNull TeaserLabelsBinding includeLabels) {
    this.rootView = rootView;
    this.teaserTime = teaserTime;
    this.teaserTitle = teaserTitle;
    this.teaserSubtitle = teaserSubtitle;
    this.includeLabels = includeLabels;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeTeaserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeTeaserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; the card joins it through addView when attachToParent
    // is set, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_time_teaser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeTeaserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores the id before searching, so the failure path after the block can name the
      // view that was not found.
      id = R.id.teaserTime;
      TextView teaserTime = ViewBindings.findChildViewById(rootView, id);
      if (teaserTime == null) {
        break missingId;
      }

      id = R.id.teaserTitle;
      TextView teaserTitle = ViewBindings.findChildViewById(rootView, id);
      if (teaserTitle == null) {
        break missingId;
      }

      id = R.id.teaserSubtitle;
      TextView teaserSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (teaserSubtitle == null) {
        break missingId;
      }

      id = R.id.includeLabels;
      // The include is looked up as a plain View, since only the nested binding knows the types of
      // its inner views.
      View includeLabels = ViewBindings.findChildViewById(rootView, id);
      if (includeLabels == null) {
        break missingId;
      }
      // This is the last step before construction; an exception thrown by the nested bind
      // propagates unchanged from here.
      TeaserLabelsBinding binding_includeLabels = TeaserLabelsBinding.bind(includeLabels);

      return new ItemTimeTeaserBinding((CardView) rootView, teaserTime, teaserTitle, teaserSubtitle, binding_includeLabels);
    }
    // Reached only through break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
