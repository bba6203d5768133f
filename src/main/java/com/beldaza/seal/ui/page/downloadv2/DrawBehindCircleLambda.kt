package com.beldaza.seal.ui.page.downloadv2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

import kotlin.Function1

class DrawBehindCircleLambda(
    val containerColor: Color,
    // Id of the merged lambda; every variant draws the same circle.
    val classId: Int,
) : Function1<DrawScope, kotlin.Unit> {
    /**
     * Draws a filled circle in containerColor over the whole draw area, whichever classId the
     * lambda was created with.
     */
    override fun invoke(drawScope: DrawScope) {
        drawScope.drawCircle(color = containerColor)
    }
}
