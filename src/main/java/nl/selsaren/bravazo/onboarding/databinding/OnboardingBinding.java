// Generated-style view binding for layout fragment_onboarding.xml (written by hand: no view binding generator runs in this build).
package nl.selsaren.bravazo.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import nl.selsaren.bravazo.onboarding.R;

/**
 * Binding for the onboarding layout: a ViewPager2, a TabLayout and back, forward and done buttons
 * under a ConstraintLayout root that is also exposed as container.
 */
public final class OnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView and getRoot, not to a separate child view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Button backButton;

  @NonNull
  public final Button forwardButton;

  @NonNull
  public final Button doneButton;

  /**
   * Private; bind calls it only after the five child lookups succeeded, so every field is
   * non-null.
   */
  private OnboardingBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container, @NonNull ViewPager2 viewPager, @NonNull TabLayout tabLayout, @NonNull Button backButton, @NonNull Button forwardButton, @NonNull Button doneButton) {
    this.rootView = rootView;
    this.container = container;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.backButton = backButton;
    this.forwardButton = forwardButton;
    this.doneButton = doneButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is added below rather than by the inflater, and a null
    // parent then throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches only below the root, so container is taken by casting the root
      // itself; this line cannot end the block, but throws ClassCastException when rootView is not
      // a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;
      // From here each id is set before its lookup, so the first missing view in the order
      // view_pager, tab_layout, back_button, forward_button, done_button is the one reported.
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.back_button;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.forward_button;
      Button forwardButton = ViewBindings.findChildViewById(rootView, id);
      if (forwardButton == null) {
        break missingId;
      }

      id = R.id.done_button;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so the root field and container hold the same
      // reference.
      return new OnboardingBinding((ConstraintLayout) rootView, container, viewPager, tabLayout, backButton, forwardButton, doneButton);
    }
    // For a layout lacking done_button, for example, id still holds that view's id here, and the
    // message names its resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
