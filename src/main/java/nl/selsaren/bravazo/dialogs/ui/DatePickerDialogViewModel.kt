/*
 * Holds the picker's selected date as epoch milliseconds in a state flow, starting at the time of
 * creation.
 */
package nl.selsaren.bravazo.dialogs.ui

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.Date

public class DatePickerDialogViewModel : ViewModel() {
  @JvmField public val mutableSelectedDate = MutableStateFlow(Date().time)
  @JvmField public val selectedDate: StateFlow<Long> = mutableSelectedDate
}
