/*
 * Converts the day chosen in a CalendarView into epoch milliseconds and stores it in the date
 * picker's view model as its selected date, so anything observing that holder sees each new pick.
 */
package app.dialogs;

import android.widget.CalendarView;

import java.util.Calendar;

import nl.selsaren.bravazo.dialogs.ui.DatePickerDialogFragment;
import nl.selsaren.bravazo.dialogs.ui.DatePickerDialogViewModel;

public final class DatePickerDayChangeListener implements CalendarView.OnDateChangeListener {
    public final DatePickerDialogFragment fragment;

    public DatePickerDayChangeListener(DatePickerDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSelectedDayChange(CalendarView calendarView, int year, int month, int dayOfMonth) {
        DatePickerDialogFragment fragment = this.fragment;
        Calendar calendarInstance = Calendar.getInstance();
        // Calendar.set keeps the current time of day from getInstance, so the stored value is the
        // picked date at the moment of the tap, not midnight.
        calendarInstance.set(year, month, dayOfMonth);
        DatePickerDialogViewModel datePickerDialogViewModel = (DatePickerDialogViewModel) fragment.viewModel.getValue();
        Long calendarLong = calendarInstance.getTimeInMillis();
        datePickerDialogViewModel.mutableSelectedDate.setValue(calendarLong);
    }
}
