// Generated-style view binding for layout support_journalism.xml (written by hand: no view binding generator runs in this build).
package nl.selsaren.bravazo.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import nl.selsaren.bravazo.onboarding.R;

/**
 * Wraps the support_journalism layout: a LinearLayout root holding a ViewPager2, a TabLayout and
 * two TextViews, found once in bind and exposed as final fields.
 */
public final class SupportJournalismSlideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The pager and the tabs are only looked up here. Nothing in this class connects them, so tab
   * selection and page changes stay unlinked until a caller wires them together.
   */
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView supportJournalismTitle;

  @NonNull
  public final TextView supportJournalismDescription;

  private SupportJournalismSlideBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 pager, @NonNull TabLayout tabs, @NonNull TextView supportJournalismTitle, @NonNull TextView supportJournalismDescription) {
    this.rootView = rootView;
    this.pager = pager;
    this.tabs = tabs;
    this.supportJournalismTitle = supportJournalismTitle;
    this.supportJournalismDescription = supportJournalismDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportJournalismSlideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root, so layout_ attributes on
    // the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportJournalismSlideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.support_journalism, parent, false);
    if (attachToParent) {
      // Adding the view here rather than through inflate keeps the returned view equal to the
      // layout root whichever way attachToParent is set.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportJournalismSlideBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order pager, tabs, title, description and stop at the first null. For
    // example, a layout without the description gets through three lookups, leaves id at
    // R.id.support_journalism_description and throws naming that ID.
    missingId: {
      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.support_journalism_title;
      TextView supportJournalismTitle = ViewBindings.findChildViewById(rootView, id);
      if (supportJournalismTitle == null) {
        break missingId;
      }

      id = R.id.support_journalism_description;
      TextView supportJournalismDescription = ViewBindings.findChildViewById(rootView, id);
      if (supportJournalismDescription == null) {
        break missingId;
      }

      return new SupportJournalismSlideBinding((LinearLayout) rootView, pager, tabs, supportJournalismTitle, supportJournalismDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
