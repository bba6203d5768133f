/*
 * Serves two button composables through one class: each public constructor fixes classId, and
 * invoke branches on it to cast the shared style slot back to the type that constructor stored.
 * Kind 0 holds a Shape and calls OutlinedButtonChip; kind 1 holds ButtonColors and calls
 * FilledTonalButtonWithIcon. Both branches force the rerun through bit 1 of changed and pass the
 * defaults mask on unchanged.
 */
package com.beldaza.seal.ui.component

import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector

// Recomposes OutlinedButtonChip (kind 0) or FilledTonalButtonWithIcon (kind 1).
class ChipsKtExternalSyntheticLambda3 private constructor(
    val classId: Int,
    val modifier: Modifier?,
    val icon: ImageVector?,
    val text: String?,
    val style: Any?,
    val onClick: Function0<*>?,
    val changed: Int,
    val defaults: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Takes onClick after the Shape and stores kind 0, so invoke reads style as a Shape.
     */
    constructor(
        modifier: Modifier?,
        icon: ImageVector?,
        text: String?,
        shape: Shape?,
        onClick: Function0<*>?,
        changed: Int,
        defaults: Int,
    ) : this(0, modifier, icon, text, shape, onClick, changed, defaults)

    /**
     * Takes onClick second and ButtonColors fifth, stores kind 1, and moves onClick into its usual
     * field.
     */
    constructor(
        modifier: Modifier?,
        onClick: Function0<*>?,
        icon: ImageVector?,
        text: String?,
        colors: ButtonColors?,
        changed: Int,
        defaults: Int,
    ) : this(1, modifier, icon, text, colors, onClick, changed, defaults)

    override fun invoke(composer: Any?, force: Any?): Any? {
        // Any classId other than 0 takes the ButtonColors branch; only the two constructors set
        // it, so only 0 and 1 occur.
        when (classId) {
            0 -> {
                val impl = composer as ComposerImpl?
                val updateChangedFlags = updateChangedFlags(changed or 1)
                ChipsKt.OutlinedButtonChip(modifier, icon, text, style as Shape?, onClick, impl, updateChangedFlags, defaults)
                return Unit
            }
            else -> {
                val impl = composer as ComposerImpl?
                val updateChangedFlags = updateChangedFlags(changed or 1)
                val colors = style as ButtonColors?
                ChipsKt.FilledTonalButtonWithIcon(modifier, onClick, icon, text, colors, impl, updateChangedFlags, defaults)
                return Unit
            }
        }
    }
}
