/*
 * Replays either SingleSelectChip or SelectionGroupItem through one class whose generic slots hold
 * different things per kind. The public constructor that starts with a SelectionGroupScope stores
 * kind 1, the one that starts with selected stores kind 0, and invoke casts each slot back to
 * match. All casts are nullable, so null arguments pass through, while a value of the wrong type
 * in a slot fails with ClassCastException.
 */
package com.beldaza.seal.ui.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.CardElevation
import androidx.compose.material3.SelectableChipColors
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

// Recomposes SingleSelectChip (kind 0) or SelectionGroupItem (kind 1).
internal class ChipsKtExternalSyntheticLambda7 private constructor(
    val classId: Int,
    val selected: Boolean,
    val onClick: Function0<*>?,
    val content: ComposableLambdaImpl?,
    val modifier: Modifier?,
    val enabled: Boolean,
    val scopeOrIcon: Any?,
    val shapeOrColors: Any?,
    val colorsOrBorder: Any?,
    val paddingOrElevation: Any?,
    val interactionSource: MutableInteractionSource?,
    val changed: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Kind 1 slot mapping: scope goes to scopeOrIcon, shape to shapeOrColors, colors to
     * colorsOrBorder, contentPadding to paddingOrElevation and the item content to content.
     */
    constructor(
        scope: SelectionGroupScope?,
        selected: Boolean,
        onClick: Function0<*>?,
        modifier: Modifier?,
        enabled: Boolean,
        shape: Shape?,
        colors: SelectionGroupItemColors?,
        interactionSource: MutableInteractionSource?,
        contentPadding: PaddingValues?,
        content: ComposableLambdaImpl?,
        changed: Int,
    ) : this(1, selected, onClick, content, modifier, enabled, scope, shape, colors, contentPadding, interactionSource, changed)

    /**
     * Kind 0 slot mapping: leadingIcon goes to scopeOrIcon, colors to shapeOrColors, border to
     * colorsOrBorder, elevation to paddingOrElevation and label to content.
     */
    constructor(
        selected: Boolean,
        onClick: Function0<*>?,
        label: ComposableLambdaImpl?,
        modifier: Modifier?,
        enabled: Boolean,
        leadingIcon: Function2<*, *, *>?,
        colors: SelectableChipColors?,
        border: BorderStroke?,
        elevation: CardElevation?,
        interactionSource: MutableInteractionSource?,
        changed: Int,
    ) : this(0, selected, onClick, label, modifier, enabled, leadingIcon, colors, border, elevation, interactionSource, changed)

    /**
     * The force argument is never read, and both branches set bit 1 of changed so the replay is
     * forced rather than skipped.
     */
    override fun invoke(composer: Any?, force: Any?): Any? {
        when (classId) {
            0 -> {
                val impl = composer as ComposerImpl?
                val updateChangedFlags = updateChangedFlags(changed or 1)
                val label = content
                // In kind 0 paddingOrElevation holds the chip elevation, not padding.
                val elevation = paddingOrElevation as CardElevation?
                ChipsKt.SingleSelectChip(selected, onClick, label, modifier, enabled, scopeOrIcon as Function2<*, *, *>?,
                        shapeOrColors as SelectableChipColors?, colorsOrBorder as BorderStroke?, elevation, interactionSource, impl, updateChangedFlags)
                return Unit
            }
            else -> {
                // Any classId other than 0 lands here; only the kind 1 constructor produces such a
                // value.
                val impl = composer as ComposerImpl?
                val updateChangedFlags = updateChangedFlags(changed or 1)
                // The call passes interactionSource before contentPadding, reversing their field
                // order, and neither branch forwards a defaults mask.
                ChipsKt.SelectionGroupItem(scopeOrIcon as SelectionGroupScope?, selected, onClick, modifier, enabled, shapeOrColors as Shape?,
                        colorsOrBorder as SelectionGroupItemColors?, interactionSource, paddingOrElevation as PaddingValues?, content, impl, updateChangedFlags)
                return Unit
            }
        }
    }
}
