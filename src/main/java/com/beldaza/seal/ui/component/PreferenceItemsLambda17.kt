/*
 * Replays either a PreferenceItemDescription_Ga5sM4s call or a SubHeader_oC9nPe0 call from one
 * shared set of fields. modifier, color, the two ints and flag keep their types in both cases,
 * while firstValue and secondValue hold text and style for the description but two callbacks for
 * the sub header. classId, fixed by whichever constructor ran, selects the branch in invoke.
 */
package com.beldaza.seal.ui.component

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

// Shared recompose restart block; classId picks the composable it calls again
// (0: PreferenceItemDescription, otherwise SubHeader).
class PreferenceItemsLambda17 : Function2<Any?, Any?, Any?> {
    val classId: Int
    val modifier: Modifier?
    val color: Long
    val firstInt: Int
    val secondInt: Int
    val flag: Boolean
    val firstValue: Any?
    val secondValue: Any?
    val changed: Int

    constructor(
        modifier: Modifier?,
        color: Long,
        firstInt: Int,
        secondInt: Int,
        flag: Boolean,
        firstAction: Function0<*>?,
        secondAction: Function0<*>?,
        changed: Int
    ) {
        classId = 1
        this.modifier = modifier
        this.color = color
        this.firstInt = firstInt
        this.secondInt = secondInt
        this.flag = flag
        firstValue = firstAction
        secondValue = secondAction
        this.changed = changed
    }

    /**
     * Branch 0 matches the constructor that sets classId to 0; any other value, including 1, takes
     * the SubHeader path.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (classId) {
            0 -> {
                val impl = p1 as ComposerImpl?
                val changedFlags = updateChangedFlags(changed or 1)
                // Argument order differs from field order: secondInt goes in the seventh position,
                // after color, which mirrors the second constructor's parameter list.
                PreferenceItemsKt.PreferenceItemDescription_Ga5sM4s(modifier, firstValue as String?, firstInt, secondValue as TextStyle?, flag, color, secondInt, impl, changedFlags)
                return Unit
            }
            else -> {
                val impl = p1 as ComposerImpl?
                val changedFlags = updateChangedFlags(changed or 1)
                // Here firstValue and secondValue are cast to Function0 rather than to text and
                // style.
                PreferenceItemsKt.SubHeader_oC9nPe0(modifier, color, firstInt, secondInt, flag, firstValue as Function0<*>?, secondValue as Function0<*>?, impl, changedFlags)
                return Unit
            }
        }
    }

    constructor(
        modifier: Modifier?,
        text: String?,
        firstInt: Int,
        style: TextStyle?,
        flag: Boolean,
        color: Long,
        secondInt: Int,
        changed: Int
    ) {
        classId = 0
        this.modifier = modifier
        firstValue = text
        this.firstInt = firstInt
        secondValue = style
        this.flag = flag
        this.color = color
        this.secondInt = secondInt
        this.changed = changed
    }
}
