/*
 * Builds one pager page for each top-menu tab and picks its screen by the tab's type, passing the
 * tab's path or type as arguments. The adapter uses the host fragment's child fragment manager and
 * view lifecycle, so it must be built while that view exists.
 */
package news.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.grid2.GridFragmentArgs
import app.model.MenuItemType
import app.model.TopMenuItem
import valvaro.ValvaRoArgs
import nl.selsaren.bravazo.core.enums.GridType
import nl.selsaren.bravazo.valvaro.ValvaRoFragment
import nl.selsaren.bravazo.grid.ui.GridFragment
import nl.selsaren.bravazo.news.ui.NewsFragment
import nl.selsaren.bravazo.brivedor.ui.BriveDorFragment

class NewsPagerAdapter(
  fragment: NewsFragment,
  val tabs: List<TopMenuItem>
) : FragmentStateAdapter(fragment.childFragmentManager, fragment.viewLifecycleOwner.lifecycle) {

  /**
   * The page count follows the fixed tab list, so each position maps to exactly one tab.
   */
  override fun getItemCount(): Int = tabs.size

  override fun createFragment(position: Int): Fragment {
    val tab = tabs[position]
    // Web pages and advertisement lists have their own screens; every other tab is a grid
    return when (tab.type) {
      MenuItemType.WebView -> ValvaRoFragment().apply {
        arguments = ValvaRoArgs(url = tab.path).toBundle()
      }

      MenuItemType.Birthdays, MenuItemType.Obits, MenuItemType.Ads -> BriveDorFragment().apply {
        arguments = Bundle().apply {
          // A blank type value is stored as null under this key, not as an empty string.
          putString("advertisementType", tab.type.value.takeUnless { it.isBlank() })
        }
      }

      else -> {
        // Any type not matched above, including new ones, falls through to a news grid for the
        // tab's path.
        GridFragment().apply {
          arguments =
            GridFragmentArgs(
              gridType = GridType.News,
              path = tab.path
            ).toBundle()
        }
      }
    }
  }
}
