/*
 * Carries the date picker dialog's navigation arguments and rebuilds them from a Bundle, filling
 * in defaults for optional keys and rejecting a missing title resource.
 */
package app.dialogs

import android.os.Bundle

import androidx.annotation.StringRes

import androidx.navigation.NavArgs

/**
 * Equality and hashing both use all three properties, so args with the same field, date and title
 * compare equal and hash alike.
 */
data class DatePickerDialogArgs(val fieldId: String, val startDate: Long, @get:StringRes val titleResId: Int
) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DatePickerDialogArgs) return false
        if (titleResId != other.titleResId) return false
        if (fieldId != other.fieldId) return false
        return startDate == other.startDate
    }

    override fun hashCode(): Int {
        // For titleResId 1 the result is (31 + fieldId.hashCode()) * 31 + startDate.hashCode().
        var result = titleResId * 31
        result = (result + fieldId.hashCode()) * 31
        return result + startDate.hashCode()
    }

    override fun toString(): String =
        "DatePickerDialogFragmentArgs(titleResId=$titleResId, fieldId=$fieldId, startDate=$startDate)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DatePickerDialogArgs {
            val fieldId: String
            bundle.classLoader = DatePickerDialogArgs::class.java.classLoader
            // A key that is present but holds null is rejected, while an absent key falls back to
            // "from".
            fieldId = if (bundle.containsKey("fieldId")) {
                bundle.getString("fieldId") ?: throw IllegalArgumentException("Argument \"fieldId\" is marked as non-null but was passed a null value.")
            } else {
                "from"
            }
            if (!bundle.containsKey("titleResId")) {
                throw IllegalArgumentException("Required argument \"titleResId\" is missing and does not have an android:defaultValue")
            } else {
                // startDate becomes 0L when absent; titleResId is read only after the check above
                // proved it present.
                return DatePickerDialogArgs(fieldId, if (bundle.containsKey("startDate")) bundle.getLong("startDate") else 0L, bundle.getInt("titleResId"))
            }
        }

    }
}
