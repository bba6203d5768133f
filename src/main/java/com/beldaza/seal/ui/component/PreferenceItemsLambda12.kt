/*
 * Stores every argument of one PreferenceItemTitle_Ga5sM4s call so the Compose runtime can repeat
 * that call; invoke is the only behaviour and reads the fields unchanged.
 */
package com.beldaza.seal.ui.component

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

// Recompose restart block: calls PreferenceItemTitle again with the captured arguments.
class PreferenceItemsLambda12(
    val modifier: Modifier?,
    val text: String?,
    val titleRes: Int,
    val style: TextStyle?,
    val enabled: Boolean,
    val color: Long,
    val overflow: Int,
    val changed: Int,
    val default: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Only the first argument, cast to the composer, is used; the second is ignored.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val impl = p1 as ComposerImpl?
        val changedFlags = updateChangedFlags(changed or 1)
        PreferenceItemsKt.PreferenceItemTitle_Ga5sM4s(modifier, text, titleRes, style, enabled, color, overflow, impl, changedFlags, default)
        return Unit
    }
}
