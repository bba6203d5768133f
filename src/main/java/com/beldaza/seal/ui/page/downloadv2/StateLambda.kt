/*
 * Keeps a modifier, a download state and flags so that invoking it with a composer calls one of
 * two state composables again with those stored values, and classId chooses between the indicator
 * and the state text.
 */
package com.beldaza.seal.ui.page.downloadv2

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import com.beldaza.seal.ui.page.downloadv2.VideoCardV2Kt.CardItemStateText
import com.beldaza.seal.ui.page.downloadv2.VideoCardV2Kt.CardStateIndicator

import com.beldaza.seal.download.Task.DownloadState

import kotlin.Function2

internal class StateLambda(
    val modifier: Modifier,
    val state: DownloadState,
    val flags: Int,
    // Selects which state composable is restarted.
    val classId: Int,
) : Function2<ComposerImpl, Int, kotlin.Unit> {
    override fun invoke(
        composer: ComposerImpl,
        force: Int,
    ) {
        // Id 0 gives the indicator; every other id gives the text, so an unexpected id still draws
        // text rather than failing.
        when (classId) {
            0 -> {
                CardStateIndicator(modifier, state, composer, updateChangedFlags(flags or 0x1))
            }
            else -> {
                CardItemStateText(modifier, state, composer, updateChangedFlags(flags or 0x1))
            }
        }
    }
}
