package com.beldaza.seal

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /** The start: also the README's start command, which prints the screen. */
    @Test
    fun startsAndShowsEveryComponent() {
        val screen = Screen()
        println(screen.dump())
        for (text in listOf("Dark", "Download subtitles", "Sample video", "Preset: Video")) assertTrue(text, screen.has(text))
        val switch = { screen.find("Download subtitles").children.single().config[SemanticsProperties.ToggleableState] }
        assertEquals(ToggleableState.Off, switch())
        screen.click("Download subtitles")
        assertEquals(ToggleableState.On, switch())
    }
}
