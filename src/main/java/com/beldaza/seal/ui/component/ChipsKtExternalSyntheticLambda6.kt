/*
 * Replays one of four composables from a single class whose fields are shared slots. classId,
 * fixed at construction, decides how invoke casts modifierOrTitle, callbackOrIcon and trailing
 * before calling ShortcutChip, LinkButton, DialogsKt.HelpDialog or VideoCardV2Kt.TitleText. The
 * first public constructor takes classId as its last argument and stores a Modifier first; the
 * second always stores kind 2 and puts the dialog title in the first slot. Every branch sets bit 1
 * of changed to force the rerun and forwards the defaults mask.
 */
package com.beldaza.seal.ui.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import com.beldaza.seal.ui.page.downloadv2.VideoCardV2Kt

// Recomposes ShortcutChip (0), LinkButton (1), HelpDialog (2) or TitleText (other).
class ChipsKtExternalSyntheticLambda6 private constructor(
    val classId: Int,
    val modifierOrTitle: Any?,
    val text: String,
    val callbackOrIcon: Any?,
    val trailing: Any?,
    val changed: Int,
    val defaults: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * classId comes last here and is moved to the front; for example (modifier, text, onClick,
     * onLongClick, changed, defaults, 0) later calls ShortcutChip with trailing as onLongClick.
     */
    constructor(
        modifier: Modifier?,
        text: String,
        callbackOrIcon: Any?,
        trailing: Any?,
        changed: Int,
        defaults: Int,
        classId: Int,
    ) : this(classId, modifier, text, callbackOrIcon, trailing, changed, defaults)

    /**
     * The title goes into modifierOrTitle, onDismissRequest into callbackOrIcon and content into
     * trailing, matching the casts in branch 2.
     */
    constructor(
        text: String,
        onDismissRequest: Function0<*>?,
        title: Function2<*, *, *>?,
        content: Function2<*, *, *>?,
        changed: Int,
        defaults: Int,
    ) : this(2, title, text, onDismissRequest, content, changed, defaults)

    override fun invoke(composer: Any?, force: Any?): Any? {
        when (classId) {
            0 -> {
                val impl = composer as ComposerImpl?
                val updateChangedFlags = updateChangedFlags(changed or 1)
                val onLongClick = trailing as Function0<*>?
                ChipsKt.ShortcutChip(modifierOrTitle as Modifier?, text, callbackOrIcon as Function0<*>?, onLongClick, impl, updateChangedFlags,
                        defaults)
                return Unit
            }
            1 -> {
                val impl = composer as ComposerImpl?
                val updateChangedFlags = updateChangedFlags(changed or 1)
                // In kind 1 trailing holds the URL as a nullable String and callbackOrIcon holds
                // the icon.
                val url = trailing as String?
                ChipsKt.LinkButton(modifierOrTitle as Modifier?, text, callbackOrIcon as ImageVector?, url, impl, updateChangedFlags, defaults)
                return Unit
            }
            2 -> {
                val impl = composer as ComposerImpl?
                val updateChangedFlags = updateChangedFlags(changed or 1)
                // Kind 2 and the fallback use non-null casts, so a null in these slots throws
                // instead of being passed through.
                val content = trailing as Function2<*, *, *>
                DialogsKt.HelpDialog(text, callbackOrIcon as Function0<*>, modifierOrTitle as Function2<*, *, *>, content, impl, updateChangedFlags, defaults)
                return Unit
            }
            else -> {
                // Every classId other than 0, 1 and 2 lands here, with callbackOrIcon read as a
                // String and trailing as PaddingValues.
                val impl = composer as ComposerImpl?
                val updateChangedFlags = updateChangedFlags(changed or 1)
                val values = trailing as PaddingValues
                VideoCardV2Kt.TitleText(modifierOrTitle as Modifier, text, callbackOrIcon as String, values, impl, updateChangedFlags, defaults)
                return Unit
            }
        }
    }
}
