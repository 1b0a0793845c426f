// Hand-written in the shape of generated view binding for res/layout/fragment_delete_account.xml.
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
 * Binds the delete-account layout's toolbar, scroll view, progress bar and button. The constructor
 * is private, so instances come only from bind, which checks all four in order and throws on the
 * first one missing.
 */
public final class FragmentDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  /**
   * Filled from delete_account_scroll_view.
   */
  @NonNull
  public final android.widget.ScrollView scrollView;

  /**
   * Filled from delete_account_loader.
   */
  @NonNull
  public final android.widget.ProgressBar contentLoader;

  @NonNull
  public final android.widget.Button deleteAccount;

  private FragmentDeleteAccountBinding(@NonNull android.widget.LinearLayout rootView, com.google.android.material.appbar.MaterialToolbar toolbar, android.widget.ScrollView scrollView, android.widget.ProgressBar contentLoader, android.widget.Button deleteAccount) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.scrollView = scrollView;
    this.contentLoader = contentLoader;
    this.deleteAccount = deleteAccount;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root, not the parent, so bind receives
    // the view it expects; the parent only lends layout parameters.
    View root = inflater.inflate(R.layout.fragment_delete_account, parent, false);
    // A manual attach; attachToParent true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteAccountBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so after a break it names the first view that was not found.
    int id;
    // All four null checks share this block: any failure breaks to the single error path below,
    // and only full success returns from inside.
    missingId: {
      id = R.id.delete_account_toolbar;
      com.google.android.material.appbar.MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.delete_account_scroll_view;
      android.widget.ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }
      id = R.id.delete_account_loader;
      android.widget.ProgressBar contentLoader = ViewBindings.findChildViewById(rootView, id);
      if (contentLoader == null) {
        break missingId;
      }
      id = R.id.delete_account_button;
      android.widget.Button deleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccount == null) {
        break missingId;
      }
      // Reached only when all four views exist; the cast throws ClassCastException if the layout
      // root is not a LinearLayout.
      return new FragmentDeleteAccountBinding((android.widget.LinearLayout) rootView, toolbar, scrollView, contentLoader, deleteAccount);
    }
    // Turns the remembered id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
