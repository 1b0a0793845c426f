// Generated-style view binding for layout teaser_highlight.xml (written by hand: no view binding generator runs in this build).
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binds teaser_highlight: a LinearLayout root with a required FrameLayout, teaserHighlight, and a
 * required RecyclerView, teasersColumn.
 */
public final class TeaserHighlightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout teaserHighlight;

  @NonNull
  public final RecyclerView teasersColumn;

  /**
   * Private; bind passes only views it has already checked for null.
   */
  private TeaserHighlightBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout teaserHighlight, @NonNull RecyclerView teasersColumn) {
    this.rootView = rootView;
    this.teaserHighlight = teaserHighlight;
    this.teasersColumn = teasersColumn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeaserHighlightBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the full overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeaserHighlightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so inflate returns the LinearLayout root; attachToParent true then adds
    // it via addView, which throws NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.teaser_highlight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeaserHighlightBinding bind(@NonNull View rootView) {
    int id;
    // teaserHighlight is looked up first, so if both views are absent the message names
    // teaserHighlight.
    missingId: {
      id = R.id.teaserHighlight;
      // The result is assigned to FrameLayout; a view of another type with this id throws
      // ClassCastException instead of reaching the null check.
      FrameLayout teaserHighlight = ViewBindings.findChildViewById(rootView, id);
      if (teaserHighlight == null) {
        break missingId;
      }

      id = R.id.teasersColumn;
      RecyclerView teasersColumn = ViewBindings.findChildViewById(rootView, id);
      if (teasersColumn == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, throwing ClassCastException for any other root type.
      return new TeaserHighlightBinding((LinearLayout) rootView, teaserHighlight, teasersColumn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
