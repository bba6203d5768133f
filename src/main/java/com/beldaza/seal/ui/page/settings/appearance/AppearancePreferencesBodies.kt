/*
 * Draws a tappable colour swatch: a Material Surface with medium corner shapes, clickable as a
 * whole through onClick. It holds a circle of the palette colour and, when selected, a smaller
 * circle bearing a check.
 */
package com.beldaza.seal.ui.page.settings.appearance

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.kyant.monet.TonalPalettes

// The body that AppearancePreferencesKt.ColorButtonImpl runs inside its restart group.

/** A seed colour to pick: its palette's tone 80 on cardColor, with a check in containerColor when selected. */
@Composable @NonRestartableComposable @JvmName("ColorButtonImpl")
fun ColorButtonImpl(
    modifier: Modifier, isSelected: () -> Boolean, tonalPalettes: TonalPalettes, cardColor: Color, containerColor: Color,
    onClick: () -> Unit,
) = Surface(onClick, modifier.padding(4.dp), shape = MaterialTheme.shapes.medium, color = cardColor) {
    // Padding comes before size, so the circle is 48 dp inside 64 dp, and the Surface's outer 4 dp
    // makes 72 dp across.
    Box(Modifier.padding(8.dp).size(48.dp).background(tonalPalettes.tone(80), CircleShape), Alignment.Center) {
        // isSelected is called each time this content composes, so the check follows its current
        // answer.
        if (isSelected()) {
            Box(Modifier.size(24.dp).background(containerColor, CircleShape), Alignment.Center) {
                // contentColorFor gives the scheme's matching on-colour when containerColor
                // belongs to the theme's scheme, and otherwise the current LocalContentColor.
                Icon(Icons.Outlined.Check, "Selected", Modifier.size(16.dp), contentColorFor(containerColor))
            }
        }
    }
}
