package news.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.grid2.GridFragmentArgs
import app.model.TopMenuItem
import valvaro.ValvaRoArgs
import kotlin.NoWhenBranchMatchedException
import nl.selsaren.bravazo.core.enums.GridType
import nl.selsaren.bravazo.valvaro.ValvaRoFragment
import nl.selsaren.bravazo.grid.ui.GridFragment
import nl.selsaren.bravazo.news.ui.NewsFragment
import nl.selsaren.bravazo.brivedor.ui.BriveDorFragment

class NewsPagerAdapter(
  fragment: NewsFragment,
  val tabs: List<TopMenuItem>
) : k1.a_2(fragment.j(), fragment.q0) {

  override fun e(): Int = tabs.size

  override fun A(position: Int): Fragment {
    val tab = tabs[position]
    // Tab types are matched by their declaration order
    return when (tab.type.ordinal) {
      0, 2, 3, 4, 5, 6, 10, 11 -> {
        GridFragment().apply {
          X(
            GridFragmentArgs(
              gridType = GridType.News,
              path = tab.path
            ).toBundle()
          )
        }
      }

      1 -> ValvaRoFragment().apply {
        X(ValvaRoArgs(url = tab.path).toBundle())
      }

      7, 8, 9 -> BriveDorFragment().apply {
        X(Bundle().apply {
          putString("advertisementType", tab.type.value.takeUnless { it.isBlank() })
        })
      }

      else -> throw NoWhenBranchMatchedException()
    }
  }
}
