// Generated-style view binding for layout fragment_newspaper_section_selection.xml (written by hand: no view binding generator runs in this build).
package nl.selsaren.newspaperreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import nl.selsaren.newspaperreader.R;

/**
 * Holds the two child views of the section-selection layout so callers look them up only once; the
 * root must be a LinearLayout, since bind casts it.
 */
public final class FragmentNewspaperSectionSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView issueDate;

  @NonNull
  public final RecyclerView sectionsRecyclerView;

  private FragmentNewspaperSectionSelectionBinding(@NonNull LinearLayout rootView, @NonNull TextView issueDate, @NonNull RecyclerView sectionsRecyclerView) {
    this.rootView = rootView;
    this.issueDate = issueDate;
    this.sectionsRecyclerView = sectionsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewspaperSectionSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewspaperSectionSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false and adds the view by hand, so bind always receives the inflated root
    // itself rather than the parent that an attaching inflate would return; attachToParent true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_newspaper_section_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewspaperSectionSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so after a break id names the first view not
    // found; e.g. if issueDate exists but sectionsRecyclerView does not, the message names
    // sectionsRecyclerView.
    missingId: {
      id = R.id.issueDate;
      TextView issueDate = ViewBindings.findChildViewById(rootView, id);
      if (issueDate == null) {
        break missingId;
      }

      id = R.id.sectionsRecyclerView;
      RecyclerView sectionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sectionsRecyclerView == null) {
        break missingId;
      }

      return new FragmentNewspaperSectionSelectionBinding((LinearLayout) rootView, issueDate, sectionsRecyclerView);
    }
    // Reached only after a break; getResourceName turns the numeric id into its full resource name
    // so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
