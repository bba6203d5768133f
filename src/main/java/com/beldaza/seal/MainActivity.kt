/*
 * A single screen that ties the settings, chip and download widgets to local state, so that using
 * one control changes what the others show. MainActivity sets SealApp as its content. SealApp
 * keeps the theme choice and picks a dark or light colour scheme. Screen keeps every other value
 * in remembered state. Screen reaches most widgets through host calls that take the composer as a
 * parameter: the scrolling column passes one captured composer, and the two dialogs drawn after it
 * get theirs from Host. The download state is advanced by the progress button, reset by the Retry
 * chip and set to an error by the list item's callback.
 */
package com.beldaza.seal

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Add
import androidx.compose.material.icons.outlined.Check
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.Refresh
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material.icons.outlined.Share
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.beldaza.seal.database.objects.OptionShortcut
import com.beldaza.seal.download.Task.DownloadState
import com.beldaza.seal.ui.component.ChipsKt
import com.beldaza.seal.ui.component.ChipsKtExternalSyntheticLambda5
import com.beldaza.seal.ui.component.DialogsKt
import com.beldaza.seal.ui.component.PreferenceItemsKt
import com.beldaza.seal.ui.component.SelectionGroupItemColors
import com.beldaza.seal.ui.component.SelectionGroupScope
import com.beldaza.seal.ui.page.downloadv2.VideoCardV2Kt
import com.beldaza.seal.ui.page.downloadv2.configure.DownloadDialogV2Kt
import com.beldaza.seal.ui.page.downloadv2.configure.SubtitleSelectionToggle
import com.beldaza.seal.ui.page.settings.appearance.AppearancePreferencesKt
import com.beldaza.seal.util.DarkThemePreference
import com.beldaza.seal.util.DownloadType
import com.beldaza.seal.util.DownloadUtil.DownloadPreferences
import com.kyant.monet.TonalPalettes

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { SealApp() }
    }
}

/**
 * Holds the theme choice and turns it into a colour scheme. The value starts at 1, which the chips
 * in Screen label Follow system. Screen receives both the value and a setter, so a chip tap writes
 * back here and the whole theme recomposes.
 */
@Composable
fun SealApp() {
    var darkThemeValue by remember { mutableStateOf(1) }
    // DarkThemePreference decides between dark and light from the stored value. Its isDarkTheme
    // takes the current composer, cast to ComposerImpl, as an argument.
    val dark = DarkThemePreference(darkThemeValue, false).isDarkTheme(currentComposer as ComposerImpl)
    MaterialTheme(if (dark) darkColorScheme() else lightColorScheme()) {
        Surface { Screen(darkThemeValue) { darkThemeValue = it } }
    }
}

/** Runs a host call (which takes the composer itself) where only a composable call may stand. */
@Composable @NonRestartableComposable
private fun Host(call: (Composer) -> Unit) = call(currentComposer)

/** A composable lambda as the hosts take it. */
private fun Any.slot() = this as ComposableLambdaImpl

private val Color.packed get() = value.toLong()

private val seeds = listOf(Color(0xFFB3261E), Color(0xFF386A20), Color(0xFF3F5F90))

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun Screen(darkThemeValue: Int, onDarkThemeChange: (Int) -> Unit) {
    var subtitles by remember { mutableStateOf(false) }
    val languages = remember { mutableStateListOf("en") }
    var cookies by remember { mutableStateOf(false) }
    var thumbnail by remember { mutableStateOf(true) }
    var sorting by remember { mutableStateOf(false) }
    var sortingFormat by remember { mutableStateOf("res:1080") }
    var showSorting by remember { mutableStateOf(false) }
    var showHelp by remember { mutableStateOf(false) }
    var template by remember { mutableStateOf("Default") }
    val templates = remember { mutableStateListOf("Default", "Audio only") }
    var seed by remember { mutableStateOf(0) }
    var type by remember { mutableStateOf(DownloadType.Video) }
    var extractAudio by remember { mutableStateOf(false) }
    var quality by remember { mutableStateOf("Best") }
    val shortcuts = remember { mutableStateListOf(OptionShortcut(1, "--embed-subs")) }
    var state by remember { mutableStateOf<DownloadState>(DownloadState.Idle) }
    // Running gives its own progress, Completed gives 1, and Idle or Error give 0. After one tap
    // from Idle the state is Running(0.5f), so progress is 0.5.
    val progress = (state as? DownloadState.Running)?.progress ?: if (state == DownloadState.Completed) 1f else 0f
    // Each call moves the state one step: Idle goes to Running(0.5f), Running goes to Completed,
    // and Completed or Error go back to Idle.
    val advance = {
        state = when (state) {
            DownloadState.Idle -> DownloadState.Running(0.5f)
            is DownloadState.Running -> DownloadState.Completed
            else -> DownloadState.Idle
        }
    }
    val colors = MaterialTheme.colorScheme
    val typography = MaterialTheme.typography
    // The card's actions and the list item share this one button, so both show the same progress
    // and drive the same advance.
    val progressButton: @Composable () -> Unit = { VideoCardV2Kt.ProgressButton(Modifier, progress, advance, currentComposer, 0) }
    val cardState: @Composable AnimatedVisibilityScope.() -> Unit = {
        Row(Modifier.padding(12.dp)) {
            VideoCardV2Kt.CardStateIndicator(Modifier.padding(4.dp), state, currentComposer, 0)
            VideoCardV2Kt.CardItemStateText(Modifier, state, currentComposer, 0)
        }
    }
    val cardActions: @Composable AnimatedVisibilityScope.() -> Unit = { progressButton() }
    val helpTitle: @Composable () -> Unit = { Text("Help") }
    val helpText: @Composable () -> Unit = { Text("Tap a chip or a switch; the screen follows.") }
    val audioLabel: @Composable () -> Unit = { Text("Extract audio") }

    Column(Modifier.verticalScroll(rememberScrollState())) {
        // The host calls take the composer as a parameter, so the Column's composer is captured
        // once and passed to each of them.
        val c = currentComposer
        PreferenceItemsKt.PreferenceSubtitle_ww6aTOc("Theme", null, null, 0, c, 0, 0b1110)
        Row {
            // One chip per theme value; a chip is selected when its value equals the stored one.
            // Tapping Dark calls onDarkThemeChange(2), SealApp stores 2, and on the next
            // composition only that chip is selected.
            for ((value, label) in listOf(1 to "Follow system", 2 to "Dark", 0 to "Light")) {
                ChipsKt.SingleChoiceChip(Modifier.padding(4.dp), darkThemeValue == value, true, label, null, { onDarkThemeChange(value) }, c, 0)
            }
        }
        Row {
            // Each button reports its selection through a lambda that compares the seed index, so
            // tapping the second button sets seed to 1. Its palette is remembered per colour, so
            // it is not rebuilt on every recomposition.
            seeds.forEachIndexed { i, color ->
                AppearancePreferencesKt.ColorButtonImpl_nBX6wN0(Modifier, { seed == i }, remember(color) { TonalPalettes(color) },
                    colors.surfaceVariant.packed, colors.primary.packed, { seed = i }, c, 0)
            }
        }
        // Tapping the hint card only turns cookies on; only the switch below can turn them off.
        PreferenceItemsKt.PreferencesHintCard_jB83MbM("Cookies", "Cookies are flushed each time you switch them", Icons.Outlined.Info,
            colors.secondaryContainer.packed, colors.onSecondaryContainer.packed, { cookies = true }, c, 0)

        PreferenceItemsKt.PreferenceSubtitle_ww6aTOc("Download", null, null, 0, c, 0, 0b1110)
        // The subtitle joins the chosen languages with ", ", so with en and ja chosen it reads
        // Languages: en, ja.
        PreferenceItemsKt.PreferenceSwitch("Download subtitles", "Languages: " + languages.joinToString(), null, subtitles, true, null,
            { subtitles = !subtitles }, c, 0, 0)
        // Shows the count against the three codes en, ja and de, and is fully checked only when
        // all three are in the list. Select all runs the toggle with true for each code not yet
        // present, and Clear empties the list. At start it shows 1 / 3.
        PreferenceItemsKt.SubHeader_oC9nPe0(Modifier.padding(horizontal = 16.dp), colors.primary.packed, languages.size, 3,
            languages.size == 3, { listOf("en", "ja", "de").filter { it !in languages }.forEach { SubtitleSelectionToggle(languages, it)(true) } },
            { languages.clear() }, c, 0)
        Row {
            for (language in listOf("en", "ja", "de")) {
                // The chips are enabled only while subtitles are on. Each toggle is built during
                // composition and wrapped in a no-argument click that calls it with true.
                ChipsKt.VideoFilterChip(Modifier.padding(4.dp), language in languages, subtitles, SubtitleSelectionToggle(languages, language)
                    .let { { it(true) } }, language, null, c, 0, 0)
            }
        }
        // The switch listener gets the old and the new value and keeps only the new one. Tapping
        // the row opens the help dialog instead of toggling.
        PreferenceItemsKt.PreferenceSwitchWithDivider("Embed thumbnail", null, Icons.Outlined.Check, thumbnail, true, true,
            { _: Boolean, now: Boolean -> thumbnail = now }, { showHelp = true }, null, c, 0, 0b100000110)
        PreferenceItemsKt.PreferenceSwitchVariant("Use cookies", if (cookies) "On" else "Off", null, cookies, true,
            { _: Boolean, now: Boolean -> cookies = now }, ChipsKtExternalSyntheticLambda5({ cookies = !cookies }, 20), c, 0)
        PreferenceItemsKt.PreferenceItem("Format sorting", sortingFormat, Icons.Outlined.Settings, true, null, { showSorting = true },
            if (sorting) "On" else "Off", null, null, null, c, 0, 0)
        // The value slot shows the type's name. Switch turns Video into Audio and any other type
        // back into Video.
        PreferenceItemsKt.PreferenceItemVariant(Modifier.padding(horizontal = 16.dp), "Download type", null, null, true, type.name,
            { type = if (type == DownloadType.Video) DownloadType.Audio else DownloadType.Video }, "Switch", null, c, 0, 0)
        // The preset gets the sorting format only while sorting is on, plus a list built from the
        // languages by toList. Its first callback picks the Default template and its second opens
        // the sorting dialog.
        DownloadDialogV2Kt.Preset(Modifier, DownloadPreferences(if (sorting) sortingFormat else "", languages.toList()), type,
            template == "Default", true, { template = "Default" }, { showSorting = true }, c, 0)

        PreferenceItemsKt.PreferenceItemTitle_Ga5sM4s(null, "Templates", 0, null, true, 0, 0, c, 0, 0b1101101)
        PreferenceItemsKt.PreferenceItemDescription_Ga5sM4s(Modifier.padding(horizontal = 16.dp), "Pick one; long-press one to move it first",
            0, typography.bodyMedium, true, Color.Unspecified.packed, 2, c, 0)
        // Rows follow the list order. A long-press moves a template to the front by removing it
        // and inserting it again at 0: with Default, Audio only, long-pressing Audio only gives
        // Audio only, Default. Default cannot be deleted, and Edit selects the template just as a
        // tap does.
        for (name in templates) {
            PreferenceItemsKt.TemplateItem(name, if (name == template) "Selected" else null, true, name == template, name != "Default",
                { template = name }, { templates.remove(name); templates.add(0, name) }, { it: String -> templates.remove(it) },
                { template = name }, c, 0)
        }

        PreferenceItemsKt.PreferenceSubtitle_ww6aTOc("Options", null, null, 0, c, 0, 0b1110)
        FlowRow {
            ChipsKt.FlatButtonChip_jB83MbM(null, Icons.Outlined.Info, "Help", 0, 0, { showHelp = true }, c, 0, 0b11001)
            // Retry is enabled only in the Error state, which the list item's callback sets, and
            // it resets the state to Idle.
            ChipsKt.ButtonChip_3f6hBDE(null, "Retry", state is DownloadState.Error, Icons.Outlined.Refresh, 0, null,
                { state = DownloadState.Idle }, c, 0, 0b110001)
            // A new shortcut gets the list size plus one as its id and the current format as a
            // --format-sort option: with one shortcut and res:1080 it adds OptionShortcut(2,
            // "--format-sort=res:1080").
            ChipsKt.OutlinedButtonChip(null, Icons.Outlined.Add, "Add shortcut",
                null, { shortcuts.add(OptionShortcut(shortcuts.size + 1L, "--format-sort=${sortingFormat}")) }, c, 0, 0b1001)
            ChipsKt.FilledTonalButtonWithIcon(null, { shortcuts.clear() }, Icons.Outlined.Delete, "Clear shortcuts", null, c, 0, 0b10001)
            for (shortcut in shortcuts) {
                // A tap takes the text after the first '=' as the new format, so
                // --format-sort=res:720 gives res:720. The starting --embed-subs has no '=' and is
                // taken whole. A long-press removes the chip.
                ChipsKt.ShortcutChip(Modifier.padding(4.dp), shortcut.option, { sortingFormat = shortcut.option.substringAfter('=') },
                    { shortcuts.remove(shortcut) }, c, 0, 0)
            }
            ChipsKt.LinkButton(null, "Project page", Icons.Outlined.Share, "https://example.com/", c, 0, 1)
            for (t in DownloadType.entries) {
                ChipsKt.VideoFilterChip(Modifier.padding(4.dp), type == t, true, { type = t }, t.name, null, c, 0, 0b100100)
            }
            ChipsKt.SingleSelectChip(extractAudio, { extractAudio = !extractAudio }, audioLabel.slot(), Modifier.padding(4.dp), true,
                null, FilterChipDefaults.filterChipColors(), null, CardDefaults.cardElevation(), null, c, 0)
        }
        Row(Modifier.padding(16.dp)) {
            // The items are built in this Row's scope, and each item's body applies weight(1f)
            // through that scope.
            val scope = SelectionGroupScope(this)
            for (option in listOf("Best", "Smallest")) {
                val label: @Composable () -> Unit = { Text(option) }
                ChipsKt.SelectionGroupItem(scope, quality == option, { quality = option }, Modifier, true, MaterialTheme.shapes.small,
                    SelectionGroupItemColors(colors.primaryContainer, colors.surfaceVariant), null, PaddingValues(8.dp), label.slot(), c, 0)
            }
        }

        VideoCardV2Kt.TitleText(Modifier, "Downloads", "Tap the card to show its state", PaddingValues(16.dp), c, 0, 0)
        VideoCardV2Kt.VideoCardV2(Modifier.padding(16.dp), "video-1", "Sample video", "Sample channel", 1, 12.5, cardState.slot(),
            cardActions.slot(), null, c, 0, 0b100000000)
        // Its callback fails the download with Error("cancelled"), which enables Retry.
        VideoCardV2Kt.VideoListItem(Modifier, "video-2", "Second video", "Another channel", 2, 3.2, progressButton.slot(),
            { state = DownloadState.Error("cancelled") }, c, 0, 0)
    }
    // The dialogs are composed after the Column, outside the scrolling area, and Host supplies
    // their composer. The help dialog shows while showHelp is set and clears it on dismiss.
    if (showHelp) Host { DialogsKt.HelpDialog("OK", { showHelp = false }, helpTitle.slot(), helpText.slot(), it, 0, 0) }
    if (showSorting) Host {
        // Import is offered only when shortcuts exist, because it reads shortcuts.last(), which
        // throws on an empty list; it takes the text after '=' in the last shortcut. Confirm
        // writes the edited format, and the toggle writes sorting directly.
        PreferenceItemsKt.FormatSortingDialog(sortingFormat, sorting, shortcuts.isNotEmpty(), { on: Boolean -> sorting = on },
            { sortingFormat = shortcuts.last().option.substringAfter('=') }, { showSorting = false }, { f: String -> sortingFormat = f },
            it, 0)
    }
}
