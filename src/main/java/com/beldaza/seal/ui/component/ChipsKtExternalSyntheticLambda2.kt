/*
 * Keeps the arguments of one ButtonChip call, including the icon color as a raw Long and the
 * defaults mask, so invoke can repeat that call on the composer it receives.
 */
package com.beldaza.seal.ui.component

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

// Recomposes ButtonChip with the captured arguments.
class ChipsKtExternalSyntheticLambda2(
    val modifier: Modifier?,
    val label: String?,
    val enabled: Boolean,
    val icon: ImageVector?,
    val iconColor: Long,
    val iconDescription: String?,
    val onClick: Function0<*>?,
    val changed: Int,
    val defaults: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(composer: Any?, force: Any?): Any? {
        // Bit 1 is set on changed before updateChangedFlags so the repeated call counts as forced;
        // the second argument is ignored and Unit is always returned.
        val impl = composer as ComposerImpl?
        val updateChangedFlags = updateChangedFlags(changed or 1)
        ChipsKt.ButtonChip_3f6hBDE(modifier, label, enabled, icon, iconColor, iconDescription, onClick, impl, updateChangedFlags, defaults)
        return Unit
    }
}
