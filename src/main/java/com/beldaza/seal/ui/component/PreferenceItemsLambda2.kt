/*
 * Keeps the text, modifier, padding, colour and masks from a PreferenceSubtitle_ww6aTOc call so
 * the Compose runtime can repeat it; invoke forwards them in the same order.
 */
package com.beldaza.seal.ui.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier

// Recompose restart block: calls PreferenceSubtitle again with the captured arguments.
class PreferenceItemsLambda2(
    val text: String?,
    val modifier: Modifier?,
    val padding: PaddingValues?,
    val color: Long,
    val changed: Int,
    val default: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Uses only the composer passed first; the second argument is ignored.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val impl = p1 as ComposerImpl?
        val changedFlags = updateChangedFlags(changed or 1)
        PreferenceItemsKt.PreferenceSubtitle_ww6aTOc(text, modifier, padding, color, impl, changedFlags, default)
        return Unit
    }
}
