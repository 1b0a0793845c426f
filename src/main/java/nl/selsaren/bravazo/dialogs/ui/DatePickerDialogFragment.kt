package nl.selsaren.bravazo.dialogs.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.dialogs.DatePickerDayChangeListener
import datepicker.DatePickerDialogArgs
import listeners.DatePickerClickAction
import nl.selsaren.bravazo.dialogs.R
import nl.selsaren.bravazo.dialogs.databinding.FragmentDialogDatePickerBinding
import viewbinding.BindingLifecycle
import viewbinding.viewBinding
import java.util.Date

public class DatePickerDialogFragment : BottomSheetDialogFragment(R.layout.fragment_dialog_date_picker) {
  private val binding: FragmentDialogDatePickerBinding by viewBinding(BindingLifecycle.VIEW) {
    FragmentDialogDatePickerBinding.bind(requireView())
  }

  private val viewModel: DatePickerDialogViewModel by viewModels()

  private val args: DatePickerDialogArgs by navArgs()

  override fun getTheme(): Int = R.style.NoMinHeightThemeOverlay

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    binding.calendarView.apply {
      setOnDateChangeListener(DatePickerDayChangeListener(this@DatePickerDialogFragment))
      // Dates after today cannot be picked
      maxDate = Date().time
      // Initial date
      if (args.initialDate != 0L) {
        setDate(args.initialDate)
      }
    }
    binding.dateText.text = getString(args.selectedDate)
    binding.confirmButton.setOnClickListener(
      DatePickerClickAction(
        4,
        this,
      )
    )
  }
}
