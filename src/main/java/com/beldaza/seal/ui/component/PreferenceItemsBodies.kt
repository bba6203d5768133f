/*
 * Builds the settings rows, switch rows, hint card, selection sub-header and format-sorting
 * dialog. Most rows go through the private Item, a ListItem with tap and long-press handling and
 * optional overline, supporting, leading and trailing slots. SwitchItem puts a switch in the
 * trailing slot, and the three public switch functions differ in divider, long-press and container
 * colour. PreferenceItem, PreferenceItemVariant and TemplateItem map their own arguments onto
 * Item's slots. PreferenceItemTitle forwards to PreferenceItemDescription, which dims disabled
 * text.
 */
@file:OptIn(ExperimentalFoundationApi::class)

package com.beldaza.seal.ui.component

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

// The preference items that PreferenceItemsKt runs inside their restart groups.

@Composable @NonRestartableComposable @JvmName("PreferenceSubtitle")
fun PreferenceSubtitle(
    text: String, modifier: Modifier = Modifier, contentPadding: PaddingValues = PaddingValues(16.dp, 20.dp, 16.dp, 8.dp),
    color: Color = MaterialTheme.colorScheme.primary,
) = Text(text, modifier.padding(contentPadding), color, style = MaterialTheme.typography.labelLarge)

/**
 * The title is always shown; subtitle and overline get a slot only when non-null. leadingContent
 * wins over icon, and icon is drawn only when it is an ImageVector. While disabled, both taps and
 * long-presses are ignored. For Format sorting in MainActivity this gives supporting text
 * res:1080, a Settings icon and a trailing Off.
 */
@Composable
private fun Item(
    modifier: Modifier, title: String, subtitle: String?, icon: Any?, enabled: Boolean, overline: String?, onClick: () -> Unit,
    onLongClick: (() -> Unit)?, leadingContent: (@Composable () -> Unit)?, trailingContent: (@Composable () -> Unit)?, containerColor: Color,
) = ListItem(
    { Text(title) },
    modifier.combinedClickable(enabled, onLongClick = onLongClick, onClick = onClick),
    overlineContent = overline?.let { { Text(it) } },
    supportingContent = subtitle?.let { { Text(it) } },
    leadingContent = leadingContent ?: (icon as? ImageVector)?.let { { Icon(it, null) } },
    trailingContent = trailingContent,
    colors = ListItemDefaults.colors(containerColor),
)

/**
 * A tap on the row runs onClick, while the trailing switch has its own listener, so tapping the
 * row and flipping the switch can do different things.
 */
@Composable
private fun SwitchItem(
    title: String, subtitle: String?, icon: ImageVector?, checked: Boolean, enabled: Boolean, showDivider: Boolean,
    onCheckedChange: ((Boolean, Boolean) -> Unit)?, onClick: () -> Unit, onLongClick: (() -> Unit)?, containerColor: Color,
) = Item(Modifier, title, subtitle, icon, enabled, null, onClick, onLongClick, null, {
    Row {
        if (showDivider) VerticalDivider(Modifier.height(32.dp).padding(end = 16.dp))
        // The switch reports (was checked, is checked); without a listener it runs the item's click.
        Switch(checked, onCheckedChange?.let { { now: Boolean -> it(checked, now) } } ?: PreferenceItemsLambda3(onClick, 0) as (Boolean) -> Unit,
            enabled = enabled)
    }
}, containerColor)

/**
 * A plain switch row: no divider, no long-press, surface container. onCheckedChange may be null.
 */
@Composable @NonRestartableComposable @JvmName("PreferenceSwitch")
fun PreferenceSwitch(
    title: String, subtitle: String? = null, icon: ImageVector? = null, checked: Boolean, enabled: Boolean = true,
    onCheckedChange: ((Boolean, Boolean) -> Unit)? = null, onClick: () -> Unit,
) = SwitchItem(title, subtitle, icon, checked, enabled, false, onCheckedChange, onClick, null, MaterialTheme.colorScheme.surface)

/**
 * Shows the divider by default, requires a switch listener and passes a long-press through.
 */
@Composable @NonRestartableComposable @JvmName("PreferenceSwitchWithDivider")
fun PreferenceSwitchWithDivider(
    title: String, subtitle: String? = null, icon: ImageVector? = null, checked: Boolean, enabled: Boolean = true,
    showDivider: Boolean = true, onCheckedChange: (Boolean, Boolean) -> Unit, onClick: () -> Unit, onLongClick: (() -> Unit)? = null,
) = SwitchItem(title, subtitle, icon, checked, enabled, showDivider, onCheckedChange, onClick, onLongClick, MaterialTheme.colorScheme.surface)

/**
 * Like PreferenceSwitch but on the secondaryContainer colour, and every argument is required.
 */
@Composable @NonRestartableComposable @JvmName("PreferenceSwitchVariant")
fun PreferenceSwitchVariant(
    title: String, subtitle: String?, icon: ImageVector?, checked: Boolean, enabled: Boolean,
    onCheckedChange: ((Boolean, Boolean) -> Unit)?, onClick: () -> Unit,
) = SwitchItem(title, subtitle, icon, checked, enabled, false, onCheckedChange, onClick, null, MaterialTheme.colorScheme.secondaryContainer)

/**
 * summary becomes the overline. trailingContent wins over trailingText, which is wrapped in a Text
 * only when given. icon is typed Any, so anything other than an ImageVector shows no icon.
 */
@Composable @NonRestartableComposable @JvmName("PreferenceItem")
fun PreferenceItem(
    title: String, subtitle: String? = null, icon: Any? = null, enabled: Boolean = true, summary: String? = null,
    onClick: () -> Unit = {}, trailingText: String? = null, leadingContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null, onLongClick: (() -> Unit)? = null,
) = Item(Modifier, title, subtitle, icon, enabled, summary, onClick, onLongClick, leadingContent,
    trailingContent ?: trailingText?.let { { Text(it) } }, MaterialTheme.colorScheme.surface)

/**
 * value fills the overline and trailing becomes a Text at the end, on the surfaceVariant colour.
 * In MainActivity that puts the type name above the title and Switch at the end.
 */
@Composable @NonRestartableComposable @JvmName("PreferenceItemVariant")
fun PreferenceItemVariant(
    modifier: Modifier = Modifier, title: String, subtitle: String? = null, icon: ImageVector? = null, enabled: Boolean = true,
    value: String? = null, onClick: () -> Unit, trailing: String? = null, onLongClick: (() -> Unit)? = null,
) = Item(modifier, title, subtitle, icon, enabled, value, onClick, onLongClick, null, trailing?.let { { Text(it) } },
    MaterialTheme.colorScheme.surfaceVariant)

/**
 * The radio button and the row run the same onClick, so both select the template. Edit is always
 * shown; Delete appears only when removable, and it passes the item's own title to onDelete.
 */
@Composable @NonRestartableComposable @JvmName("TemplateItem")
fun TemplateItem(
    title: String, subtitle: String?, enabled: Boolean, selected: Boolean, removable: Boolean, onClick: () -> Unit,
    onLongClick: () -> Unit, onDelete: (String) -> Unit, onEdit: () -> Unit,
) = PreferenceItem(title, subtitle, null, enabled, null, onClick, null, { RadioButton(selected, onClick, enabled = enabled) }, {
    Row {
        IconButton(onEdit, enabled = enabled) { Icon(Icons.Outlined.Edit, "Edit") }
        if (removable) IconButton({ onDelete(title) }, enabled = enabled) { Icon(Icons.Outlined.Delete, "Delete") }
    }
}, onLongClick)

/**
 * Forwards to PreferenceItemDescription with a titleMedium default, so titles dim the same way
 * when disabled.
 */
@Composable @NonRestartableComposable @JvmName("PreferenceItemTitle")
fun PreferenceItemTitle(
    modifier: Modifier = Modifier, text: String? = null, titleRes: Int = 0, style: TextStyle = MaterialTheme.typography.titleMedium,
    enabled: Boolean = true, color: Color = Color.Unspecified, overflow: TextOverflow = TextOverflow.Ellipsis,
) = PreferenceItemDescription(modifier, text, titleRes, style, enabled, color, overflow)

/**
 * text wins over textRes, so the resource is looked up only when text is null. An unspecified
 * colour falls back to the current content colour. Its alpha is then set to 1 when enabled or 0.38
 * when not, replacing any alpha it had: a half-transparent colour passed in while disabled ends up
 * at 0.38.
 */
@Composable @NonRestartableComposable @JvmName("PreferenceItemDescription")
fun PreferenceItemDescription(
    modifier: Modifier, text: String?, textRes: Int, style: TextStyle, enabled: Boolean, color: Color, overflow: TextOverflow,
) = Text(
    text ?: stringResource(textRes), modifier,
    color.takeOrElse { LocalContentColor.current }.copy(alpha = if (enabled) 1f else 0.38f), overflow = overflow, style = style,
)

/**
 * The whole padded surface is the click target. The icon and the description are drawn only when
 * non-null.
 */
@Composable @NonRestartableComposable @JvmName("PreferencesHintCard")
fun PreferencesHintCard(title: String, description: String?, icon: ImageVector?, containerColor: Color, contentColor: Color, onClick: () -> Unit) =
    Surface(onClick, Modifier.padding(16.dp), shape = MaterialTheme.shapes.large, color = containerColor, contentColor = contentColor) {
        Row(Modifier.padding(16.dp)) {
            icon?.let { Icon(it, null) }
            Column(Modifier.padding(start = 16.dp)) {
                Text(title, style = MaterialTheme.typography.titleMedium)
                description?.let { Text(it) }
            }
        }
    }

@Composable @NonRestartableComposable @JvmName("SubHeader")
fun SubHeader(
    modifier: Modifier, color: Color, selectedCount: Int, count: Int, allSelected: Boolean, onSelectAll: () -> Unit, onClear: () -> Unit,
) = Row(modifier) {
    // The checkbox shows allSelected. The count reads like 1 / 3, and its weight pushes the Clear
    // button to the end of the row.
    Checkbox(allSelected, PreferenceItemsLambda3(onSelectAll, 1) as (Boolean) -> Unit)
    Text("$selectedCount / $count", Modifier.weight(1f).padding(top = 12.dp), color)
    TextButton(onClear) { Text("Clear") }
}

@Composable @NonRestartableComposable @JvmName("FormatSortingDialog")
fun FormatSortingDialog(
    sortingFormat: String, sortingEnabled: Boolean, showImport: Boolean, onSortingEnabledChange: (Boolean) -> Unit,
    onImport: () -> Unit, onDismissRequest: () -> Unit, onConfirm: (String) -> Unit,
) {
    // The field edits its own copy, remembered from sortingFormat when the dialog enters
    // composition. The caller gets the edited text through onConfirm.
    var text by remember { mutableStateOf(sortingFormat) }
    // Read here, so that each edit recomposes the dialog through its restart lambda.
    val format = text
    // Hands over the edited text before closing. The keyboard Done action is also built from this
    // lambda.
    val confirm = { onConfirm(format); onDismissRequest() }
    // Confirm is allowed whenever sorting is off; with sorting on, only for non-blank text, so "
    // " with sorting on keeps it disabled.
    AlertDialog(onDismissRequest, { TextButton(confirm, enabled = !sortingEnabled || format.isNotBlank()) { Text("Confirm") } },
        dismissButton = { TextButton(onDismissRequest) { Text("Dismiss") } },
        title = { Text("Format sorting") },
        text = {
            Column {
                // The row is the toggle and the switch has no listener of its own, so a tap
                // anywhere on the row reports the new value through onSortingEnabledChange. The
                // switch changes only once the caller passes back a new sortingEnabled.
                Row(Modifier.toggleable(sortingEnabled, onValueChange = onSortingEnabledChange)) {
                    Switch(sortingEnabled, null)
                    Text("Enabled", Modifier.padding(12.dp))
                }
                // The field can be edited only while sorting is on.
                OutlinedTextField(format, { text = it }, enabled = sortingEnabled, label = { Text("Sorting") },
                    keyboardActions = KeyboardActions(onDone = PreferenceItemsLambda3(confirm, 2) as KeyboardActionScope.() -> Unit))
                // Import appears only when the caller sets showImport.
                if (showImport) TextButton(onImport) { Text("Import") }
            }
        })
}
