// Generated-style view binding for layout article_teaser.xml (written by hand: no view binding generator runs in this build).
package databinding;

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
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import nl.selsaren.bravazo.R;

/**
 * Binds article_teaser: a CardView root holding a teaser image, a title and a nested meta layout
 * bound through TeaserMetaBinding.
 */
public final class ArticleTeaserBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView teaserImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TeaserMetaBinding meta;

  private ArticleTeaserBinding(@NonNull CardView rootView, @NonNull ImageView teaserImage, @NonNull TextView title, @NonNull TeaserMetaBinding meta) {
    this.rootView = rootView;
    this.teaserImage = teaserImage;
    this.title = title;
    this.meta = meta;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleTeaserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleTeaserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params; the view is added to it only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.article_teaser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleTeaserBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up in the order image, title, meta; the first one absent stops the search
    // and id still holds its resource id for the error.
    missingId: {
      id = R.id.teaserImage;
      ImageView teaserImage = ViewBindings.findChildViewById(rootView, id);
      if (teaserImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.meta;
      View meta = ViewBindings.findChildViewById(rootView, id);
      if (meta == null) {
        break missingId;
      }
      // meta is an included layout, so its own binding binds it, and that binding throws in turn
      // if one of its views is missing.
      TeaserMetaBinding binding_meta = TeaserMetaBinding.bind(meta);

      return new ArticleTeaserBinding((CardView) rootView, teaserImage, title, binding_meta);
    }
    // getResourceName turns the id into its full resource name, e.g. package:id/title, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
