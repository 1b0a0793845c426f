package extensions

import android.view.MenuItem

/** Marks this toolbar item as the active (checked) one, or not. */
fun MenuItem.setActive(active: Boolean) {
    isCheckable = true
    isChecked = active
}
