package com.beldaza.seal.ui.page.downloadv2

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import com.beldaza.seal.ui.page.downloadv2.VideoCardV2Kt.VideoInfoLabel

import kotlin.Function2

/**
 * Holds the arguments of one VideoInfoLabel call so the composable can be invoked again with the
 * same values.
 */
internal class VideoInfoLabelLambda(
    val modifier: Modifier,
    val count: Int,
    val amount: Double,
    val flags: Int,
) : Function2<ComposerImpl, Int, kotlin.Unit> {
    override fun invoke(
        composer: ComposerImpl,
        force: Int,
    ) {
        // Or-ing in bit 0x1 forces the restart flag whatever the stored flags held; the incoming
        // force value is ignored.
        VideoInfoLabel(modifier, count, amount, composer, updateChangedFlags(flags or 0x1))
    }
}
