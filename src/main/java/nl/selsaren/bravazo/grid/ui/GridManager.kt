/*
 * Provides a `GridLayoutManager` with a chosen span count.
 */
package nl.selsaren.bravazo.grid.ui

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

class GridManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount)
