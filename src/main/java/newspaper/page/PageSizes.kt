/*
 * Default page dimensions; a spread is two single pages side by side.
 */
package newspaper.page

import android.graphics.Point

object PageSizes {
  val SINGLE_PAGE_SIZE = Point(1067, 1537)
  val SPREAD_PAGE_SIZE = Point(SINGLE_PAGE_SIZE.x * 2, SINGLE_PAGE_SIZE.y)
}
