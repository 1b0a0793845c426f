package app.menu

import android.view.MenuItem
import androidx.fragment.app.Fragment

/** A toolbar menu action that opens the link its menu item carries. */
class MenuClickHandler(private val fragment: Fragment) : MenuItem.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val intent = item.intent ?: return false
        fragment.startActivity(intent)
        return true
    }
}
