/*
 * Keeps the arguments of one SingleChoiceChip call so invoke can repeat that call, with the same
 * values, on the composer it receives.
 */
package com.beldaza.seal.ui.component

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

// Recomposes SingleChoiceChip with the captured arguments.
class ChipsKtExternalSyntheticLambda1(
    val modifier: Modifier?,
    val selected: Boolean,
    val enabled: Boolean,
    val label: String?,
    val icon: ImageVector?,
    val onClick: Function0<*>?,
    val changed: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(composer: Any?, force: Any?): Any? {
        // Bit 1 of changed marks the rerun as forced. Unlike the other chips here, no defaults
        // mask is passed along.
        val impl = composer as ComposerImpl?
        val updateChangedFlags = updateChangedFlags(changed or 1)
        ChipsKt.SingleChoiceChip(modifier, selected, enabled, label, icon, onClick, impl, updateChangedFlags)
        return Unit
    }
}
