// Stand-in for com.kyant.monet.TonalPalettes, which no registry serves: the tones of one seed colour.
package com.kyant.monet

import androidx.compose.ui.graphics.Color
import io.material.utils.ColorSpaceUtils

class TonalPalettes(private val seed: Color) {
    /** The seed at [tone] percent of its light (0 black, 100 the seed), scaled in linear sRGB. */
    fun tone(tone: Int): Color {
        fun channel(c: Float) = ColorSpaceUtils.delinearizeChannel(
            ColorSpaceUtils.linearizeChannel((c * 255).toInt()) * tone / 100)
        return Color(channel(seed.red), channel(seed.green), channel(seed.blue))
    }
}
