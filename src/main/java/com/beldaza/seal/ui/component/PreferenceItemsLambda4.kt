/*
 * Keeps the arguments of a PreferenceSwitch call, including its checked and enabled state and both
 * callbacks, so the Compose runtime can call it again; invoke forwards them unchanged.
 */
package com.beldaza.seal.ui.component

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.graphics.vector.ImageVector

// Recompose restart block: calls PreferenceSwitch again with the captured arguments.
class PreferenceItemsLambda4(
    val title: String?,
    val subtitle: String?,
    val icon: ImageVector?,
    val checked: Boolean,
    val enabled: Boolean,
    val onCheckedChange: Function2<*, *, *>?,
    val onClick: Function0<*>?,
    val changed: Int,
    val default: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Only the first argument is read, as the composer; the second is ignored and Unit is
     * returned.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val impl = p1 as ComposerImpl?
        val changedFlags = updateChangedFlags(changed or 1)
        PreferenceItemsKt.PreferenceSwitch(title, subtitle, icon, checked, enabled, onCheckedChange, onClick, impl, changedFlags, default)
        return Unit
    }
}
