// Generated-style view binding for layout fragment_dialog_date_picker.xml (written by hand: no view binding generator runs in this build).
package nl.selsaren.bravazo.dialogs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import nl.selsaren.bravazo.dialogs.R;

/**
 * Gives typed access to the date picker dialog layout's root and its three views, each found once
 * in bind so callers never look them up again.
 */
public final class FragmentDialogDatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final Button confirmButton;

  /**
   * Private, so instances come only from bind, which has already checked that every view exists.
   */
  private FragmentDialogDatePickerBinding(@NonNull LinearLayout rootView, @NonNull TextView dateText, @NonNull CalendarView calendarView, @NonNull Button confirmButton) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.calendarView = calendarView;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogDatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so it can supply the root's layout params, while attaching is
    // left to the step below; passing true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_dialog_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogDatePickerBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its lookup, so when a view is missing and the block is left early, id
    // still names that view for the message below; findChildViewById searches only the root's
    // descendants.
    missingId: {
      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even when all three views
      // were found.
      return new FragmentDialogDatePickerBinding((LinearLayout) rootView, dateText, calendarView, confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without confirm_button, for example, ends here with a message naming that resource,
    // so the mismatch between layout and binding is plain.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
