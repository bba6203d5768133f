/*
 * Runs the help dialog body for callers that hold a Composer. It opens a restart group under its
 * own key, calls ChipsBodiesKt.HelpDialog on the returned composer, and closes the group with
 * ChipsKt.endRestartGroup, the same sequence the chip entry points follow.
 */
package com.beldaza.seal.ui.component;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Dialogs as Compose calls them; the body is in ChipsBodiesKt. */
public final class DialogsKt {
    private DialogsKt() {}

    public static void HelpDialog(String text, Function0 onDismissRequest, Function2 title, Function2 content, Composer composer,
            int changed, int defaults) {
        composer = composer.startRestartGroup(-1257116493);
        ChipsBodiesKt.HelpDialog(text, onDismissRequest, title, content, composer, changed, defaults);
        ChipsKt.endRestartGroup(composer, new ChipsKtExternalSyntheticLambda6(text, onDismissRequest, title, content, changed, defaults));
    }
}
