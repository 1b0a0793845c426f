/*
 * On a click, moves the downloads overview fragment one step up its navigation graph through the
 * fragment's NavController.
 */
package navigation

import android.view.View
import androidx.navigation.fragment.findNavController
import nl.selsaren.bravazo.solrolio.ui.downloads.DownloadsOverviewFragment

/**
 * The downloads toolbar's back icon.
 */
class NavigateUpHandler(private val fragment: DownloadsOverviewFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.findNavController().navigateUp()
    }
}
