// Generated-style view binding for layout fragment_newspaper_reader.xml (written by hand: no view binding generator runs in this build).
package nl.selsaren.newspaperreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.MaterialToolbar;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import nl.selsaren.newspaperreader.R;
import nl.selsaren.newspaperreader.ui.reader.ReaderRecyclerView;
import nl.selsaren.newspaperreader.ui.reader.ScalingCoverView;

/**
 * Gives typed references to thirteen views of the fragment_newspaper_reader layout under a
 * LinearLayout root. These include the app's ScalingCoverView and ReaderRecyclerView, three image
 * buttons and a frame layout used for the fullscreen button.
 */
public final class FragmentNewspaperReaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * toolbarSection is typed LinearLayout; a layout that declares it as another container class
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout toolbarSection;

  @NonNull
  public final TextView toolbarSectionTitle;

  @NonNull
  public final TextView toolbarSectionSubtitle;

  @NonNull
  public final ImageView toolbarSectionIcon;

  @NonNull
  public final ScalingCoverView scalingCoverView;

  /**
   * Field name and id differ: pager is bound from R.id.reader_pager.
   */
  @NonNull
  public final ViewPager2 pager;

  /**
   * Likewise overview is bound from R.id.reader_recycler_view, typed as the app's
   * ReaderRecyclerView.
   */
  @NonNull
  public final ReaderRecyclerView overview;

  @NonNull
  public final ImageButton btnPrevious;

  @NonNull
  public final ImageButton btnNext;

  @NonNull
  public final ImageButton gridButton;

  /**
   * The fullscreen button is a FrameLayout, not an ImageButton; its icon is bound separately as
   * fullscreenIcon.
   */
  @NonNull
  public final FrameLayout fullscreenButton;

  @NonNull
  public final ImageView fullscreenIcon;

  /**
   * Private: bind is the only caller, passing all thirteen views after they were found.
   */
  private FragmentNewspaperReaderBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull LinearLayout toolbarSection, @NonNull TextView toolbarSectionTitle, @NonNull TextView toolbarSectionSubtitle, @NonNull ImageView toolbarSectionIcon, @NonNull ScalingCoverView scalingCoverView, @NonNull ViewPager2 pager, @NonNull ReaderRecyclerView overview, @NonNull ImageButton btnPrevious, @NonNull ImageButton btnNext, @NonNull ImageButton gridButton, @NonNull FrameLayout fullscreenButton, @NonNull ImageView fullscreenIcon) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarSection = toolbarSection;
    this.toolbarSectionTitle = toolbarSectionTitle;
    this.toolbarSectionSubtitle = toolbarSectionSubtitle;
    this.toolbarSectionIcon = toolbarSectionIcon;
    this.scalingCoverView = scalingCoverView;
    this.pager = pager;
    this.overview = overview;
    this.btnPrevious = btnPrevious;
    this.btnNext = btnNext;
    this.gridButton = gridButton;
    this.fullscreenButton = fullscreenButton;
    this.fullscreenIcon = fullscreenIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewspaperReaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewspaperReaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; the view is added to parent afterwards,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_newspaper_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewspaperReaderBinding bind(@NonNull View rootView) {
    int id;
    // Before each search id is set, so breaking out of the labelled block hands the exception the
    // first id that was not found; with thirteen checks in fixed order only that first gap is
    // reported.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarSection;
      LinearLayout toolbarSection = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSection == null) {
        break missingId;
      }

      id = R.id.toolbarSectionTitle;
      TextView toolbarSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSectionTitle == null) {
        break missingId;
      }

      id = R.id.toolbarSectionSubtitle;
      TextView toolbarSectionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSectionSubtitle == null) {
        break missingId;
      }

      id = R.id.toolbarSectionIcon;
      ImageView toolbarSectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSectionIcon == null) {
        break missingId;
      }

      // ScalingCoverView and ReaderRecyclerView are the app's own classes; a plain view under
      // these ids fails the assignment with ClassCastException.
      id = R.id.scalingCoverView;
      ScalingCoverView scalingCoverView = ViewBindings.findChildViewById(rootView, id);
      if (scalingCoverView == null) {
        break missingId;
      }

      id = R.id.reader_pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.reader_recycler_view;
      ReaderRecyclerView overview = ViewBindings.findChildViewById(rootView, id);
      if (overview == null) {
        break missingId;
      }

      id = R.id.btnPrevious;
      ImageButton btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.btnNext;
      ImageButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.gridButton;
      ImageButton gridButton = ViewBindings.findChildViewById(rootView, id);
      if (gridButton == null) {
        break missingId;
      }

      id = R.id.fullscreenButton;
      FrameLayout fullscreenButton = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenButton == null) {
        break missingId;
      }

      // Last lookup; once it succeeds every field is non-null as its annotation promises.
      id = R.id.fullscreenIcon;
      ImageView fullscreenIcon = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenIcon == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups; the root cast throws ClassCastException unless
      // the layout root is a LinearLayout.
      return new FragmentNewspaperReaderBinding((LinearLayout) rootView, toolbar, toolbarSection, toolbarSectionTitle, toolbarSectionSubtitle, toolbarSectionIcon, scalingCoverView, pager, overview, btnPrevious, btnNext, gridButton, fullscreenButton, fullscreenIcon);
    }
    // For a failure at reader_pager the message names that id, not the field name pager, since
    // getResourceName reads the resource id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
