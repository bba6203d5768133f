/*
 * Builds the Material 3 chips, buttons, help dialog, title block and selection item that the host
 * classes call by their plain JVM names. Each one is non-restartable, so it has no restart scope
 * of its own and recomposes inside the group its caller opens. Several of them delegate:
 * SingleChoiceChip reorders its arguments for VideoFilterChip, and LinkButton builds on
 * FilledTonalButtonWithIcon.
 */
@file:OptIn(ExperimentalFoundationApi::class)

package com.beldaza.seal.ui.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardElevation
import androidx.compose.material3.ElevatedAssistChip
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.SelectableChipColors
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp

// The chips and buttons that ChipsKt and DialogsKt run inside their restart groups.

@Composable @NonRestartableComposable @JvmName("FlatButtonChip")
fun FlatButtonChip(
    modifier: Modifier = Modifier, icon: ImageVector, label: String,
    iconColor: Color = MaterialTheme.colorScheme.primary, labelColor: Color = MaterialTheme.colorScheme.onSurface,
    onClick: () -> Unit,
) = TextButton(onClick, modifier) {
    // Icon and label are tinted separately. When no colours are given, both defaults are read from
    // the theme at the call site.
    Icon(icon, null, tint = iconColor)
    Text(label, Modifier.padding(start = 8.dp), labelColor)
}

/**
 * VideoFilterChip takes onClick before label, so the arguments are reordered here.
 */
@Composable @NonRestartableComposable @JvmName("SingleChoiceChip")
fun SingleChoiceChip(modifier: Modifier, selected: Boolean, enabled: Boolean, label: String, icon: ImageVector?, onClick: () -> Unit) =
    VideoFilterChip(modifier, selected, enabled, onClick, label, icon)

/**
 * Label and icon sit inside an elevated assist chip. When enabled is false the chip is drawn
 * disabled and ignores taps, which is how the Retry chip stays visible but inactive.
 */
@Composable @NonRestartableComposable @JvmName("ButtonChip")
fun ButtonChip(
    modifier: Modifier = Modifier, label: String, enabled: Boolean = true, icon: ImageVector,
    iconColor: Color = MaterialTheme.colorScheme.primary, iconDescription: String? = null, onClick: () -> Unit,
) = ElevatedAssistChip(onClick, { Text(label) }, modifier, enabled, { Icon(icon, iconDescription, tint = iconColor) })

@Composable @NonRestartableComposable @JvmName("OutlinedButtonChip")
fun OutlinedButtonChip(modifier: Modifier = Modifier, icon: ImageVector, text: String, shape: Shape = ButtonDefaults.outlinedShape, onClick: () -> Unit) =
    OutlinedButton(onClick, modifier, shape = shape) {
        Icon(icon, null)
        Text(text, Modifier.padding(start = 8.dp))
    }

@Composable @NonRestartableComposable @JvmName("FilledTonalButtonWithIcon")
fun FilledTonalButtonWithIcon(
    modifier: Modifier = Modifier, onClick: () -> Unit, icon: ImageVector, text: String,
    colors: ButtonColors = ButtonDefaults.filledTonalButtonColors(),
) = FilledTonalButton(onClick, modifier, colors = colors) {
    Icon(icon, null)
    Text(text, Modifier.padding(start = 8.dp))
}

/**
 * The leading icon slot is filled only when icon is non-null; with null the chip has no leading
 * content.
 */
@Composable @NonRestartableComposable @JvmName("VideoFilterChip")
fun VideoFilterChip(modifier: Modifier = Modifier, selected: Boolean, enabled: Boolean = true, onClick: () -> Unit, label: String, icon: ImageVector? = null) =
    FilterChip(selected, onClick, { Text(label) }, modifier, enabled, icon?.let { { Icon(it, null) } })

/**
 * combinedClickable carries both the tap and the long-press. With a null onLongClick, only taps
 * are handled.
 */
@Composable @NonRestartableComposable @JvmName("ShortcutChip")
fun ShortcutChip(modifier: Modifier = Modifier, text: String, onClick: () -> Unit, onLongClick: (() -> Unit)? = null) =
    Surface(modifier.combinedClickable(onLongClick = onLongClick, onClick = onClick), MaterialTheme.shapes.small, MaterialTheme.colorScheme.secondaryContainer) {
        Text(text, Modifier.padding(12.dp, 6.dp), style = MaterialTheme.typography.labelLarge)
    }

@Composable @NonRestartableComposable @JvmName("LinkButton")
fun LinkButton(modifier: Modifier = Modifier, text: String, icon: ImageVector, url: String?) {
    // The URI handler is read during composition, and the click opens url through it. A null url
    // makes the click do nothing.
    val uriHandler = LocalUriHandler.current
    FilledTonalButtonWithIcon(modifier, { url?.let(uriHandler::openUri) }, icon, text)
}

/**
 * text labels the single confirm button, which calls onDismissRequest just as a tap outside or
 * back does. title defaults to empty content.
 */
@Composable @NonRestartableComposable @JvmName("HelpDialog")
fun HelpDialog(text: String, onDismissRequest: () -> Unit, title: @Composable () -> Unit = {}, content: @Composable () -> Unit) =
    AlertDialog(onDismissRequest, { TextButton(onDismissRequest) { Text(text) } }, title = title, text = content)

@Composable @NonRestartableComposable @JvmName("TitleText")
fun TitleText(modifier: Modifier = Modifier, text: String, subtitle: String, contentPadding: PaddingValues) =
    Column(modifier.padding(contentPadding)) {
        Text(text, style = MaterialTheme.typography.titleLarge)
        Text(subtitle, style = MaterialTheme.typography.bodyMedium)
    }

/**
 * The outer modifier and the elevation go to the Card. The FilterChip inside gets a bare Modifier,
 * so the caller's size and padding apply to the card.
 */
@Composable @NonRestartableComposable @JvmName("SingleSelectChip")
fun SingleSelectChip(
    selected: Boolean, onClick: () -> Unit, label: @Composable () -> Unit, modifier: Modifier, enabled: Boolean,
    leadingIcon: (@Composable () -> Unit)?, colors: SelectableChipColors, border: BorderStroke?, elevation: CardElevation,
    interactionSource: MutableInteractionSource?,
) = Card(modifier, elevation = elevation) {
    FilterChip(selected, onClick, label, Modifier, enabled, leadingIcon, colors = colors, border = border, interactionSource = interactionSource)
}

@Composable @NonRestartableComposable @JvmName("SelectionGroupItem")
fun SelectionGroupItem(
    scope: SelectionGroupScope, selected: Boolean, onClick: () -> Unit, modifier: Modifier, enabled: Boolean, shape: Shape,
    colors: SelectionGroupItemColors, interactionSource: MutableInteractionSource?, contentPadding: PaddingValues,
    content: @Composable () -> Unit,
) = with(scope) {
    // The container colour depends on selected, and the content colour comes from contentColorFor
    // that container.
    val color = colors.containerColor(selected)
    Surface(selected, onClick, modifier.weight(1f), enabled, shape, color, contentColorFor(color), interactionSource = interactionSource) {
        Box(Modifier.padding(contentPadding)) { content() }
    }
}
