/*
 * Function object that returns the result of e_5() for each j_2 passed in.
 */
package app.search

import z7.j_2

object ItemIdSelector : (j_2) -> Any?  {
    override fun invoke(it: j_2) = it.e_5()
}
