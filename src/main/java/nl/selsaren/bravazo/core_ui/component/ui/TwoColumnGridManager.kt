/*
 * Grid layout manager that passes its context and span count straight to GridLayoutManager.
 */
package nl.selsaren.bravazo.core_ui.component.ui

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

class TwoColumnGridManager (context: Context, spanCount: Int) : GridLayoutManager(context, spanCount)
