/*
 * Checks each constructor shape of the shared generated restart lambda classes: each shape must
 * draw its own component. Every test builds two or more lambdas and invokes them inside one
 * composition through show, then asserts their texts. Some tests go on to check behaviour: clicks
 * and a started activity, selection and toggle state, sizes in pixels, and the colour captured by
 * a draw-behind lambda. Composable arguments are passed as ComposableLambdaImpl through slot, and
 * colours as packed longs through packed.
 */
package com.beldaza.seal

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Add
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.InspectableValue
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.TextStyle
import com.beldaza.seal.download.Task.DownloadState
import com.beldaza.seal.ui.component.ChipsKtExternalSyntheticLambda3
import com.beldaza.seal.ui.component.ChipsKtExternalSyntheticLambda6
import com.beldaza.seal.ui.component.ChipsKtExternalSyntheticLambda7
import com.beldaza.seal.ui.component.PreferenceItemsLambda16
import com.beldaza.seal.ui.component.PreferenceItemsLambda17
import com.beldaza.seal.ui.component.PreferenceItemsLambda19
import com.beldaza.seal.ui.component.SelectionGroupItemColors
import com.beldaza.seal.ui.component.SelectionGroupScope
import com.beldaza.seal.ui.page.downloadv2.DrawBehindCircleLambda
import com.beldaza.seal.ui.page.downloadv2.ImageLambda
import com.beldaza.seal.ui.page.downloadv2.StateLambda
import com.beldaza.seal.util.DownloadType
import com.beldaza.seal.util.DownloadUtil.DownloadPreferences
import com.kyant.monet.TonalPalettes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Each kind of a shared restart lambda, invoked inside a composition, shows its own component. */
@RunWith(RobolectricTestRunner::class)
class RestartLambdaKindsTest {
    /**
     * JUnit makes a new instance for each test, so each test starts with a fresh activity.
     */
    private val screen = Screen()

    @Suppress("UNCHECKED_CAST")
    private fun show(vararg texts: String, lambdas: @Composable () -> List<Any>) {
        // Each lambda is cast to a two-argument function and called with the current composer and
        // 0 as its int argument, which is how a restart lambda is invoked.
        screen.show { lambdas().forEach { (it as (Any?, Any?) -> Any?)(currentComposer, 0) } }
        // Every expected text must be on screen; the text itself is the failure message.
        for (text in texts) assertTrue(text, screen.has(text))
    }

    /**
     * Casting through Any lets a composable lambda literal be passed where the constructors take
     * ComposableLambdaImpl.
     */
    private fun slot(f: @Composable () -> Unit) = f as Any as ComposableLambdaImpl

    /**
     * null when the node has no Selected property.
     */
    private fun selected(text: String) = screen.find(text).config.getOrNull(SemanticsProperties.Selected)

    @Test
    fun chipsLambda3() = show("Outlined", "Tonal") {
        listOf(ChipsKtExternalSyntheticLambda3(Modifier, Icons.Outlined.Add, "Outlined", RectangleShape, {}, 0, 0),
            ChipsKtExternalSyntheticLambda3(Modifier, {}, Icons.Outlined.Add, "Tonal", null, 0, 0b10000))
    }

    @Test
    fun chipsLambda6() {
        var clicks = 0
        show("--shortcut", "Link", "Title", "Subtitle", "Help title", "Help text", "OK") {
            listOf(ChipsKtExternalSyntheticLambda6(Modifier, "--shortcut", { clicks++ }, null, 0, 0, 0),
                ChipsKtExternalSyntheticLambda6(Modifier, "Link", Icons.Outlined.Add, "https://example.com/", 0, 0, 1),
                ChipsKtExternalSyntheticLambda6(Modifier, "Title", "Subtitle", PaddingValues(), 0, 0, 3),
                ChipsKtExternalSyntheticLambda6("OK", {}, slot { Text("Help title") }, slot { Text("Help text") }, 0, 0))
        }
        screen.click("--shortcut")
        screen.click("Link")
        // clicks stays at 1: the shortcut chip's callback runs, and the link chip does not call
        // it.
        assertEquals(1, clicks)
        // Clicking the link chip starts an activity whose data is the given URL, read back from
        // Robolectric's shadow activity.
        assertEquals("https://example.com/", shadowOf(screen.activity).nextStartedActivity.dataString)
    }

    @Test
    fun chipsLambda7() {
        show("Chip", "Item") {
            listOf(ChipsKtExternalSyntheticLambda7(true, {}, slot { Text("Chip") }, Modifier, true, null,
                FilterChipDefaults.filterChipColors(), null, CardDefaults.cardElevation(), null, 0),
                ChipsKtExternalSyntheticLambda7(SelectionGroupScope(RowScopeInstance), false, {}, Modifier, true, RectangleShape,
                    SelectionGroupItemColors(Color.Blue, Color.Gray), null, PaddingValues(), slot { Text("Item") }, 0))
        }
        // Each node's Selected property follows the boolean passed to its constructor: true for
        // the chip and false for the group item.
        assertEquals(listOf(true, false), listOf(selected("Chip"), selected("Item")))
    }

    @Test
    fun preferenceItemsLambda16() = show("Hint", "Hint text", "Selected") {
        listOf(PreferenceItemsLambda16("Hint", "Hint text", null, Color.Blue.packed(), Color.White.packed(), {}, 0),
            PreferenceItemsLambda16(Modifier, { true }, TonalPalettes(Color.Red), Color.Gray.packed(), Color.Blue.packed(), {}, 0))
    }

    @Test
    fun preferenceItemsLambda17() = show("Description", "2 / 3", "Clear") {
        listOf(PreferenceItemsLambda17(Modifier, "Description", 0, TextStyle(), true, Color.Unspecified.packed(), 2, 0),
            PreferenceItemsLambda17(Modifier, Color.Red.packed(), 2, 3, false, {}, {}, 0))
    }

    @Test
    fun preferenceItemsLambda19() {
        show("Switch title", "Preset: Audio", "Sorting: res · Subtitles: en", "Format sorting", "res:480") {
            listOf(PreferenceItemsLambda19("Switch title", null, null, true, true, null, {}, 0),
                PreferenceItemsLambda19(Modifier, DownloadPreferences("res", listOf("en")), DownloadType.Audio, true, true, {}, {}, 0),
                PreferenceItemsLambda19("res:480", true, false, {}, {}, {}, {}, 0))
        }
        // The switch's toggle node is the only child of the title node, and it is On as the
        // constructor asked.
        assertEquals(ToggleableState.On, screen.find("Switch title").children.single().config[SemanticsProperties.ToggleableState])
    }

    @Test
    fun imageLambda() {
        show("Thumbnail of list", "Thumbnail of card") { listOf(ImageLambda(Modifier, "list", 0, 0), ImageLambda(Modifier, "card", 0, 1)) }
        // dp sizes are turned into pixels with the display density.
        val density = screen.activity.resources.displayMetrics.density
        // With last argument 0, the thumbnail is exactly 64 dp wide.
        assertEquals((64 * density).toInt(), screen.find("Thumbnail of list").size.width)
        // With last argument 1, the thumbnail is wider than 64 dp.
        assertTrue(screen.find("Thumbnail of card").size.width > 64 * density)
    }

    @Test
    fun stateLambda() {
        show("Downloading 25%") {
            listOf(StateLambda(Modifier, DownloadState.Completed, 0, 0), StateLambda(Modifier, DownloadState.Running(0.25f), 0, 1))
        }
        // Recursively collects the value of every inspectable element of every modifier in the
        // tree; the draw-behind lambda can be reached there.
        fun drawn(node: LayoutNode): List<Any?> = node.getModifierInfo().map { it.modifier }.filterIsInstance<InspectableValue>()
            .flatMap { m -> m.inspectableElements.map { it.value } } + node.children.flatMap(::drawn)
        // Only the activity window is open, and exactly one of the two state components draws a
        // circle.
        val circle = drawn(screen.roots().single().layoutInfo as LayoutNode).filterIsInstance<DrawBehindCircleLambda>().single()
        // The circle takes the light scheme's tertiary colour.
        assertEquals(lightColorScheme().tertiary, circle.containerColor)
    }

    /**
     * Gives a colour as its packed value in a Long, the form the lambda constructors take.
     */
    private fun Color.packed() = value.toLong()
}
