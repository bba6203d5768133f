package com.beldaza.seal

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** MainActivity under Robolectric, read and tapped through the Compose semantics of its windows. */
class Screen {
    val activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    init {
        settle()
    }

    /** Lets the main looper run about a second of frames, so recomposition and animations finish. */
    fun settle() = repeat(60) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }

    private fun rootOf(view: View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { rootOf(g.getChildAt(it)) } }

    /** The activity's window, then the open dialog's, if one is showing. */
    fun roots(): List<SemanticsNode> = listOfNotNull(activity.window.decorView,
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView)
        .mapNotNull { rootOf(it)?.semanticsOwner?.rootSemanticsNode }

    fun nodes(): List<SemanticsNode> = roots().flatMap { r -> generateSequence(listOf(r)) { l -> l.flatMap { it.children }.ifEmpty { null } }.flatten() }

    fun text(node: SemanticsNode) = (node.config.getOrNull(SemanticsProperties.Text).orEmpty() +
        node.config.getOrNull(SemanticsProperties.EditableText).let(::listOfNotNull) +
        node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()).joinToString(" ")

    fun find(text: String) = nodes().first { text in text(it) }

    fun has(text: String) = nodes().any { text in text(it) }

    fun click(text: String) {
        find(text).config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /** Every node of every window: its text, role, state and whether it takes a click. */
    fun dump(): String = buildString {
        fun line(n: SemanticsNode, depth: Int) {
            val c = n.config
            val parts = listOfNotNull(
                c.getOrNull(SemanticsProperties.Role)?.let { "[$it]" },
                text(n).ifEmpty { null }?.let { "\"$it\"" },
                c.getOrNull(SemanticsProperties.ToggleableState)?.let { "toggle=$it" },
                c.getOrNull(SemanticsProperties.Selected)?.let { "selected=$it" },
                c.getOrNull(SemanticsProperties.Disabled)?.let { "disabled" },
                c.getOrNull(SemanticsProperties.ProgressBarRangeInfo)?.let { "progress=${it.current}" },
                c.getOrNull(SemanticsActions.OnClick)?.let { "(click)" },
            )
            if (parts.isNotEmpty()) appendLine("  ".repeat(depth) + parts.joinToString(" "))
            n.children.forEach { line(it, depth + if (parts.isEmpty()) 0 else 1) }
        }
        roots().forEachIndexed { i, r -> appendLine(if (i == 0) "== MainActivity" else "== dialog"); line(r, 0) }
    }
}
