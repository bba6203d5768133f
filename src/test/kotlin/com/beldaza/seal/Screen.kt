/*
 * Wraps a MainActivity built by Robolectric and gives tests text-based queries and taps over the
 * Compose semantics of its window and of any open dialog. Each query walks the semantics trees
 * again from their roots. Each content change or click ends with settle, so the main looper runs
 * frames and recomposition finishes before the next read. restartLambdas reads the composition's
 * slot table through reflection, so tests can inspect the generated restart lambdas and what they
 * captured.
 */
package com.beldaza.seal

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.RecomposeScope
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.tooling.CompositionData
import androidx.compose.runtime.tooling.CompositionGroup
import androidx.activity.compose.setContent
import androidx.compose.ui.R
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
    /**
     * setup takes the activity through its start-up lifecycle before it is used.
     */
    val activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    init {
        // Settling here lets the first frames compose before any query.
        settle()
    }

    /** Replaces the screen's content. */
    fun show(content: @Composable () -> Unit) {
        activity.setContent(content = content)
        // After setContent, the new content only appears once the frames run.
        settle()
    }

    /** The restart lambdas that the activity's composition holds, with their scopes. */
    fun restartLambdas(): List<Pair<RecomposeScope, Any?>> {
        // The Compose host is the first RootForTest view found under the decor view.
        val view = activity.window.decorView.let(::rootOf) as View
        val wrapped = view.getTag(R.id.wrapped_composition_tag)
        // The wrapped composition is unwrapped through its private getOriginal to reach the
        // CompositionImpl and its slot table.
        val table = (wrapped.javaClass.getDeclaredMethod("getOriginal").apply { isAccessible = true }.invoke(wrapped) as CompositionImpl).slotTable
        // Walks depth-first, yielding each group before its descendants.
        fun groups(d: CompositionData): Sequence<CompositionGroup> = d.compositionGroups.asSequence().flatMap { sequenceOf(it) + groups(it) }
        val block = RecomposeScopeImpl::class.java.getDeclaredField("block").apply { isAccessible = true }
        // Each RecomposeScopeImpl stored in the group data is paired with its private block, which
        // may be null.
        return groups(table).flatMap { it.data }.filterIsInstance<RecomposeScopeImpl>().map { it to block.get(it) }.toList()
    }

    /**
     * single() throws when no lambda or more than one lambda of type T exists.
     */
    inline fun <reified T> restartLambda(): T = restartLambdas().map { it.second }.filterIsInstance<T>().single()

    /** Lets the main looper run about a second of frames, so recomposition and animations finish. */
    fun settle() = repeat(60) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }

    /**
     * Searches depth-first in child order and returns the first match.
     */
    private fun rootOf(view: View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { rootOf(g.getChildAt(it)) } }

    /** The activity's window, then the open dialog's, if one is showing. */
    fun roots(): List<SemanticsNode> = listOfNotNull(activity.window.decorView,
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView)
        .mapNotNull { rootOf(it)?.semanticsOwner?.rootSemanticsNode }

    /**
     * Walks breadth-first, level by level, and stops when a level has no children; this order
     * decides which node find returns first.
     */
    fun nodes(): List<SemanticsNode> = roots().flatMap { r -> generateSequence(listOf(r)) { l -> l.flatMap { it.children }.ifEmpty { null } }.flatten() }

    /**
     * Joins the node's Text, EditableText and ContentDescription with spaces; a node with none of
     * them gives an empty string.
     */
    fun text(node: SemanticsNode) = (node.config.getOrNull(SemanticsProperties.Text).orEmpty() +
        node.config.getOrNull(SemanticsProperties.EditableText).let(::listOfNotNull) +
        node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()).joinToString(" ")

    /** The node with exactly this text, else the first that contains it. */
    fun find(text: String) = nodes().let { all -> all.firstOrNull { text(it) == text } ?: all.first { text in text(it) } }

    /**
     * Matches substrings, so "Format sorting" also matches "Format sorting res:720".
     */
    fun has(text: String) = nodes().any { text in text(it) }

    fun click(text: String) {
        // Reading the OnClick key throws if the node found has no click action.
        find(text).config[SemanticsActions.OnClick].action!!.invoke()
        // Settling here makes the effects of the click visible to the next query.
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
            // Nodes with nothing to show get no line and no extra indent.
            if (parts.isNotEmpty()) appendLine("  ".repeat(depth) + parts.joinToString(" "))
            // Children of a skipped node stay at its depth.
            n.children.forEach { line(it, depth + if (parts.isEmpty()) 0 else 1) }
        }
        // The first root is the activity window; a second root is the open dialog.
        roots().forEachIndexed { i, r -> appendLine(if (i == 0) "== MainActivity" else "== dialog"); line(r, 0) }
    }
}
