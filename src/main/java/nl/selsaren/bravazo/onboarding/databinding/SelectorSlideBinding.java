// Generated-style view binding for layout selector_slide.xml (written by hand: no view binding generator runs in this build).
package nl.selsaren.bravazo.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import nl.selsaren.bravazo.onboarding.R;

/**
 * Holds the root LinearLayout of the selector_slide layout with its icon, title and button. Each
 * view is looked up once in bind, so callers use fields instead of repeated findViewById calls.
 */
public final class SelectorSlideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button button;

  /**
   * Private, so every instance comes through bind, which has already checked that all three views
   * exist.
   */
  private SelectorSlideBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon, @NonNull TextView title, @NonNull Button button) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectorSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectorSlideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params that suit the
    // parent's type. attachToRoot stays false so the returned view is the layout root itself,
    // which bind expects, not the parent.
    View root = inflater.inflate(R.layout.selector_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectorSlideBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block to the one throw below. Because id is
    // set before each lookup, it names the first view that was not found.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's root is not a LinearLayout.
      return new SelectorSlideBinding((LinearLayout) rootView, icon, title, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
