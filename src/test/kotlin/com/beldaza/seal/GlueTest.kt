/*
 * Robolectric tests that pin small helpers: callback lambdas running their action, and
 * DarkThemePreference deciding darkness from its value and the night-mode configuration. Two tests
 * cover uses of ResumeUndispatchedRunnable, and one covers Transition$1 answering path,
 * navigation-entry, signature, clock, module and flag calls. Each test builds its inputs, calls
 * the helper directly and checks fixed values or matching library results.
 */
package com.beldaza.seal

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.content.res.Configuration
import android.graphics.RectF
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavControllerViewModel
import androidx.navigation.NavDestination
import androidx.transition.`Transition$1`
import com.beldaza.seal.ui.component.ChipsKtExternalSyntheticLambda5
import com.beldaza.seal.ui.component.PreferenceItemsLambda3
import com.beldaza.seal.util.DarkThemePreference
import com.google.android.gms.dynamite.DynamiteModule
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ResumeUndispatchedRunnable
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

@RunWith(RobolectricTestRunner::class)
class GlueTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun callbacksRunTheirAction() {
        var runs = 0
        val action = { runs++ }
        // A null action with kind 0 runs without error and adds nothing to runs.
        ChipsKtExternalSyntheticLambda5(null, 0)()
        for (kind in listOf(0, 20, 7)) ChipsKtExternalSyntheticLambda5(action, kind)()
        // Kind 20 does call its action, so a null one fails with NullPointerException.
        assertThrows(NullPointerException::class.java) { ChipsKtExternalSyntheticLambda5(null, 20)() }
        // Eight kinds times three arguments (true, null and an exception) make 24 calls; the total
        // below expects one run per call on average.
        for (kind in 0..7) for (arg in listOf(true, null, IllegalStateException())) PreferenceItemsLambda3(action, kind)(arg)
        assertEquals(3 + 24, runs)
    }

    @Test
    fun darkThemeFollowsItsValue() {
        val dark = mutableListOf<Boolean>()
        Screen().show {
            for (night in listOf(Configuration.UI_MODE_NIGHT_YES, Configuration.UI_MODE_NIGHT_NO)) {
                CompositionLocalProvider(LocalConfiguration provides Configuration().apply { uiMode = night }) {
                    // isDarkTheme takes the current composer, cast to ComposerImpl, so it runs
                    // inside the composition where the overridden LocalConfiguration is visible.
                    for (value in listOf(1, 2, 0, 3)) dark += DarkThemePreference(value, false).isDarkTheme(currentComposer as ComposerImpl)
                }
            }
        }
        // Under night mode, values 1 and 2 are dark; under day mode, only 2 is; 0 and 3 never are,
        // with false as the second argument.
        assertEquals(listOf(true, true, false, false, false, true, false, false), dark)
        // Equality and hashCode depend on both values: changing either makes the preferences
        // differ.
        assertEquals(DarkThemePreference(2, true), DarkThemePreference(2, true))
        assertEquals(DarkThemePreference(2, true).hashCode(), DarkThemePreference(2, true).hashCode())
        assertNotEquals(DarkThemePreference(2, true), DarkThemePreference(2, false))
        assertNotEquals(DarkThemePreference(1, true), DarkThemePreference(2, true))
    }

    @Test
    fun handlerDispatcherResumesUndispatched() {
        val main = Handler(Looper.getMainLooper()).asCoroutineDispatcher()
        lateinit var continuation: Continuation<Unit>
        var resumed = false
        CoroutineScope(main).launch {
            // The coroutine parks here and hands out its continuation for the test to resume.
            suspendCancellableCoroutine { continuation = it }
            resumed = true
        }
        shadowOf(Looper.getMainLooper()).idle()
        // No idle follows, so resumed being true shows the resume ran inside run instead of being
        // posted to the looper.
        ResumeUndispatchedRunnable(2, continuation, main).run()
        assertTrue(resumed)
    }

    /** Under Robolectric, as kotlinx hands a failing task's exception to Android's pre-handler too. */
    @Test
    fun limitedDispatcherWorkerRunsInBatches() {
        val dispatched = mutableListOf<Runnable>()
        var dispatchNeeded = true
        // Keeps every dispatched block unrun and answers isDispatchNeeded from a flag the test
        // flips.
        val underlying = object : CoroutineDispatcher() {
            override fun dispatch(context: CoroutineContext, block: Runnable) { dispatched += block }
            override fun isDispatchNeeded(context: CoroutineContext) = dispatchNeeded
        }
        val limited = underlying.limitedParallelism(1)
        val ran = mutableListOf<Int>()
        val tasks = List(20) { i -> Runnable { ran += i; check(i != 3) { "task 3" } } }
        tasks.forEach { limited.dispatch(EmptyCoroutineContext, it) }
        val errors = mutableListOf<Throwable>()
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        thread.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> errors += e }
        // kotlinx's own worker took task 0 and sits unrun in the underlying dispatcher: this one works in its place.
        val worker = ResumeUndispatchedRunnable(3, limited, tasks[0])
        worker.run()
        // One run executes 16 tasks, 0 to 15, and task 3's failure does not stop the batch.
        assertEquals((0..15).toList(), ran)
        // With work left and a dispatch needed, the worker hands itself back to the underlying
        // dispatcher.
        assertSame(worker, dispatched.last())
        dispatchNeeded = false
        // With no dispatch needed, the same worker drains tasks 16 to 19 in this one run.
        worker.run()
        // The original handler is restored before the assertions, so a failed assertion leaves the
        // thread as it was.
        thread.uncaughtExceptionHandler = handler
        assertEquals((0..19).toList(), ran)
        assertEquals("task 3", errors.last().message)
    }

    @Test
    fun transitionGlue() {
        val bounds = RectF()
        // The exact bounds of the returned path are the box with corners (1, 2) and (5, 8).
        `Transition$1`.getPath(1f, 2f, 5f, 8f).computeBounds(bounds, true)
        assertEquals(RectF(1f, 2f, 5f, 8f), bounds)

        val destination = NavDestination("test")
        val args = Bundle().apply { putString("url", "u") }
        val (a, b) = List(2) { `Transition$1`.`create$default`(context, destination, args, Lifecycle.State.CREATED, NavControllerViewModel()) }
        assertEquals(listOf("u", "u"), listOf(a.arguments!!.getString("url"), b.arguments!!.getString("url")))
        // The same destination, arguments and state still give two different ids, so each call
        // makes a fresh one.
        assertNotEquals(a.id, b.id)

        val glue = `Transition$1`(99)
        val signatures = arrayOf(Signature("0102"))
        // Signatures come from the package registered on the shadow package manager; an unknown
        // name raises NameNotFoundException.
        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = "signed"; this.signatures = signatures })
        assertArrayEquals(signatures, glue.getSigningSignatures(context.packageManager, "signed"))
        assertThrows(PackageManager.NameNotFoundException::class.java) { glue.getSigningSignatures(context.packageManager, "absent") }

        val before = glue.time
        SystemClock.sleep(250)
        // A 250 ms sleep moves glue.time by exactly 250, and it equals elapsedRealtime.
        assertEquals(before + 250, glue.time)
        assertEquals(SystemClock.elapsedRealtime(), glue.time)
        assertNull(glue.zza("key", "default"))
        // zza with context and name, and zzb, give the same results as these DynamiteModule calls.
        assertEquals(DynamiteModule.getLocalVersion(context, "m"), glue.zza(context, "m"))
        assertEquals(DynamiteModule.zza(context, "m", false), glue.zzb(context, "m", false))

        // zza() returns a value picked by the constructor int, mixing Boolean, Int, Long and
        // String; kinds 15, 20, 23, 25 and 28 return their own number, 22 and 27 do so as a Long,
        // and kind 99 returns 60000L.
        val flags = (14..28).associateWith { `Transition$1`(it).zza() } + (99 to glue.zza())
        assertEquals(mapOf(14 to true, 15 to 15, 16 to false, 17 to true, 18 to false, 19 to true, 20 to 20, 21 to true, 22 to 22L,
            23 to 23, 24 to false, 25 to 25, 26 to "unset", 27 to 27L, 28 to 28, 99 to 60000L), flags)
    }
}
