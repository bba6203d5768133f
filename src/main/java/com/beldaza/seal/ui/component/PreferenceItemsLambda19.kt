/*
 * Replays one of three composables, PreferenceSwitchVariant, Preset or FormatSortingDialog, from a
 * single set of slots. Each constructor writes its arguments into the Any? slots, the two Boolean
 * flags, action and callback, and stamps classId with 0, 1 or 2; invoke reads classId and casts
 * the slots back accordingly. callback is declared as a bare Function so it can hold a
 * two-argument, one-argument or zero-argument lambda depending on the branch.
 */
package com.beldaza.seal.ui.component

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import com.beldaza.seal.ui.page.downloadv2.configure.DownloadDialogV2Kt
import com.beldaza.seal.util.DownloadType
import com.beldaza.seal.util.DownloadUtil.DownloadPreferences

// Shared recompose restart block; classId picks the composable it calls again
// (0: PreferenceSwitchVariant, 1: Preset, otherwise FormatSortingDialog).
class PreferenceItemsLambda19 : Function2<Any?, Any?, Any?> {
    /**
     * 0 for the switch constructor, 1 for the Preset constructor and 2 for the dialog constructor;
     * invoke sends every value other than 0 and 1 to the dialog branch.
     */
    val classId: Int
    val firstValue: Any?
    val secondValue: Any?
    val thirdValue: Any?
    val firstFlag: Boolean
    val secondFlag: Boolean
    /**
     * action is the zero-argument callback in all three branches, so it needs no cast.
     */
    val action: Function0<*>?
    val callback: Function<*>?
    val changed: Int

    constructor(
        modifier: Modifier?,
        preferences: DownloadPreferences?,
        type: DownloadType?,
        firstFlag: Boolean,
        secondFlag: Boolean,
        action: Function0<*>?,
        callback: Function0<*>?,
        changed: Int
    ) {
        classId = 1
        firstValue = modifier
        secondValue = preferences
        thirdValue = type
        this.firstFlag = firstFlag
        this.secondFlag = secondFlag
        this.action = action
        this.callback = callback
        this.changed = changed
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (classId) {
            0 -> {
                val impl = p1 as ComposerImpl?
                val changedFlags = updateChangedFlags(changed or 1)
                // callback is cast to Function2 here because the switch constructor stores a
                // two-argument lambda in it.
                PreferenceItemsKt.PreferenceSwitchVariant(firstValue as String?, secondValue as String?, thirdValue as ImageVector?, firstFlag, secondFlag, callback as Function2<*, *, *>?, action, impl, changedFlags)
                return Unit
            }
            1 -> {
                val impl = p1 as ComposerImpl?
                val changedFlags = updateChangedFlags(changed or 1)
                // Here callback is cast to Function0, matching the Preset constructor.
                DownloadDialogV2Kt.Preset(firstValue as Modifier?, secondValue as DownloadPreferences?, thirdValue as DownloadType?, firstFlag, secondFlag, action, callback as Function0<*>?, impl, changedFlags)
                return Unit
            }
            else -> {
                val impl = p1 as ComposerImpl?
                val changedFlags = updateChangedFlags(changed or 1)
                // In this branch secondValue and thirdValue carry callbacks rather than data:
                // secondValue is a one-argument lambda and thirdValue a zero-argument one, while
                // the Preset branch reads the same slots as preferences and type.
                PreferenceItemsKt.FormatSortingDialog(firstValue as String?, firstFlag, secondFlag, secondValue as Function1<*, *>?, action, thirdValue as Function0<*>?, callback as Function1<*, *>?, impl, changedFlags)
                return Unit
            }
        }
    }

    constructor(
        title: String?,
        subtitle: String?,
        icon: ImageVector?,
        firstFlag: Boolean,
        secondFlag: Boolean,
        callback: Function2<*, *, *>?,
        action: Function0<*>?,
        changed: Int
    ) {
        classId = 0
        firstValue = title
        secondValue = subtitle
        thirdValue = icon
        this.firstFlag = firstFlag
        this.secondFlag = secondFlag
        this.callback = callback
        this.action = action
        this.changed = changed
    }

    constructor(
        title: String?,
        firstFlag: Boolean,
        secondFlag: Boolean,
        firstCallback: Function1<*, *>?,
        action: Function0<*>?,
        secondAction: Function0<*>?,
        callback: Function1<*, *>?,
        changed: Int
    ) {
        classId = 2
        firstValue = title
        this.firstFlag = firstFlag
        this.secondFlag = secondFlag
        secondValue = firstCallback
        this.action = action
        thirdValue = secondAction
        this.callback = callback
        this.changed = changed
    }
}
