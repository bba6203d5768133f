/*
 * Drives the whole MainActivity under Robolectric through Screen, reading and tapping nodes by
 * their text. One test checks that the start screen shows every component and that the switch, the
 * shortcut button and the help dialog respond. The others find generated restart lambdas in the
 * composition's slot table before and after a state change. They assert that a new lambda instance
 * replaced the old one and check the values it captured. The remaining tests check that the theme
 * setting changes the colour a card lambda captured, and that subtitle chips add and remove
 * languages.
 */
package com.beldaza.seal

import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import com.beldaza.seal.ui.component.ChipsKtExternalSyntheticLambda6
import com.beldaza.seal.ui.page.downloadv2.VideoCardV2Kt
import com.beldaza.seal.ui.component.PreferenceItemsLambda16
import com.beldaza.seal.ui.component.PreferenceItemsLambda19
import com.beldaza.seal.ui.page.downloadv2.VideoCardV2Lambda
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /** The start: also the README's start command, which prints the screen. */
    @Test
    fun startsAndShowsEveryComponent() {
        val screen = Screen()
        // The printed dump lets a run's output show the whole screen tree.
        println(screen.dump())
        for (text in listOf("Dark", "Download subtitles", "Sample video", "Preset: Video", "--embed-subs", "Second video", "Best",
            "Audio only", "Cookies are flushed", "Templates", "1 / 3", "Thumbnail of video-2", "Downloads")) assertTrue(text, screen.has(text))
        // This is a lambda, so each call reads the current state; the switch is the only child of
        // the node that holds the text.
        val switch = { screen.find("Download subtitles").children.single().config[SemanticsProperties.ToggleableState] }
        assertEquals(ToggleableState.Off, switch())
        screen.click("Download subtitles")
        assertEquals(ToggleableState.On, switch())
        screen.click("Add shortcut")
        assertTrue(screen.has("--format-sort=res:1080"))
        screen.click("Help")
        assertTrue(screen.has("Tap a chip or a switch"))
        screen.click("OK")
        // After OK the dialog closes, so roots() no longer includes its window and its text
        // disappears.
        assertFalse(screen.has("Tap a chip or a switch"))
    }

    /** Each family's component recomposes on its own, through the restart lambda its host registered. */
    @Test
    fun componentsRecomposeThroughTheirRestartLambdas() {
        val screen = Screen()
        // Download cards: the card's own expanded state is read in its body.
        val card = screen.restartLambda<VideoCardV2Lambda>()
        assertFalse(screen.has("Queued"))
        screen.click("Sample video")
        assertTrue(screen.has("Queued"))
        val cardAgain = screen.restartLambda<VideoCardV2Lambda>()
        // Clicking the card recomposes it, which replaces its restart lambda with a new instance.
        assertNotSame(card, cardAgain)
        // The new lambda must carry the card title and exactly these flags and defaults values.
        assertEquals(listOf("Sample video", 1, 0b100000000), listOf(cardAgain.title, cardAgain.flags, cardAgain.defaults))

        // Preference items: the sorting dialog's text is read in its body.
        screen.click("Format sorting")
        screen.click("Enabled")
        val dialog = screen.restartLambda<PreferenceItemsLambda19>()
        // The first node with a SetText action is the dialog's text field; its text is set
        // directly instead of being typed.
        screen.nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("res:720"))
        // Setting the text does not settle on its own, so the frames are run here before reading.
        screen.settle()
        assertTrue(screen.has("res:720"))
        // There is more than one PreferenceItemsLambda19 here, so restartLambda's single() would
        // fail; the one wanted is picked by classId 2.
        val dialogAgain = screen.restartLambdas().map { it.second }.first { it is PreferenceItemsLambda19 && it.classId == 2 }
        assertNotSame(dialog, dialogAgain)
        assertEquals(1, (dialogAgain as PreferenceItemsLambda19).changed)
        screen.click("Confirm")
        // Confirm writes the new value into the settings row, replacing the old value.
        assertFalse(screen.has("Format sorting res:1080"))
        assertTrue(screen.has("Format sorting res:720"))

        // Chips and buttons: TitleText's modifier reads state as its body lays it out.
        val tick = mutableStateOf(0)
        var runs = 0
        // The generated TitleText is called directly, with the current composer and explicit
        // changed and defaults arguments.
        screen.show { VideoCardV2Kt.TitleText(Modifier.composed { runs++; tick.value; this }, "Title", "Sub", PaddingValues(), currentComposer, 0, 0b1000) }
        val title = screen.restartLambda<ChipsKtExternalSyntheticLambda6>()
        tick.value++
        screen.settle()
        val titleAgain = screen.restartLambda<ChipsKtExternalSyntheticLambda6>()
        assertNotSame(title, titleAgain)
        // runs is 2 because the composed factory ran once when first composed and once after tick
        // changed.
        assertEquals(listOf(2, "Sub", 1, 0b1000), listOf(runs, titleAgain.callbackOrIcon, titleAgain.changed, titleAgain.defaults))
        assertTrue(screen.has("Title"))
    }
    @Test
    fun themeSettingPicksTheColourScheme() {
        val screen = Screen()
        // The first PreferenceItemsLambda16's captured colour is read again after each click,
        // since a recomposition makes a new lambda.
        val cardColor = { screen.restartLambdas().map { it.second }.filterIsInstance<PreferenceItemsLambda16>().first().firstColor }
        // The packed colour is compared as a Long, the form in which the lambda stores firstColor.
        assertEquals(lightColorScheme().surfaceVariant.value.toLong(), cardColor())
        screen.click("Dark")
        assertEquals(darkColorScheme().surfaceVariant.value.toLong(), cardColor())
        screen.click("Light")
        assertEquals(lightColorScheme().surfaceVariant.value.toLong(), cardColor())
    }

    @Test
    fun subtitleChipsToggleLanguages() {
        val screen = Screen()
        screen.click("Download subtitles")
        screen.click("ja")
        // Tapping ja adds it after en, which is already selected.
        assertTrue(screen.has("Languages: en, ja"))
        screen.click("en")
        // Tapping en again removes it and leaves only ja.
        assertTrue(screen.has("Languages: ja"))
    }
}
