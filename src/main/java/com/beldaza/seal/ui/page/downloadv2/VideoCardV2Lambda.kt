/*
 * Captures every argument of a VideoCardV2 call, including the two content slots that take an
 * AnimatedVisibilityScope and the nullable click handler, and replays them into VideoCardV2 when
 * invoked with a composer. Besides the flags, it carries a defaults value that is handed back
 * unchanged.
 */
package com.beldaza.seal.ui.page.downloadv2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import com.beldaza.seal.ui.page.downloadv2.VideoCardV2Kt.VideoCardV2

import kotlin.Function0
import kotlin.Function2
import kotlin.Function3

/**
 * onClick may be null and is passed on as it is, while content and actions are only forwarded and
 * never called here.
 */
internal class VideoCardV2Lambda(
    val modifier: Modifier,
    val item: Any?,
    val title: String,
    val subtitle: String,
    val index: Int,
    val amount: Double,
    val content: Function3<AnimatedVisibilityScope, ComposerImpl, Int, kotlin.Unit>,
    val actions: Function3<AnimatedVisibilityScope, ComposerImpl, Int, kotlin.Unit>,
    val onClick: Function0<kotlin.Unit>?,
    val flags: Int,
    val defaults: Int,
) : Function2<ComposerImpl, Int, kotlin.Unit> {
    override fun invoke(
        composer: ComposerImpl,
        force: Int,
    ) {
        // Defaults passes through as stored; flags gains bit 0x1, and the incoming changed value
        // (force) is not used.
        VideoCardV2(modifier, item, title, subtitle, index, amount, content, actions, onClick, composer, updateChangedFlags(flags or 0x1), defaults)
    }
}
