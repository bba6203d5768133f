/*
 * Captures one VideoFilterChip call, including its selected and enabled state and its defaults
 * mask, so invoke can replay it on the composer it is handed.
 */
package com.beldaza.seal.ui.component

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

// Recomposes VideoFilterChip with the captured arguments.
class ChipsKtExternalSyntheticLambda4(
    val modifier: Modifier?,
    val selected: Boolean,
    val enabled: Boolean,
    val onClick: Function0<*>?,
    val label: String?,
    val icon: ImageVector?,
    val changed: Int,
    val defaults: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(composer: Any?, force: Any?): Any? {
        // Setting bit 1 of changed marks the replay as forced; force is ignored and Unit is always
        // returned.
        val impl = composer as ComposerImpl?
        val updateChangedFlags = updateChangedFlags(changed or 1)
        ChipsKt.VideoFilterChip(modifier, selected, enabled, onClick, label, icon, impl, updateChangedFlags, defaults)
        return Unit
    }
}
