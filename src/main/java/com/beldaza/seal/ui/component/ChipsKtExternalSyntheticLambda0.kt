/*
 * Stores every argument of one FlatButtonChip call so Compose can run it again: invoke takes the
 * composer, rebuilds the flags and repeats the call with the same values, including the defaults
 * mask.
 */
package com.beldaza.seal.ui.component

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

// Recomposes FlatButtonChip with the captured arguments.
class ChipsKtExternalSyntheticLambda0(
    val modifier: Modifier?,
    val icon: ImageVector?,
    val label: String?,
    val iconColor: Long,
    val labelColor: Long,
    val onClick: Function0<*>?,
    val changed: Int,
    val defaults: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(composer: Any?, force: Any?): Any? {
        // The force argument is never read; setting bit 1 of changed marks the rerun as forced so
        // it is not skipped.
        val impl = composer as ComposerImpl?
        val updateChangedFlags = updateChangedFlags(changed or 1)
        ChipsKt.FlatButtonChip_jB83MbM(modifier, icon, label, iconColor, labelColor, onClick, impl, updateChangedFlags, defaults)
        return Unit
    }
}
