package listeners

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import java.util.Calendar
import java.util.Date

/** Delivers the date that the date picker answers under [fieldId] (epoch millis) to [onDate]. */
class DateResultListener(
    private val fieldId: String,
    private val onDate: (Date?) -> Unit,
) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        if (requestKey == fieldId) {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = result.getLong(fieldId)
            onDate(calendar.time)
        }
    }
}
