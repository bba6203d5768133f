/*
 * One restart block class serves two unrelated composables, a hint card and a colour button, by
 * storing their arguments in shared slots typed Any? and recording in classId which constructor
 * filled them. invoke branches on classId and casts each slot back to the type that constructor
 * stored, so a slot's meaning depends on the branch. The two constructors fill the slots in
 * different orders; in particular, action and thirdValue swap roles between them.
 */
package com.beldaza.seal.ui.component

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import com.beldaza.seal.ui.page.settings.appearance.AppearancePreferencesKt
import com.kyant.monet.TonalPalettes

// Shared recompose restart block; classId picks the composable it calls again
// (0: PreferencesHintCard, otherwise ColorButtonImpl).
class PreferenceItemsLambda16 : Function2<Any?, Any?, Any?> {
    /**
     * Set only by the constructors, 1 by the first and 0 by the second; invoke treats any value
     * other than 0 like 1.
     */
    val classId: Int
    val firstValue: Any?
    val action: Function0<*>?
    val secondValue: Any?
    val firstColor: Long
    val secondColor: Long
    val thirdValue: Any?
    val changed: Int

    constructor(
        modifier: Modifier?,
        action: Function0<*>?,
        palettes: TonalPalettes?,
        firstColor: Long,
        secondColor: Long,
        onClick: Function0<*>?,
        changed: Int
    ) {
        classId = 1
        firstValue = modifier
        this.action = action
        secondValue = palettes
        this.firstColor = firstColor
        this.secondColor = secondColor
        thirdValue = onClick
        this.changed = changed
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (classId) {
            0 -> {
                val impl = p1 as ComposerImpl?
                val changedFlags = updateChangedFlags(changed or 1)
                // Casts firstValue, secondValue and thirdValue back to the title, description and
                // icon stored by the second constructor; if a slot held anything else, the cast
                // would throw ClassCastException here.
                PreferenceItemsKt.PreferencesHintCard_jB83MbM(firstValue as String?, secondValue as String?, thirdValue as ImageVector?, firstColor, secondColor, action, impl, changedFlags)
                return Unit
            }
            else -> {
                val impl = p1 as ComposerImpl?
                val changedFlags = updateChangedFlags(changed or 1)
                AppearancePreferencesKt.ColorButtonImpl_nBX6wN0(firstValue as Modifier?, action, secondValue as TonalPalettes?, firstColor, secondColor, thirdValue as Function0<*>?, impl, changedFlags)
                return Unit
            }
        }
    }

    constructor(
        title: String?,
        description: String?,
        icon: ImageVector?,
        firstColor: Long,
        secondColor: Long,
        onClick: Function0<*>?,
        changed: Int
    ) {
        classId = 0
        firstValue = title
        secondValue = description
        thirdValue = icon
        this.firstColor = firstColor
        this.secondColor = secondColor
        action = onClick
        this.changed = changed
    }
}
