/*
 * Runs the preset row's body inside a restart group. The seven values and changed go to the body
 * unchanged, and the end call receives a PreferenceItemsLambda19 built from the same values, a
 * class the component wrappers use as well.
 */
package com.beldaza.seal.ui.page.downloadv2.configure;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.beldaza.seal.ui.component.ChipsKt;
import com.beldaza.seal.ui.component.PreferenceItemsLambda19;
import com.beldaza.seal.util.DownloadType;
import com.beldaza.seal.util.DownloadUtil.DownloadPreferences;

import kotlin.jvm.functions.Function0;

/** The download dialog's preset as Compose calls it; the body is in DownloadDialogV2BodiesKt. */
public final class DownloadDialogV2Kt {
    private DownloadDialogV2Kt() {}

    public static void Preset(Modifier modifier, DownloadPreferences preferences, DownloadType downloadType, boolean selected,
            boolean enabled, Function0 onClick, Function0 onEdit, Composer composer, int changed) {
        composer = composer.startRestartGroup(-2121391370);
        DownloadDialogV2BodiesKt.Preset(modifier, preferences, downloadType, selected, enabled, onClick, onEdit, composer, changed);
        ChipsKt.endRestartGroup(composer, new PreferenceItemsLambda19(modifier, preferences, downloadType, selected, enabled, onClick,
                onEdit, changed));
    }
}
