package com.beldaza.seal.ui.page.downloadv2.configure

import androidx.compose.foundation.clickable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Modifier
import com.beldaza.seal.util.DownloadType
import com.beldaza.seal.util.DownloadUtil.DownloadPreferences

// The body that DownloadDialogV2Kt.Preset runs inside its restart group.

@Composable @NonRestartableComposable @JvmName("Preset")
fun Preset(
    modifier: Modifier, preferences: DownloadPreferences, downloadType: DownloadType, selected: Boolean, enabled: Boolean,
    onClick: () -> Unit, onEdit: () -> Unit,
) = ListItem(
    { Text("Preset: ${downloadType.name}") },
    modifier.clickable(enabled, onClick = onClick),
    supportingContent = {
        Text("Sorting: ${preferences.formatSorting.ifEmpty { "default" }} · Subtitles: " +
            preferences.subtitleLanguages.joinToString().ifEmpty { "none" })
    },
    leadingContent = { RadioButton(selected, onClick, enabled = enabled) },
    trailingContent = { IconButton(onEdit, enabled = enabled) { Icon(Icons.Outlined.Edit, "Edit preset") } },
)
