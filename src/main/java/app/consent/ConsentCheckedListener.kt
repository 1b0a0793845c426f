package app.consent

import android.widget.CompoundButton
import consent3.ConsentOption

/** Reports a consent toggle's new state together with its option. */
class ConsentCheckedListener(
    private val onResult: (ConsentOption, Boolean) -> Unit,
    private val consentOption: ConsentOption
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        onResult(consentOption, isChecked)
    }
}
