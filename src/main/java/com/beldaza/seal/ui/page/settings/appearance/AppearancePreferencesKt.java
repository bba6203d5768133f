/*
 * Runs the colour-button body inside a restart group and closes it with a PreferenceItemsLambda16
 * built from the same arguments. cardColor and containerColor arrive as longs, the form Compose's
 * Color takes on the JVM, and reach the body typed Color without conversion.
 */
package com.beldaza.seal.ui.page.settings.appearance;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.beldaza.seal.ui.component.ChipsKt;
import com.beldaza.seal.ui.component.PreferenceItemsLambda16;
import com.kyant.monet.TonalPalettes;

import kotlin.jvm.functions.Function0;

/** The appearance page's colour button as Compose calls it; the body is in AppearancePreferencesBodiesKt. */
public final class AppearancePreferencesKt {
    private AppearancePreferencesKt() {}

    public static void ColorButtonImpl_nBX6wN0(Modifier modifier, Function0 isSelected, TonalPalettes tonalPalettes, long cardColor,
            long containerColor, Function0 onClick, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1380413395);
        AppearancePreferencesBodiesKt.ColorButtonImpl(modifier, isSelected, tonalPalettes, cardColor, containerColor, onClick,
                composer, changed);
        ChipsKt.endRestartGroup(composer, new PreferenceItemsLambda16(modifier, isSelected, tonalPalettes, cardColor, containerColor,
                onClick, changed));
    }
}
