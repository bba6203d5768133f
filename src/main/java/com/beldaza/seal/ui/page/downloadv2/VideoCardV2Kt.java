/*
 * The bodies in VideoCardV2BodiesKt call back into CardImage, TitleText, VideoInfoLabel and
 * ListItemImage here, so a card composes as nested restart groups: first the card's own, then one
 * per child. Every wrapper hands its body the arguments unchanged and builds its end-call lambda
 * from the same values. Keys stay fixed, because a changed key makes Compose see a new group and
 * drop remembered state such as the card's expanded flag. ImageLambda and StateLambda each serve
 * two wrappers, built with 0 in one and 1 in the other as their last argument.
 */
package com.beldaza.seal.ui.page.downloadv2;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.beldaza.seal.download.Task.DownloadState;
import com.beldaza.seal.ui.component.ChipsBodiesKt;
import com.beldaza.seal.ui.component.ChipsKt;
import com.beldaza.seal.ui.component.ChipsKtExternalSyntheticLambda6;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Download cards as Compose calls them: each opens a restart group, runs its body in
 * VideoCardV2BodiesKt (TitleText's in ChipsBodiesKt) and registers the lambda that runs it again.
 */
public final class VideoCardV2Kt {
    private VideoCardV2Kt() {}

    public static void TitleText(Modifier modifier, String text, String subtitle, PaddingValues contentPadding, Composer composer,
            int changed, int defaults) {
        composer = composer.startRestartGroup(-1588436640);
        ChipsBodiesKt.TitleText(modifier, text, subtitle, contentPadding, composer, changed, defaults);
        ChipsKt.endRestartGroup(composer, new ChipsKtExternalSyntheticLambda6(modifier, text, subtitle, contentPadding, changed,
                defaults, 3));
    }

    /**
     * Sizing happens in the body; this wrapper only forwards modifier and item, which may be null.
     */
    public static void ListItemImage(Modifier modifier, Object item, Composer composer, int changed) {
        composer = composer.startRestartGroup(1300442383);
        VideoCardV2BodiesKt.ListItemImage(modifier, item, composer, changed);
        ChipsKt.endRestartGroup(composer, new ImageLambda(modifier, item, changed, 0));
    }

    public static void CardImage(Modifier modifier, Object item, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1906432453);
        VideoCardV2BodiesKt.CardImage(modifier, item, composer, changed);
        ChipsKt.endRestartGroup(composer, new ImageLambda(modifier, item, changed, 1));
    }

    /**
     * Neither progress nor onClick is read here; the choice between Cancel and Play is made in the
     * body from the value passed.
     */
    public static void ProgressButton(Modifier modifier, float progress, Function0 onClick, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1173447421);
        VideoCardV2BodiesKt.ProgressButton(modifier, progress, onClick, composer, changed);
        ChipsKt.endRestartGroup(composer, new ProgressButtonLambda(modifier, progress, onClick, changed));
    }

    /**
     * CardStateIndicator and CardItemStateText take the same DownloadState, and both end with a
     * StateLambda.
     */
    public static void CardStateIndicator(Modifier modifier, DownloadState state, Composer composer, int changed) {
        composer = composer.startRestartGroup(612307493);
        VideoCardV2BodiesKt.CardStateIndicator(modifier, state, composer, changed);
        ChipsKt.endRestartGroup(composer, new StateLambda(modifier, state, changed, 0));
    }

    public static void CardItemStateText(Modifier modifier, DownloadState state, Composer composer, int changed) {
        composer = composer.startRestartGroup(-392512810);
        VideoCardV2BodiesKt.CardItemStateText(modifier, state, composer, changed);
        ChipsKt.endRestartGroup(composer, new StateLambda(modifier, state, changed, 1));
    }

    /**
     * count and amount go on unformatted; the label text is built in the body.
     */
    public static void VideoInfoLabel(Modifier modifier, int count, double amount, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1767372061);
        VideoCardV2BodiesKt.VideoInfoLabel(modifier, count, amount, composer, changed);
        ChipsKt.endRestartGroup(composer, new VideoInfoLabelLambda(modifier, count, amount, changed));
    }

    /** content and actions are composable AnimatedVisibilityScope slots (Function3 with the composer). */
    public static void VideoCardV2(Modifier modifier, Object item, String title, String subtitle, int index, double amount,
            Function3 content, Function3 actions, Function0 onClick, Composer composer, int changed, int defaults) {
        // The body's remembered expanded flag lives in this group, so it survives recomposition
        // only while this key and the card's position in its caller stay the same.
        composer = composer.startRestartGroup(-1415300512);
        VideoCardV2BodiesKt.VideoCardV2(modifier, item, title, subtitle, index, amount, content, actions, onClick, composer, changed,
                defaults);
        ChipsKt.endRestartGroup(composer, new VideoCardV2Lambda(modifier, item, title, subtitle, index, amount, content, actions,
                onClick, changed, defaults));
    }

    /**
     * actionButton is a two-argument function, a composable slot taking the composer and a changed
     * mask, while onLongClick takes none.
     */
    public static void VideoListItem(Modifier modifier, Object item, String title, String subtitle, int index, double amount,
            Function2 actionButton, Function0 onLongClick, Composer composer, int changed, int defaults) {
        composer = composer.startRestartGroup(-1113425066);
        VideoCardV2BodiesKt.VideoListItem(modifier, item, title, subtitle, index, amount, actionButton, onLongClick, composer, changed,
                defaults);
        ChipsKt.endRestartGroup(composer, new VideoListItemLambda(modifier, item, title, subtitle, index, amount, actionButton,
                onLongClick, changed, defaults));
    }
}
