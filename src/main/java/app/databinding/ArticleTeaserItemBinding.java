// Generated-style view binding for layout article_teaser_item.xml (written by hand: no view binding generator runs in this build).
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds the views of the article_teaser_item layout under a CardView root. teaserStatus and
 * premiumIcon are bindings of included layouts, so their inner views are reached through them.
 */
public final class ArticleTeaserItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView teaserImage;

  @NonNull
  public final TeaserStatusBinding teaserStatus;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final PremiumIconImageBinding premiumIcon;

  @NonNull
  public final TextView txtDate;

  /**
   * Private: only bind creates instances, once each view has been found.
   */
  private ArticleTeaserItemBinding(@NonNull CardView rootView, @NonNull ImageView teaserImage, @NonNull TeaserStatusBinding teaserStatus, @NonNull TextView txtTitle, @NonNull PremiumIconImageBinding premiumIcon, @NonNull TextView txtDate) {
    this.rootView = rootView;
    this.teaserImage = teaserImage;
    this.teaserStatus = teaserStatus;
    this.txtTitle = txtTitle;
    this.premiumIcon = premiumIcon;
    this.txtDate = txtDate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleTeaserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleTeaserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps root the inflated layout rather than
    // the parent, which bind needs. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.article_teaser_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleTeaserItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every miss to one throw, with id naming the view looked up last,
    // for example R.id.txtTitle when the title is absent.
    missingId: {
      id = R.id.teaserImage;
      ImageView teaserImage = ViewBindings.findChildViewById(rootView, id);
      if (teaserImage == null) {
        break missingId;
      }

      id = R.id.teaserStatus;
      // Looked up as a plain View because it is the root of an included layout.
      View teaserStatus = ViewBindings.findChildViewById(rootView, id);
      if (teaserStatus == null) {
        break missingId;
      }
      // The include is wrapped in its own binding straight away, before txtTitle and the later
      // views are checked.
      TeaserStatusBinding binding_teaserStatus = TeaserStatusBinding.bind(teaserStatus);

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.premiumIcon;
      View premiumIcon = ViewBindings.findChildViewById(rootView, id);
      if (premiumIcon == null) {
        break missingId;
      }
      PremiumIconImageBinding binding_premiumIcon = PremiumIconImageBinding.bind(premiumIcon);

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      // Casting the root to CardView requires the layout's root element to be a CardView.
      return new ArticleTeaserItemBinding((CardView) rootView, teaserImage, binding_teaserStatus, txtTitle, binding_premiumIcon, txtDate);
    }
    // getResourceName gives the full name, such as package:id/txtDate, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
