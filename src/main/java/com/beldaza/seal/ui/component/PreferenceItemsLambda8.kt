/*
 * Keeps the arguments of a PreferenceSwitchWithDivider call, including showDivider and the
 * checked, click and long-click callbacks, so the Compose runtime can run it again; invoke
 * forwards them in declaration order.
 */
package com.beldaza.seal.ui.component

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.graphics.vector.ImageVector

// Recompose restart block: calls PreferenceSwitchWithDivider again with the captured arguments.
class PreferenceItemsLambda8(
    val title: String?,
    val subtitle: String?,
    val icon: ImageVector?,
    val checked: Boolean,
    val enabled: Boolean,
    val showDivider: Boolean,
    val onCheckedChange: Function2<*, *, *>?,
    val onClick: Function0<*>?,
    val onLongClick: Function0<*>?,
    val changed: Int,
    val default: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Reads only its first argument, cast to ComposerImpl; the second is ignored and the result is
     * always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val impl = p1 as ComposerImpl?
        val changedFlags = updateChangedFlags(changed or 1)
        PreferenceItemsKt.PreferenceSwitchWithDivider(title, subtitle, icon, checked, enabled, showDivider, onCheckedChange, onClick, onLongClick, impl, changedFlags, default)
        return Unit
    }
}
