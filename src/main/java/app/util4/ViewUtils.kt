/*
 * Holds small static helpers for map lookup and view visibility, plus two shared fields.
 */
package app.util4

import android.view.View
import java.util.ArrayList
import app.util4.H_2
import app.util4.L_2

object ViewUtils {

    @JvmField
    val helper = H_2()

    @JvmStatic
    fun findKeyByValue(map: x.a_2<String, String>, valueToFind: String): String? {
        // filter copies every entry whose value matches. The first key in that copy's iteration
        // order wins, and null is returned when nothing matches.
        return map.filter { it.value == valueToFind }.keys.firstOrNull()
    }

    @JvmStatic
    fun setVisibilityAll(visibility: Int, views: ArrayList<View>) {
        // An empty list leaves every view untouched.
        for (view in views)
            view.visibility = visibility
    }

    // Created reflectively; stays null when the implementation cannot be instantiated.
    @JvmField
    val provider: L_2? = try {
        e1.f_2::class.java.getDeclaredConstructor().newInstance() as L_2
    } catch (e: Exception) {
        null
    }
}
