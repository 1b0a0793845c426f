// Generated-style view binding for layout teaser_status.xml (written by hand: no view binding generator runs in this build).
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
 * Binds teaser_status: a LinearLayout root with two required TextViews, statusText and
 * txtSubtitle.
 */
public final class TeaserStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView txtSubtitle;

  /**
   * Private; only bind constructs it, after both text views were found.
   */
  private TeaserStatusBinding(@NonNull LinearLayout rootView, @NonNull TextView statusText, @NonNull TextView txtSubtitle) {
    this.rootView = rootView;
    this.statusText = statusText;
    this.txtSubtitle = txtSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeaserStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the root anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeaserStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the layout root that bind casts; attachToParent true
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.teaser_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeaserStatusBinding bind(@NonNull View rootView) {
    int id;
    // statusText is checked before txtSubtitle, and id is updated first each time, so the
    // exception names the earliest missing view.
    missingId: {
      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.txtSubtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      // Assigned to TextView; a view of another class with this id throws ClassCastException
      // before the null check.
      if (txtSubtitle == null) {
        break missingId;
      }

      return new TeaserStatusBinding((LinearLayout) rootView, statusText, txtSubtitle);
    }
    // If txtSubtitle is absent the message reads "Missing required view with ID:
    // <package>:id/txtSubtitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
