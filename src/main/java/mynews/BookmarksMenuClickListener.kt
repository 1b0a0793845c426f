package mynews

import android.view.MenuItem
import nl.selsaren.bravazo.mynews.ui.MyNewsFragment

/** The bookmarks item of the my-news toolbar: the bookmarks are what this screen shows, so it stays here. */
class BookmarksMenuClickListener(private val fragment: MyNewsFragment) : MenuItem.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        fragment.binding.pager.currentItem = 0
        return true
    }
}
