/*
 * Draws download entries with Material 3. The main form is a full-width card that stacks a 16:9
 * image, a title block, a count-and-size label, an expandable content slot and an actions row. The
 * file also draws a ListItem row that reuses the image and label, a progress button, and a state
 * dot and caption. Children are called through the VideoCardV2Kt wrappers, so each gets its own
 * restart group while these bodies open none. The file-wide opt-in covers combinedClickable, which
 * the row uses.
 */
@file:OptIn(ExperimentalFoundationApi::class)

package com.beldaza.seal.ui.page.downloadv2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material.icons.outlined.PlayArrow
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.beldaza.seal.download.Task.DownloadState

// The download cards that VideoCardV2Kt runs inside their restart groups. Images are plain
// placeholders: nothing is loaded.

@Composable @NonRestartableComposable @JvmName("ListItemImage")
fun ListItemImage(modifier: Modifier, item: Any?) = CardImage(modifier.size(64.dp, 36.dp), item)

/**
 * A content-free box whose height follows its width at 16:9; ListItemImage's 64 by 36 dp is
 * already that ratio (64 / 36 = 16 / 9). A null item yields a description ending in null.
 */
@Composable @NonRestartableComposable @JvmName("CardImage")
fun CardImage(modifier: Modifier, item: Any?) = Box(
    modifier.aspectRatio(16f / 9).background(MaterialTheme.colorScheme.surfaceVariant)
        .semantics { contentDescription = "Thumbnail of $item" },
)

@Composable @NonRestartableComposable @JvmName("ProgressButton")
fun ProgressButton(modifier: Modifier, progress: Float, onClick: () -> Unit) =
    Box(modifier.size(48.dp).clickable(onClick = onClick), Alignment.Center) {
        CircularProgressIndicator({ progress })
        // Anything below 1 offers Cancel with a close icon, so 0.99 still shows Cancel; 1 or more
        // offers Play.
        Icon(if (progress < 1f) Icons.Outlined.Close else Icons.Outlined.PlayArrow, if (progress < 1f) "Cancel" else "Play")
    }

@Composable @NonRestartableComposable @JvmName("CardStateIndicator")
fun CardStateIndicator(modifier: Modifier, state: DownloadState) {
    // A when used as a value without else must cover every DownloadState, so a new state fails to
    // compile until this and CardItemStateText handle it.
    val color = when (state) {
        is DownloadState.Running -> MaterialTheme.colorScheme.primary
        DownloadState.Completed -> MaterialTheme.colorScheme.tertiary
        is DownloadState.Error -> MaterialTheme.colorScheme.error
        DownloadState.Idle -> MaterialTheme.colorScheme.outline
    }
    Box(modifier.size(12.dp).drawBehind(DrawBehindCircleLambda(color, 0)))
}

/**
 * Running progress is multiplied by 100 and truncated by toInt, so 0.457 reads "Downloading 45%"
 * and 0.999 reads 99%.
 */
@Composable @NonRestartableComposable @JvmName("CardItemStateText")
fun CardItemStateText(modifier: Modifier, state: DownloadState) = Text(
    when (state) {
        is DownloadState.Running -> "Downloading ${(state.progress * 100).toInt()}%"
        DownloadState.Completed -> "Completed"
        is DownloadState.Error -> "Error: ${state.message}"
        DownloadState.Idle -> "Queued"
    },
    modifier, style = MaterialTheme.typography.labelMedium,
)

/**
 * String.format uses the default locale: count 3 and amount 12.36 give "#3 · 12.4 MB" with a
 * point, but a comma in locales that use one.
 */
@Composable @NonRestartableComposable @JvmName("VideoInfoLabel")
fun VideoInfoLabel(modifier: Modifier, count: Int, amount: Double) =
    Text("#$count · ${"%.1f".format(amount)} MB", modifier, style = MaterialTheme.typography.labelSmall)

@Composable @NonRestartableComposable @JvmName("VideoCardV2")
fun VideoCardV2(
    modifier: Modifier = Modifier, item: Any?, title: String, subtitle: String, index: Int, amount: Double,
    content: @Composable AnimatedVisibilityScope.() -> Unit, actions: @Composable AnimatedVisibilityScope.() -> Unit,
    onClick: (() -> Unit)? = null,
) {
    // Without an onClick, a tap shows or hides the content; read here, so it recomposes through the restart lambda.
    var expanded by remember { mutableStateOf(false) }
    val showContent = expanded
    // When onClick is set, onClick?.invoke() yields Unit, never null, so the toggle runs only for
    // cards without onClick.
    Card(modifier.fillMaxWidth().clickable { onClick?.invoke() ?: run { expanded = !showContent } }) {
        // changed 0 gives the children no hint about unchanged arguments, and each runs inside its
        // own wrapper's restart group.
        VideoCardV2Kt.CardImage(Modifier.fillMaxWidth(), item, currentComposer, 0)
        VideoCardV2Kt.TitleText(Modifier, title, subtitle, PaddingValues(12.dp), currentComposer, 0, 0)
        VideoCardV2Kt.VideoInfoLabel(Modifier, index, amount, currentComposer, 0)
        AnimatedVisibility(showContent, content = content)
        // actions needs an AnimatedVisibilityScope receiver, so it sits in an AnimatedVisibility
        // that is always visible.
        Row { AnimatedVisibility(true, content = actions) }
    }
}

@Composable @NonRestartableComposable @JvmName("VideoListItem")
fun VideoListItem(
    modifier: Modifier = Modifier, item: Any?, title: String, subtitle: String, index: Int, amount: Double,
    actionButton: @Composable () -> Unit, onLongClick: () -> Unit,
) {
    // combinedClickable gets an empty click handler, so a tap does nothing and only a long press
    // reaches onLongClick.
    ListItem(
        { Text(title) },
        modifier.combinedClickable(onLongClick = onLongClick) {},
        supportingContent = {
            Column {
                Text(subtitle)
                VideoCardV2Kt.VideoInfoLabel(Modifier, index, amount, currentComposer, 0)
            }
        },
        leadingContent = { VideoCardV2Kt.ListItemImage(Modifier, item, currentComposer, 0) },
        trailingContent = actionButton,
    )
}
