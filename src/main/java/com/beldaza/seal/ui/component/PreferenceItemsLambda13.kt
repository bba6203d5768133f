/*
 * Captures the full argument list of a PreferenceItemVariant call, including both click callbacks,
 * so the Compose runtime can invoke it again with the same values; invoke rebuilds the call and
 * returns Unit.
 */
package com.beldaza.seal.ui.component

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

// Recompose restart block: calls PreferenceItemVariant again with the captured arguments.
class PreferenceItemsLambda13(
    val modifier: Modifier?,
    val title: String?,
    val subtitle: String?,
    val icon: ImageVector?,
    val enabled: Boolean,
    val value: String?,
    val onClick: Function0<*>?,
    val trailing: String?,
    val onLongClick: Function0<*>?,
    val changed: Int,
    val default: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * The second argument is ignored; the first is cast to ComposerImpl and may be null.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val impl = p1 as ComposerImpl?
        val changedFlags = updateChangedFlags(changed or 1)
        PreferenceItemsKt.PreferenceItemVariant(modifier, title, subtitle, icon, enabled, value, onClick, trailing, onLongClick, impl, changedFlags, default)
        return Unit
    }
}
