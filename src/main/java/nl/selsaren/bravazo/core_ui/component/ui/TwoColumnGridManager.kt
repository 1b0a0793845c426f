package nl.selsaren.bravazo.core_ui.component.ui

import androidx.recyclerview.widget.GridLayoutManager

class TwoColumnGridManager (spanCount: Int) : GridLayoutManager(spanCount)
