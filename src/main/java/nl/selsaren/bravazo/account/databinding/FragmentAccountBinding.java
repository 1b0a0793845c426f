// Hand-written in the shape of generated view binding for res/layout/fragment_account.xml.
package nl.selsaren.bravazo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import nl.selsaren.bravazo.R;

/**
 * Gives typed access to the account screen's views, including two nested bindings for included
 * blocks. The constructor is private, so instances come only from bind, called either directly or
 * through inflate.
 */
public final class FragmentAccountBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout there and returned by getRoot.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Filled from account_toolbar; like the other direct lookups, a missing view makes bind throw
   * instead of leaving this null.
   */
  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  @NonNull
  public final android.widget.LinearLayout userDetails;

  @NonNull
  public final android.widget.TextView userName;

  @NonNull
  public final android.widget.TextView userEmail;

  @NonNull
  public final android.widget.TextView userIdentifier;

  @NonNull
  public final android.widget.TextView userSubscriptionTypeLabel;

  @NonNull
  public final android.widget.TextView userSubscriptionType;

  /**
   * Not a view but the binding of the logged-out block. AccountLoggedOutBinding.bind builds it
   * from the view with id account_logged_out, and its own fields reach that block's children.
   */
  @NonNull
  public final AccountLoggedOutBinding loggedOut;

  @NonNull
  public final android.widget.LinearLayout newslettersSection;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView newsletters;

  /**
   * Binding built by ViewNewslettersErrorBinding.bind from the view with id
   * account_newsletters_error.
   */
  @NonNull
  public final ViewNewslettersErrorBinding newslettersError;

  @NonNull
  public final android.widget.LinearLayout newspaperSettingsSection;

  @NonNull
  public final android.widget.CompoundButton settingSwitch;

  @NonNull
  public final android.widget.CompoundButton meteringWarningSwitch;

  /**
   * A TextView bound from account_auto_deletion_value.
   */
  @NonNull
  public final android.widget.TextView autoDeletionValue;

  @NonNull
  public final android.widget.CompoundButton syncSwitch;

  @NonNull
  public final android.widget.CompoundButton notificationsSwitch;

  /**
   * regionSelectorGroup, selectionTitle and primaryLabel come from account_region_selector,
   * account_region_title and account_region_value, in that order.
   */
  @NonNull
  public final android.widget.LinearLayout regionSelectorGroup;

  @NonNull
  public final android.widget.TextView selectionTitle;

  @NonNull
  public final android.widget.TextView primaryLabel;

  /**
   * publicationSelectorGroup and secondaryLabel come from account_publication_selector and
   * account_publication_value.
   */
  @NonNull
  public final android.widget.LinearLayout publicationSelectorGroup;

  @NonNull
  public final android.widget.TextView secondaryLabel;

  @NonNull
  public final android.widget.TextView serviceLabel;

  @NonNull
  public final android.widget.TextView privacyStatementLabel;

  @NonNull
  public final android.widget.TextView privacyLabel;

  @NonNull
  public final android.widget.TextView deleteAccountLabel;

  /**
   * Only stores references. The argument order must match the call at the end of bind exactly,
   * because many neighbouring parameters share a type and a swap would still compile.
   */
  private FragmentAccountBinding(@NonNull android.widget.LinearLayout rootView, com.google.android.material.appbar.MaterialToolbar toolbar, android.widget.LinearLayout userDetails, android.widget.TextView userName, android.widget.TextView userEmail, android.widget.TextView userIdentifier, android.widget.TextView userSubscriptionTypeLabel, android.widget.TextView userSubscriptionType, AccountLoggedOutBinding loggedOut, android.widget.LinearLayout newslettersSection, androidx.recyclerview.widget.RecyclerView newsletters, ViewNewslettersErrorBinding newslettersError, android.widget.LinearLayout newspaperSettingsSection, android.widget.CompoundButton settingSwitch, android.widget.CompoundButton meteringWarningSwitch, android.widget.TextView autoDeletionValue, android.widget.CompoundButton syncSwitch, android.widget.CompoundButton notificationsSwitch, android.widget.LinearLayout regionSelectorGroup, android.widget.TextView selectionTitle, android.widget.TextView primaryLabel, android.widget.LinearLayout publicationSelectorGroup, android.widget.TextView secondaryLabel, android.widget.TextView serviceLabel, android.widget.TextView privacyStatementLabel, android.widget.TextView privacyLabel, android.widget.TextView deleteAccountLabel) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.userDetails = userDetails;
    this.userName = userName;
    this.userEmail = userEmail;
    this.userIdentifier = userIdentifier;
    this.userSubscriptionTypeLabel = userSubscriptionTypeLabel;
    this.userSubscriptionType = userSubscriptionType;
    this.loggedOut = loggedOut;
    this.newslettersSection = newslettersSection;
    this.newsletters = newsletters;
    this.newslettersError = newslettersError;
    this.newspaperSettingsSection = newspaperSettingsSection;
    this.settingSwitch = settingSwitch;
    this.meteringWarningSwitch = meteringWarningSwitch;
    this.autoDeletionValue = autoDeletionValue;
    this.syncSwitch = syncSwitch;
    this.notificationsSwitch = notificationsSwitch;
    this.regionSelectorGroup = regionSelectorGroup;
    this.selectionTitle = selectionTitle;
    this.primaryLabel = primaryLabel;
    this.publicationSelectorGroup = publicationSelectorGroup;
    this.secondaryLabel = secondaryLabel;
    this.serviceLabel = serviceLabel;
    this.privacyStatementLabel = privacyStatementLabel;
    this.privacyLabel = privacyLabel;
    this.deleteAccountLabel = deleteAccountLabel;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself; with true it would
    // return the parent, which bind cannot read as this layout. The parent still provides layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    // Attaches by hand; a true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a break leaves the missing view's id here for the
    // message after the block.
    int id;
    // The labeled block gives all the null checks a single exit: every failure breaks to the same
    // error path, and success returns from inside the block.
    missingId: {
      id = R.id.account_toolbar;
      // findChildViewById returns null when nothing below rootView carries the id. Its result is
      // cast to the declared type, so a view of another class throws ClassCastException at this
      // assignment.
      com.google.android.material.appbar.MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.account_user_details;
      android.widget.LinearLayout userDetails = ViewBindings.findChildViewById(rootView, id);
      if (userDetails == null) {
        break missingId;
      }
      id = R.id.account_user_name;
      android.widget.TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }
      id = R.id.account_user_email;
      android.widget.TextView userEmail = ViewBindings.findChildViewById(rootView, id);
      if (userEmail == null) {
        break missingId;
      }
      id = R.id.account_user_identifier;
      android.widget.TextView userIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (userIdentifier == null) {
        break missingId;
      }
      id = R.id.account_user_subscription_type_label;
      android.widget.TextView userSubscriptionTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (userSubscriptionTypeLabel == null) {
        break missingId;
      }
      id = R.id.account_user_subscription_type;
      android.widget.TextView userSubscriptionType = ViewBindings.findChildViewById(rootView, id);
      if (userSubscriptionType == null) {
        break missingId;
      }
      id = R.id.account_logged_out;
      // Fetched as a plain View because only the nested binding needs its concrete type.
      View loggedOut = ViewBindings.findChildViewById(rootView, id);
      if (loggedOut == null) {
        break missingId;
      }
      // This also checks the included block's five children. A missing child throws from
      // AccountLoggedOutBinding.bind with that child's id instead of breaking out here, and the
      // block's root must be a LinearLayout.
      AccountLoggedOutBinding loggedOutBinding = AccountLoggedOutBinding.bind(loggedOut);
      id = R.id.account_newsletters_section;
      android.widget.LinearLayout newslettersSection = ViewBindings.findChildViewById(rootView, id);
      if (newslettersSection == null) {
        break missingId;
      }
      id = R.id.account_newsletters;
      androidx.recyclerview.widget.RecyclerView newsletters = ViewBindings.findChildViewById(rootView, id);
      if (newsletters == null) {
        break missingId;
      }
      id = R.id.account_newsletters_error;
      View newslettersError = ViewBindings.findChildViewById(rootView, id);
      if (newslettersError == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it throws surfaces
      // before later ids are checked.
      ViewNewslettersErrorBinding newslettersErrorBinding = ViewNewslettersErrorBinding.bind(newslettersError);
      id = R.id.account_newspaper_settings_section;
      android.widget.LinearLayout newspaperSettingsSection = ViewBindings.findChildViewById(rootView, id);
      if (newspaperSettingsSection == null) {
        break missingId;
      }
      id = R.id.account_metering_warning_switch;
      android.widget.CompoundButton settingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingSwitch == null) {
        break missingId;
      }
      id = R.id.account_metering_warning_switch;
      android.widget.CompoundButton meteringWarningSwitch = ViewBindings.findChildViewById(rootView, id);
      if (meteringWarningSwitch == null) {
        break missingId;
      }
      id = R.id.account_auto_deletion_value;
      android.widget.TextView autoDeletionValue = ViewBindings.findChildViewById(rootView, id);
      if (autoDeletionValue == null) {
        break missingId;
      }
      id = R.id.account_notifications_switch;
      android.widget.CompoundButton syncSwitch = ViewBindings.findChildViewById(rootView, id);
      if (syncSwitch == null) {
        break missingId;
      }
      id = R.id.account_notifications_switch;
      android.widget.CompoundButton notificationsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationsSwitch == null) {
        break missingId;
      }
      id = R.id.account_region_selector;
      android.widget.LinearLayout regionSelectorGroup = ViewBindings.findChildViewById(rootView, id);
      if (regionSelectorGroup == null) {
        break missingId;
      }
      id = R.id.account_region_title;
      android.widget.TextView selectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectionTitle == null) {
        break missingId;
      }
      id = R.id.account_region_value;
      android.widget.TextView primaryLabel = ViewBindings.findChildViewById(rootView, id);
      if (primaryLabel == null) {
        break missingId;
      }
      id = R.id.account_publication_selector;
      android.widget.LinearLayout publicationSelectorGroup = ViewBindings.findChildViewById(rootView, id);
      if (publicationSelectorGroup == null) {
        break missingId;
      }
      id = R.id.account_publication_value;
      android.widget.TextView secondaryLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondaryLabel == null) {
        break missingId;
      }
      id = R.id.account_service_label;
      android.widget.TextView serviceLabel = ViewBindings.findChildViewById(rootView, id);
      if (serviceLabel == null) {
        break missingId;
      }
      id = R.id.account_privacy_statement_label;
      android.widget.TextView privacyStatementLabel = ViewBindings.findChildViewById(rootView, id);
      if (privacyStatementLabel == null) {
        break missingId;
      }
      id = R.id.account_privacy_label;
      android.widget.TextView privacyLabel = ViewBindings.findChildViewById(rootView, id);
      if (privacyLabel == null) {
        break missingId;
      }
      // Last lookup that can break out; once it passes, only the constructor call remains.
      id = R.id.account_delete_account_label;
      android.widget.TextView deleteAccountLabel = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountLabel == null) {
        break missingId;
      }
      // Reached only after all lookups succeed; the root cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new FragmentAccountBinding((android.widget.LinearLayout) rootView, toolbar, userDetails, userName, userEmail, userIdentifier, userSubscriptionTypeLabel, userSubscriptionType, loggedOutBinding, newslettersSection, newsletters, newslettersErrorBinding, newspaperSettingsSection, settingSwitch, meteringWarningSwitch, autoDeletionValue, syncSwitch, notificationsSwitch, regionSelectorGroup, selectionTitle, primaryLabel, publicationSelectorGroup, secondaryLabel, serviceLabel, privacyStatementLabel, privacyLabel, deleteAccountLabel);
    }
    // Converts the id left by the failed lookup into its resource name so the message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
