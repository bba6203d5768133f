/*
 * Holds the arguments of one of two image composables. When invoked with a composer, it calls that
 * composable again with the same modifier and item, and classId picks which one runs.
 */
package com.beldaza.seal.ui.page.downloadv2

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import com.beldaza.seal.ui.page.downloadv2.VideoCardV2Kt.CardImage
import com.beldaza.seal.ui.page.downloadv2.VideoCardV2Kt.ListItemImage

import kotlin.Function2

internal class ImageLambda(
    val modifier: Modifier,
    val item: Any?,
    val flags: Int,
    // Selects which image composable is restarted.
    val classId: Int,
) : Function2<ComposerImpl, Int, kotlin.Unit> {
    override fun invoke(
        composer: ComposerImpl,
        force: Int,
    ) {
        // Only 0 picks the list-item image; any other id, such as 1 or -1, falls through to the
        // card image.
        when (classId) {
            0 -> {
                ListItemImage(modifier, item, composer, updateChangedFlags(flags or 0x1))
            }
            else -> {
                CardImage(modifier, item, composer, updateChangedFlags(flags or 0x1))
            }
        }
    }
}
