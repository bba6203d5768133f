/*
 * Wraps preference widgets and a sorting dialog for callers that hold a Composer. Each static
 * method calls composer.startRestartGroup with its own fixed key and runs the matching body in
 * PreferenceItemsBodiesKt with every argument unchanged. It then passes ChipsKt.endRestartGroup a
 * lambda object built from those arguments plus changed and, where the method takes it, defaults.
 * The body and the end call both use the composer that startRestartGroup returns, and the body
 * must run between the two so that everything it emits lies inside the group. The key tells the
 * groups apart; changing one makes Compose treat that group as new and drop what it remembered.
 */
package com.beldaza.seal.ui.component;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Preference items as Compose calls them: each opens a restart group, runs its body in
 * PreferenceItemsBodiesKt and registers the lambda that runs it again with the same arguments.
 */
public final class PreferenceItemsKt {
    /**
     * Holds only static wrappers, so the private constructor keeps anything from building an
     * instance.
     */
    private PreferenceItemsKt() {}

    /**
     * color arrives as the long form of a Compose Color; it goes to the body and into
     * PreferenceItemsLambda2 exactly as received, along with changed and defaults.
     */
    public static void PreferenceSubtitle_ww6aTOc(String text, Modifier modifier, PaddingValues contentPadding, long color,
            Composer composer, int changed, int defaults) {
        composer = composer.startRestartGroup(1614455745);
        PreferenceItemsBodiesKt.PreferenceSubtitle(text, modifier, contentPadding, color, composer, changed, defaults);
        ChipsKt.endRestartGroup(composer, new PreferenceItemsLambda2(text, modifier, contentPadding, color, changed, defaults));
    }

    /**
     * onCheckedChange takes two arguments and onClick none; neither is called here, and both go to
     * the body and into PreferenceItemsLambda4 as received.
     */
    public static void PreferenceSwitch(String title, String subtitle, ImageVector icon, boolean checked, boolean enabled,
            Function2 onCheckedChange, Function0 onClick, Composer composer, int changed, int defaults) {
        composer = composer.startRestartGroup(-1747212226);
        PreferenceItemsBodiesKt.PreferenceSwitch(title, subtitle, icon, checked, enabled, onCheckedChange, onClick, composer, changed,
                defaults);
        ChipsKt.endRestartGroup(composer, new PreferenceItemsLambda4(title, subtitle, icon, checked, enabled, onCheckedChange, onClick,
                changed, defaults));
    }

    /**
     * icon is typed Object, so this layer does not restrict what kind of icon reaches the body;
     * leadingContent and trailingContent are two-argument functions, the shape of a composable
     * slot that takes the composer and a changed mask.
     */
    public static void PreferenceItem(String title, String subtitle, Object icon, boolean enabled, String summary, Function0 onClick,
            String trailingText, Function2 leadingContent, Function2 trailingContent, Function0 onLongClick, Composer composer,
            int changed, int defaults) {
        composer = composer.startRestartGroup(-1339802339);
        PreferenceItemsBodiesKt.PreferenceItem(title, subtitle, icon, enabled, summary, onClick, trailingText, leadingContent,
                trailingContent, onLongClick, composer, changed, defaults);
        ChipsKt.endRestartGroup(composer, new PreferenceItemsLambda7(title, subtitle, icon, enabled, summary, onClick, trailingText,
                leadingContent, trailingContent, onLongClick, changed, defaults));
    }

    /**
     * The parameter order here, in the body call and in the PreferenceItemsLambda8 constructor
     * must stay identical, since Java matches arguments by position and several neighbouring
     * parameters share a type.
     */
    public static void PreferenceSwitchWithDivider(String title, String subtitle, ImageVector icon, boolean checked, boolean enabled,
            boolean showDivider, Function2 onCheckedChange, Function0 onClick, Function0 onLongClick, Composer composer, int changed,
            int defaults) {
        composer = composer.startRestartGroup(-2057613434);
        PreferenceItemsBodiesKt.PreferenceSwitchWithDivider(title, subtitle, icon, checked, enabled, showDivider, onCheckedChange,
                onClick, onLongClick, composer, changed, defaults);
        ChipsKt.endRestartGroup(composer, new PreferenceItemsLambda8(title, subtitle, icon, checked, enabled, showDivider,
                onCheckedChange, onClick, onLongClick, changed, defaults));
    }

    /**
     * Has no defaults mask, so only changed reaches the body and the lambda; onDelete takes one
     * argument, while onClick, onLongClick and onEdit take none.
     */
    public static void TemplateItem(String title, String subtitle, boolean enabled, boolean selected, boolean removable,
            Function0 onClick, Function0 onLongClick, Function1 onDelete, Function0 onEdit, Composer composer, int changed) {
        composer = composer.startRestartGroup(1263939093);
        PreferenceItemsBodiesKt.TemplateItem(title, subtitle, enabled, selected, removable, onClick, onLongClick, onDelete, onEdit,
                composer, changed);
        ChipsKt.endRestartGroup(composer, new PreferenceItemsLambda9(title, subtitle, enabled, selected, removable, onClick,
                onLongClick, onDelete, onEdit, changed));
    }

    /**
     * Both text and titleRes, an int resource id, are passed on, with overflow as an int and color
     * as a long; this wrapper does not choose between text and titleRes.
     */
    public static void PreferenceItemTitle_Ga5sM4s(Modifier modifier, String text, int titleRes, TextStyle style, boolean enabled,
            long color, int overflow, Composer composer, int changed, int defaults) {
        composer = composer.startRestartGroup(-1033004539);
        PreferenceItemsBodiesKt.PreferenceItemTitle(modifier, text, titleRes, style, enabled, color, overflow, composer, changed,
                defaults);
        ChipsKt.endRestartGroup(composer, new PreferenceItemsLambda12(modifier, text, titleRes, style, enabled, color, overflow,
                changed, defaults));
    }

    /**
     * modifier comes first here, unlike in PreferenceItem, and the four String parameters sit
     * among others of the same type, so a swapped pair would still compile.
     */
    public static void PreferenceItemVariant(Modifier modifier, String title, String subtitle, ImageVector icon, boolean enabled,
            String value, Function0 onClick, String trailing, Function0 onLongClick, Composer composer, int changed, int defaults) {
        composer = composer.startRestartGroup(590380322);
        PreferenceItemsBodiesKt.PreferenceItemVariant(modifier, title, subtitle, icon, enabled, value, onClick, trailing, onLongClick,
                composer, changed, defaults);
        ChipsKt.endRestartGroup(composer, new PreferenceItemsLambda13(modifier, title, subtitle, icon, enabled, value, onClick,
                trailing, onLongClick, changed, defaults));
    }

    /**
     * Both colours arrive as longs and reach the body unchanged; changed is the only mask this
     * wrapper takes.
     */
    public static void PreferencesHintCard_jB83MbM(String title, String description, ImageVector icon, long containerColor,
            long contentColor, Function0 onClick, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1554950787);
        PreferenceItemsBodiesKt.PreferencesHintCard(title, description, icon, containerColor, contentColor, onClick, composer, changed);
        ChipsKt.endRestartGroup(composer, new PreferenceItemsLambda16(title, description, icon, containerColor, contentColor, onClick,
                changed));
    }

    /**
     * Same shape as PreferenceItemTitle_Ga5sM4s with textRes in place of titleRes, but without a
     * defaults mask.
     */
    public static void PreferenceItemDescription_Ga5sM4s(Modifier modifier, String text, int textRes, TextStyle style,
            boolean enabled, long color, int overflow, Composer composer, int changed) {
        composer = composer.startRestartGroup(1895390722);
        PreferenceItemsBodiesKt.PreferenceItemDescription(modifier, text, textRes, style, enabled, color, overflow, composer, changed);
        ChipsKt.endRestartGroup(composer, new PreferenceItemsLambda17(modifier, text, textRes, style, enabled, color, overflow,
                changed));
    }

    /**
     * selectedCount, count and allSelected reach the body without any check that they agree, so
     * callers keep them consistent.
     */
    public static void SubHeader_oC9nPe0(Modifier modifier, long color, int selectedCount, int count, boolean allSelected,
            Function0 onSelectAll, Function0 onClear, Composer composer, int changed) {
        composer = composer.startRestartGroup(-152370339);
        PreferenceItemsBodiesKt.SubHeader(modifier, color, selectedCount, count, allSelected, onSelectAll, onClear, composer, changed);
        ChipsKt.endRestartGroup(composer, new PreferenceItemsLambda17(modifier, color, selectedCount, count, allSelected, onSelectAll,
                onClear, changed));
    }

    /**
     * Takes PreferenceSwitch's arguments without the defaults mask, under a key of its own.
     */
    public static void PreferenceSwitchVariant(String title, String subtitle, ImageVector icon, boolean checked, boolean enabled,
            Function2 onCheckedChange, Function0 onClick, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1920390143);
        PreferenceItemsBodiesKt.PreferenceSwitchVariant(title, subtitle, icon, checked, enabled, onCheckedChange, onClick, composer,
                changed);
        ChipsKt.endRestartGroup(composer, new PreferenceItemsLambda19(title, subtitle, icon, checked, enabled, onCheckedChange, onClick,
                changed));
    }

    /**
     * onSortingEnabledChange and onConfirm take one argument each, and onImport and
     * onDismissRequest take none; showImport and the callbacks are passed on without being read or
     * invoked here.
     */
    public static void FormatSortingDialog(String sortingFormat, boolean sortingEnabled, boolean showImport,
            Function1 onSortingEnabledChange, Function0 onImport, Function0 onDismissRequest, Function1 onConfirm, Composer composer,
            int changed) {
        composer = composer.startRestartGroup(1436404258);
        PreferenceItemsBodiesKt.FormatSortingDialog(sortingFormat, sortingEnabled, showImport, onSortingEnabledChange, onImport,
                onDismissRequest, onConfirm, composer, changed);
        ChipsKt.endRestartGroup(composer, new PreferenceItemsLambda19(sortingFormat, sortingEnabled, showImport,
                onSortingEnabledChange, onImport, onDismissRequest, onConfirm, changed));
    }
}
