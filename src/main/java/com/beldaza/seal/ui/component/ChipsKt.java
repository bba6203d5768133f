/*
 * Every entry point passes the composer returned by startRestartGroup, not the one it was given,
 * to both the body and endRestartGroup. All arguments, plus changed and defaults where present,
 * also go into the restart lambda. The body has to run between the start and the end of its own
 * group, and each start needs exactly one matching end. DialogsKt uses the same endRestartGroup,
 * so every host call registers its restart the same way.
 */
package com.beldaza.seal.ui.component;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.SelectableChipColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Chips and buttons as Compose calls them: each opens a restart group, runs its body in
 * ChipsBodiesKt and registers the lambda that runs it again with the same arguments.
 */
public final class ChipsKt {
    /**
     * Holds only static entry points; the private constructor keeps it from being instantiated.
     */
    private ChipsKt() {}

    /** Closes the restart group that the caller opened and hands Compose its restart lambda. */
    public static void endRestartGroup(Composer composer, Function2 restart) {
        // Must run on the composer that the caller's startRestartGroup returned. When no scope
        // comes back, the restart lambda is dropped and nothing is registered.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(restart);
        }
    }

    public static void FlatButtonChip_jB83MbM(Modifier modifier, ImageVector icon, String label, long iconColor, long labelColor,
            Function0 onClick, Composer composer, int changed, int defaults) {
        // The constant key lets Compose match this group from one composition to the next, so it
        // must stay fixed.
        composer = composer.startRestartGroup(-1509418131);
        // changed and defaults are passed untouched to the body and are also captured in the
        // restart lambda.
        ChipsBodiesKt.FlatButtonChip(modifier, icon, label, iconColor, labelColor, onClick, composer, changed, defaults);
        endRestartGroup(composer, new ChipsKtExternalSyntheticLambda0(modifier, icon, label, iconColor, labelColor, onClick, changed, defaults));
    }

    public static void SingleChoiceChip(Modifier modifier, boolean selected, boolean enabled, String label, ImageVector icon,
            Function0 onClick, Composer composer, int changed) {
        // SingleChoiceChip carries no defaults value, because its body declares no default
        // parameters.
        composer = composer.startRestartGroup(1180302829);
        ChipsBodiesKt.SingleChoiceChip(modifier, selected, enabled, label, icon, onClick, composer, changed);
        endRestartGroup(composer, new ChipsKtExternalSyntheticLambda1(modifier, selected, enabled, label, icon, onClick, changed));
    }

    public static void ButtonChip_3f6hBDE(Modifier modifier, String label, boolean enabled, ImageVector icon, long iconColor,
            String iconDescription, Function0 onClick, Composer composer, int changed, int defaults) {
        // enabled is passed through as it is, so a caller can grey the chip out while keeping it
        // in the layout.
        composer = composer.startRestartGroup(-1126497366);
        ChipsBodiesKt.ButtonChip(modifier, label, enabled, icon, iconColor, iconDescription, onClick, composer, changed, defaults);
        endRestartGroup(composer, new ChipsKtExternalSyntheticLambda2(modifier, label, enabled, icon, iconColor, iconDescription, onClick,
                changed, defaults));
    }

    public static void OutlinedButtonChip(Modifier modifier, ImageVector icon, String text, Shape shape, Function0 onClick,
            Composer composer, int changed, int defaults) {
        composer = composer.startRestartGroup(-1839245712);
        ChipsBodiesKt.OutlinedButtonChip(modifier, icon, text, shape, onClick, composer, changed, defaults);
        endRestartGroup(composer, new ChipsKtExternalSyntheticLambda3(modifier, icon, text, shape, onClick, changed, defaults));
    }

    public static void FilledTonalButtonWithIcon(Modifier modifier, Function0 onClick, ImageVector icon, String text,
            ButtonColors colors, Composer composer, int changed, int defaults) {
        composer = composer.startRestartGroup(1627211484);
        ChipsBodiesKt.FilledTonalButtonWithIcon(modifier, onClick, icon, text, colors, composer, changed, defaults);
        endRestartGroup(composer, new ChipsKtExternalSyntheticLambda3(modifier, onClick, icon, text, colors, changed, defaults));
    }

    public static void VideoFilterChip(Modifier modifier, boolean selected, boolean enabled, Function0 onClick, String label,
            ImageVector icon, Composer composer, int changed, int defaults) {
        composer = composer.startRestartGroup(-467218371);
        ChipsBodiesKt.VideoFilterChip(modifier, selected, enabled, onClick, label, icon, composer, changed, defaults);
        endRestartGroup(composer, new ChipsKtExternalSyntheticLambda4(modifier, selected, enabled, onClick, label, icon, changed, defaults));
    }

    public static void ShortcutChip(Modifier modifier, String text, Function0 onClick, Function0 onLongClick, Composer composer,
            int changed, int defaults) {
        composer = composer.startRestartGroup(263441927);
        ChipsBodiesKt.ShortcutChip(modifier, text, onClick, onLongClick, composer, changed, defaults);
        // ShortcutChip and LinkButton both build ChipsKtExternalSyntheticLambda6; this one passes
        // 0 after the flags, and LinkButton passes 1.
        endRestartGroup(composer, new ChipsKtExternalSyntheticLambda6(modifier, text, onClick, onLongClick, changed, defaults, 0));
    }

    public static void LinkButton(Modifier modifier, String text, ImageVector icon, String url, Composer composer, int changed,
            int defaults) {
        composer = composer.startRestartGroup(-1013340553);
        ChipsBodiesKt.LinkButton(modifier, text, icon, url, composer, changed, defaults);
        endRestartGroup(composer, new ChipsKtExternalSyntheticLambda6(modifier, text, icon, url, changed, defaults, 1));
    }

    public static void SingleSelectChip(boolean selected, Function0 onClick, ComposableLambdaImpl label, Modifier modifier,
            boolean enabled, Function2 leadingIcon, SelectableChipColors colors, BorderStroke border, CardElevation elevation,
            MutableInteractionSource interactionSource, Composer composer, int changed) {
        composer = composer.startRestartGroup(1949575245);
        // The label arrives as the ComposableLambdaImpl that slot() produces. It is cast to
        // Function2 for the body, while the restart lambda keeps the original reference.
        ChipsBodiesKt.SingleSelectChip(selected, onClick, (Function2) label, modifier, enabled, leadingIcon, colors, border, elevation,
                interactionSource, composer, changed);
        endRestartGroup(composer, new ChipsKtExternalSyntheticLambda7(selected, onClick, label, modifier, enabled, leadingIcon, colors,
                border, elevation, interactionSource, changed));
    }

    public static void SelectionGroupItem(SelectionGroupScope scope, boolean selected, Function0 onClick, Modifier modifier,
            boolean enabled, Shape shape, SelectionGroupItemColors colors, MutableInteractionSource interactionSource,
            PaddingValues contentPadding, ComposableLambdaImpl content, Composer composer, int changed) {
        composer = composer.startRestartGroup(-710215916);
        // content is handled the same way: it is cast to Function2 for the body and kept as
        // ComposableLambdaImpl for the restart lambda. The scope is passed along unchanged, so the
        // body can use its weight.
        ChipsBodiesKt.SelectionGroupItem(scope, selected, onClick, modifier, enabled, shape, colors, interactionSource, contentPadding,
                (Function2) content, composer, changed);
        endRestartGroup(composer, new ChipsKtExternalSyntheticLambda7(scope, selected, onClick, modifier, enabled, shape, colors,
                interactionSource, contentPadding, content, changed));
    }
}
