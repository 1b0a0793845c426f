// Generated-style view binding for layout error_view.xml (written by hand: no view binding generator runs in this build).
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import nl.selsaren.bravazo.R;

/**
 * Holds direct references to the five views of the error layout so callers need no repeated
 * lookups. Unlike the other bindings, its root is the parent the layout was inflated into, not a
 * view the layout itself produces.
 */
public final class ErrorViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final TextView title;

  private ErrorViewBinding(@NonNull View rootView, @NonNull TextView description,
      @NonNull Button firstButton, @NonNull ImageView icon, @NonNull Button secondButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.firstButton = firstButton;
    this.icon = icon;
    this.secondButton = secondButton;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The layout's views are added straight into parent, so a null parent is rejected with the
    // message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so bind searches parent and the
    // binding's root is parent itself.
    inflater.inflate(R.layout.error_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ErrorViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so when break leaves the block, id still names the view
    // that was missing. Views found earlier are dropped and no binding is built.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.firstButton;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.secondButton;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ErrorViewBinding(rootView, description, firstButton, icon, secondButton, title);
    }
    // Example: if description and firstButton are found but icon is not, id is R.id.icon here. The
    // message then ends in the resource name of icon, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
