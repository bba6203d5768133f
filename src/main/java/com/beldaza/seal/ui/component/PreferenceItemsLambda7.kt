/*
 * Holds the twelve stored values of a PreferenceItem call, among them the leading and trailing
 * content lambdas and both click handlers, so the Compose runtime can replay it; icon is kept
 * untyped and passed through as stored.
 */
package com.beldaza.seal.ui.component

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.ComposerImpl

// Recompose restart block: calls PreferenceItem again with the captured arguments.
class PreferenceItemsLambda7(
    val title: String?,
    val subtitle: String?,
    val icon: Any?,
    val enabled: Boolean,
    val summary: String?,
    val onClick: Function0<*>?,
    val trailingText: String?,
    val leadingContent: Function2<*, *, *>?,
    val trailingContent: Function2<*, *, *>?,
    val onLongClick: Function0<*>?,
    val changed: Int,
    val default: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * The second argument is ignored; the first becomes the composer.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val impl = p1 as ComposerImpl?
        val changedFlags = updateChangedFlags(changed or 1)
        PreferenceItemsKt.PreferenceItem(title, subtitle, icon, enabled, summary, onClick, trailingText, leadingContent, trailingContent, onLongClick, impl, changedFlags, default)
        return Unit
    }
}
