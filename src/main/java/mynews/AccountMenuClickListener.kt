package mynews

import android.view.MenuItem
import app.model.Destination2
import nl.selsaren.bravazo.mynews.ui.MyNewsFragment

/** The account item of the my-news toolbar: opens the settings and account screen. */
class AccountMenuClickListener(private val fragment: MyNewsFragment) : MenuItem.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        fragment.navigationViewModel.postRoute(Destination2.Settings)
        return true
    }
}
