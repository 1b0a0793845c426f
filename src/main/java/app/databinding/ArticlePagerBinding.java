// Generated-style view binding for layout article_pager.xml (written by hand: no view binding generator runs in this build).
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import app.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds the views of the article_pager layout, found once in bind. Every field is final and
 * non-null because bind throws rather than build a binding with a view missing.
 */
public final class ArticlePagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final LinearLayout goNextPreviousContainer;

  @NonNull
  public final Button goPrevious;

  @NonNull
  public final Button goNext;

  /**
   * Private, so instances only come from bind after every view was found.
   */
  private ArticlePagerBinding(@NonNull FrameLayout rootView, @NonNull ViewPager2 pager, @NonNull LinearLayout goNextPreviousContainer, @NonNull Button goPrevious, @NonNull Button goNext) {
    this.rootView = rootView;
    this.pager = pager;
    this.goNextPreviousContainer = goNextPreviousContainer;
    this.goPrevious = goPrevious;
    this.goNext = goNext;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticlePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticlePagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand, so root is the layout's own root even
    // when attached. Calling with attachToParent true and a null parent throws at addView.
    View root = inflater.inflate(R.layout.article_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticlePagerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a break leaves the block it still names the missing
    // view. The first missing one, in the order pager, container, previous, next, is the one
    // reported.
    missingId: {
      id = R.id.pager;
      // findChildViewById searches the children of rootView, not rootView itself, and finds
      // nothing when rootView is not a ViewGroup.
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.goNextPreviousContainer;
      LinearLayout goNextPreviousContainer = ViewBindings.findChildViewById(rootView, id);
      if (goNextPreviousContainer == null) {
        break missingId;
      }

      id = R.id.goPrevious;
      Button goPrevious = ViewBindings.findChildViewById(rootView, id);
      if (goPrevious == null) {
        break missingId;
      }

      id = R.id.goNext;
      Button goNext = ViewBindings.findChildViewById(rootView, id);
      if (goNext == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a FrameLayout; otherwise it throws a
      // ClassCastException.
      return new ArticlePagerBinding((FrameLayout) rootView, pager, goNextPreviousContainer, goPrevious, goNext);
    }
    // The resource name, such as package:id/goNext, makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
