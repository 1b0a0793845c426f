/*
 * Shows a bottom-sheet calendar for picking a date no later than now. Navigation arguments supply
 * the title, an optional start date and a field id. On confirm, the view model's selected date is
 * sent as a fragment result through the activity's fragment manager under the field id, and the
 * sheet closes. Date changes on the calendar go to DatePickerDayChangeListener, which is given
 * this fragment.
 */
package nl.selsaren.bravazo.dialogs.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.dialogs.DatePickerDayChangeListener
import app.dialogs.DatePickerDialogArgs
import androidx.core.os.bundleOf
import by.kirich1409.viewbindingdelegate.viewBinding
import nl.selsaren.bravazo.dialogs.R
import nl.selsaren.bravazo.dialogs.databinding.FragmentDialogDatePickerBinding
import java.util.Date

public class DatePickerDialogFragment : BottomSheetDialogFragment() {
  /**
   * Binds to the view inflated in onCreateView, so it can be used only once that view exists,
   * because requireView throws before then.
   */
  private val binding: FragmentDialogDatePickerBinding by viewBinding {
    FragmentDialogDatePickerBinding.bind(requireView())
  }

  /**
   * Held as Lazy objects rather than delegates, so each use reads them through .value.
   */
  @JvmField
  public val viewModel: Lazy<DatePickerDialogViewModel> = viewModels()

  @JvmField
  public val args: NavArgsLazy<DatePickerDialogArgs> = navArgs()

  override fun getTheme(): Int = R.style.NoMinHeightThemeOverlay

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View = inflater.inflate(R.layout.fragment_dialog_date_picker, container, false)

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    binding.calendarView.apply {
      setOnDateChangeListener(DatePickerDayChangeListener(this@DatePickerDialogFragment))
      // Dates after today cannot be picked
      maxDate = Date().time
      // Initial date
      if (args.value.startDate != 0L) {
        // Reached only for a non-zero startDate, so a value of 0 leaves the calendar on its
        // default date.
        setDate(args.value.startDate)
      }
    }
    binding.dateText.text = getString(args.value.titleResId)
    // The picked date goes back to the screen that asked, under the request key (the field id).
    binding.confirmButton.setOnClickListener {
      val requestKey = args.value.fieldId
      // The listener must be registered on this same activity-level manager under fieldId. The
      // bundle key equals the request key, and its value is a Long in epoch milliseconds.
      requireActivity().supportFragmentManager.setFragmentResult(
        requestKey,
        bundleOf(requestKey to viewModel.value.selectedDate.value),
      )
      dismiss()
    }
  }
}
