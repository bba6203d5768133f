/*
 * Adds or removes one string in a shared snapshot list each time this Boolean callback runs.
 */
package com.beldaza.seal.ui.page.downloadv2.configure

import androidx.compose.runtime.snapshots.SnapshotStateList

internal class SubtitleSelectionToggle(
    private val list: SnapshotStateList<String>,
    private val item: String,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        // Chooses by current membership, so repeated calls alternate and never add the string
        // twice.
        if (list.contains(item)) list.remove(item) else list.add(item)
    }
}
