/*
 * Stores a progress button's modifier, progress, click handler and flags, and on invoke calls
 * ProgressButton again with those same values and the given composer.
 */
package com.beldaza.seal.ui.page.downloadv2

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import com.beldaza.seal.ui.page.downloadv2.VideoCardV2Kt.ProgressButton

import kotlin.Function0
import kotlin.Function2

internal class ProgressButtonLambda(
    val modifier: Modifier,
    val progress: Float,
    val onClick: Function0<kotlin.Unit>,
    val flags: Int,
) : Function2<ComposerImpl, Int, kotlin.Unit> {
    override fun invoke(
        composer: ComposerImpl,
        force: Int,
    ) {
        // Or-ing 0x1 sets bit 0 whatever flags held, so 0x4 becomes 0x5; the force argument is
        // never read.
        ProgressButton(modifier, progress, onClick, composer, updateChangedFlags(flags or 0x1))
    }
}
