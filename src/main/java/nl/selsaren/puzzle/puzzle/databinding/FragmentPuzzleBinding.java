// Hand-written in the shape of generated view binding for res/layout/fragment_puzzle.xml.
package nl.selsaren.puzzle.puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import nl.selsaren.bravazo.R;

/**
 * Holds the layout's web view; the root must be a FrameLayout, since bind casts it.
 */
public final class FragmentPuzzleBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.webkit.WebView webView;

  private FragmentPuzzleBinding(@NonNull android.widget.FrameLayout rootView, android.webkit.WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPuzzleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPuzzleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and adds the view by hand so bind gets the inflated root, not the parent;
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_puzzle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPuzzleBinding bind(@NonNull View rootView) {
    int id;
    // The only required child is the view with id puzzle_web_view, held in the field webView; if
    // it is absent, the break leads to an exception naming that id.
    missingId: {
      id = R.id.puzzle_web_view;
      android.webkit.WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }
      return new FragmentPuzzleBinding((android.widget.FrameLayout) rootView, webView);
    }
    // Reached only after a break; getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
