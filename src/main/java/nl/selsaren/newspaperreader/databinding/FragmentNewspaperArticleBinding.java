// Generated-style view binding for layout fragment_newspaper_article.xml (written by hand: no view binding generator runs in this build).
package nl.selsaren.newspaperreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import app.article.ArticleScrollView;
import com.google.android.material.appbar.MaterialToolbar;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import nl.selsaren.newspaperreader.R;

/**
 * Gives typed references to eleven views of the fragment_newspaper_article layout plus its
 * LinearLayout root: toolbar parts, a progress bar and error text, image views and a pager, an
 * ArticleScrollView container and two web views.
 */
public final class FragmentNewspaperArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain ViewGroup, so any container class in the layout satisfies the lookup.
   */
  @NonNull
  public final ViewGroup toolbarContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Progress bar and error message are only bound here; showing or hiding either is left to the
   * code that uses the binding.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final ImageView articleImageView;

  /**
   * The container is an ArticleScrollView; a view of another class under webviewContainer fails
   * the assignment in bind with ClassCastException.
   */
  @NonNull
  public final ArticleScrollView webviewContainer;

  @NonNull
  public final ViewPager2 articleImagesViewPager;

  @NonNull
  public final TextView articleImageCollection;

  /**
   * The caption and the article body are separate WebView instances, each with its own id.
   */
  @NonNull
  public final WebView articleCaptionWebView;

  @NonNull
  public final WebView articleWebView;

  /**
   * Private, so only bind calls it, after all eleven lookups succeed.
   */
  private FragmentNewspaperArticleBinding(@NonNull LinearLayout rootView, @NonNull ViewGroup toolbarContainer, @NonNull MaterialToolbar toolbar, @NonNull TextView toolbarTitle, @NonNull ProgressBar progressBar, @NonNull TextView errorMessage, @NonNull ImageView articleImageView, @NonNull ArticleScrollView webviewContainer, @NonNull ViewPager2 articleImagesViewPager, @NonNull TextView articleImageCollection, @NonNull WebView articleCaptionWebView, @NonNull WebView articleWebView) {
    this.rootView = rootView;
    this.toolbarContainer = toolbarContainer;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.progressBar = progressBar;
    this.errorMessage = errorMessage;
    this.articleImageView = articleImageView;
    this.webviewContainer = webviewContainer;
    this.articleImagesViewPager = articleImagesViewPager;
    this.articleImageCollection = articleImageCollection;
    this.articleCaptionWebView = articleCaptionWebView;
    this.articleWebView = articleWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewspaperArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewspaperArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent, if given, only informs layout params, and the
    // addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_newspaper_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewspaperArticleBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the view currently sought, so any break out of this labelled block reports
    // the first of the eleven ids, in this order, that has no matching descendant.
    missingId: {
      // The search starts from the toolbar container; a layout missing it fails here before any
      // other view is checked.
      id = R.id.toolbarContainer;
      ViewGroup toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.articleImageView;
      ImageView articleImageView = ViewBindings.findChildViewById(rootView, id);
      if (articleImageView == null) {
        break missingId;
      }

      id = R.id.webviewContainer;
      ArticleScrollView webviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webviewContainer == null) {
        break missingId;
      }

      id = R.id.articleImagesViewPager;
      ViewPager2 articleImagesViewPager = ViewBindings.findChildViewById(rootView, id);
      if (articleImagesViewPager == null) {
        break missingId;
      }

      id = R.id.articleImageCollection;
      TextView articleImageCollection = ViewBindings.findChildViewById(rootView, id);
      if (articleImageCollection == null) {
        break missingId;
      }

      id = R.id.articleCaptionWebView;
      WebView articleCaptionWebView = ViewBindings.findChildViewById(rootView, id);
      if (articleCaptionWebView == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means every field is non-null, which backs the
      // NonNull annotations.
      id = R.id.articleWebView;
      WebView articleWebView = ViewBindings.findChildViewById(rootView, id);
      if (articleWebView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast throws ClassCastException for any other root.
      return new FragmentNewspaperArticleBinding((LinearLayout) rootView, toolbarContainer, toolbar, toolbarTitle, progressBar, errorMessage, articleImageView, webviewContainer, articleImagesViewPager, articleImageCollection, articleCaptionWebView, articleWebView);
    }
    // The message carries the resource name of the id left by the failed lookup, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
