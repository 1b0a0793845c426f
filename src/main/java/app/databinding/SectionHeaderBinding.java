// Generated-style view binding for layout section_header.xml (written by hand: no view binding generator runs in this build).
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
 * Binds section_header: a LinearLayout root with a title TextView between two divider views, all
 * three required.
 */
public final class SectionHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class with this id satisfies bind.
   */
  @NonNull
  public final View componentSectionHeaderDividerTop;

  @NonNull
  public final TextView title;

  @NonNull
  public final View componentSectionHeaderDividerBottom;

  /**
   * Private; every field is non-null once constructed because bind checks each before calling
   * here.
   */
  private SectionHeaderBinding(@NonNull LinearLayout rootView, @NonNull View componentSectionHeaderDividerTop, @NonNull TextView title, @NonNull View componentSectionHeaderDividerBottom) {
    this.rootView = rootView;
    this.componentSectionHeaderDividerTop = componentSectionHeaderDividerTop;
    this.title = title;
    this.componentSectionHeaderDividerBottom = componentSectionHeaderDividerBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns the LinearLayout root for bind; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is top divider, title, bottom divider; if title and the bottom divider are both
    // missing, the message names title.
    missingId: {
      id = R.id.componentSectionHeaderDividerTop;
      View componentSectionHeaderDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (componentSectionHeaderDividerTop == null) {
        break missingId;
      }

      id = R.id.title;
      // The generic return is assigned to TextView, so a non-text view carrying this id throws
      // ClassCastException.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.componentSectionHeaderDividerBottom;
      View componentSectionHeaderDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (componentSectionHeaderDividerBottom == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or the cast throws.
      return new SectionHeaderBinding((LinearLayout) rootView, componentSectionHeaderDividerTop, title, componentSectionHeaderDividerBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
