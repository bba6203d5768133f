package com.beldaza.seal.ui.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.graphics.Color

/** The row that holds a selection group's items side by side. */
class SelectionGroupScope(row: RowScope) : RowScope by row

/**
 * Two container colours for a selection group item. containerColor(selected) returns the one that
 * matches the state.
 */
class SelectionGroupItemColors(
    val selectedContainerColor: Color,
    val containerColor: Color,
) {
    fun containerColor(selected: Boolean) = if (selected) selectedContainerColor else containerColor
}
