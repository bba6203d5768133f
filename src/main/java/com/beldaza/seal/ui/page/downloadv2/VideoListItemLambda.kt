/*
 * Keeps the arguments of a VideoListItem call and, when invoked with a composer, calls
 * VideoListItem again with them, or-ing bit 0x1 into flags and passing defaults on unchanged.
 */
package com.beldaza.seal.ui.page.downloadv2

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import com.beldaza.seal.ui.page.downloadv2.VideoCardV2Kt.VideoListItem

import kotlin.Function0
import kotlin.Function2

internal class VideoListItemLambda(
    val modifier: Modifier,
    val item: Any?,
    val title: String,
    val subtitle: String,
    val index: Int,
    val amount: Double,
    val onClick: Function2<ComposerImpl, Int, kotlin.Unit>,
    val onLongClick: Function0<kotlin.Unit>,
    val flags: Int,
    val defaults: Int,
) : Function2<ComposerImpl, Int, kotlin.Unit> {
    override fun invoke(
        composer: ComposerImpl,
        force: Int,
    ) {
        // onClick here is a Function2 that takes a composer, while onLongClick is a plain
        // Function0; both are forwarded without being called.
        VideoListItem(modifier, item, title, subtitle, index, amount, onClick, onLongClick, composer, updateChangedFlags(flags or 0x1), defaults)
    }
}
