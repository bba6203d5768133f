/*
 * Keeps the arguments of a TemplateItem call, including its enabled, selected and removable state
 * and its four callbacks, so the Compose runtime can repeat it.
 */
package com.beldaza.seal.ui.component

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.ComposerImpl

// Recompose restart block: calls TemplateItem again with the captured arguments.
class PreferenceItemsLambda9(
    val title: String?,
    val subtitle: String?,
    val enabled: Boolean,
    val selected: Boolean,
    val removable: Boolean,
    val onClick: Function0<*>?,
    val onLongClick: Function0<*>?,
    val onDelete: Function1<*, *>?,
    val onEdit: Function0<*>?,
    val changed: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * No default mask is stored, so only the composer and the recomputed changed flags follow the
     * captured values.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val impl = p1 as ComposerImpl?
        val changedFlags = updateChangedFlags(changed or 1)
        PreferenceItemsKt.TemplateItem(title, subtitle, enabled, selected, removable, onClick, onLongClick, onDelete, onEdit, impl, changedFlags)
        return Unit
    }
}
