/*
 * Tests small pieces of logic on their own, with no activity: colour channel conversion, JSON
 * round trips of OptionShortcut, reuse of the JSON encoder's pooled char buffer, how a coroutine
 * delay on an executor dispatcher resumes, and how SequentialExecutor drains its queue. Each test
 * sets up its own objects, so the tests share no state apart from the global char pool and the
 * SequentialExecutor logger.
 */
package com.beldaza.seal

import com.beldaza.seal.database.objects.OptionShortcut
import com.google.firebase.concurrent.SequentialExecutor
import io.material.utils.ColorSpaceUtils
import kotlinx.coroutines.ResumeUndispatchedRunnable
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.internal.CharArrayPool
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Collections
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.logging.Handler
import java.util.logging.Level
import java.util.logging.LogRecord

class LogicTest {
    @Test
    fun colourChannelsLinearizeAndBack() {
        // Channel 0 must linearize to exactly 0.0.
        assertEquals(0.0, ColorSpaceUtils.linearizeChannel(0), 0.0)
        // The top channel 255 maps to 100.0, so the linear scale runs from 0 to 100.
        assertEquals(100.0, ColorSpaceUtils.linearizeChannel(255), 1e-9)
        // Every channel from 0 to 255 must come back unchanged after linearizing and
        // delinearizing.
        for (channel in 0..255) assertEquals(channel, ColorSpaceUtils.delinearizeChannel(ColorSpaceUtils.linearizeChannel(channel)))
        // Out-of-range linear values are clamped: -5.0 gives 0 and 150.0 gives 255.
        assertEquals(listOf(0, 255), listOf(ColorSpaceUtils.delinearizeChannel(-5.0), ColorSpaceUtils.delinearizeChannel(150.0)))
    }

    @Test
    fun optionShortcutJson() {
        val row = OptionShortcut(3, "--embed-subs")
        assertEquals(row, Json.decodeFromString<OptionShortcut>(Json.encodeToString(row)))
        // A JSON object without the first property decodes with that property set to 0.
        assertEquals(OptionShortcut(0, "-x"), Json.decodeFromString<OptionShortcut>("""{"option":"-x"}"""))
    }

    @Test
    fun jsonEncodingBorrowsThePooledBuffer() {
        // The buffer is taken and then released at once, so that the next encode borrows this same
        // array.
        val buffer = CharArrayPool.INSTANCE.take()
        CharArrayPool.INSTANCE.release(buffer)
        val json = Json.encodeToString(OptionShortcut(1, "-f"))
        // Once encoding is done, the encoded text sits at the start of the pooled buffer.
        assertEquals(json, String(buffer, 0, json.length))
        // Getting the same instance back shows that encoding returned the buffer to the pool.
        assertSame(buffer, CharArrayPool.INSTANCE.take())
    }

    @Test
    fun delayOnAnExecutorResumesThroughTheRunnable() {
        // A synchronized list is used because schedule may run on the executor's thread while the
        // assertion reads the list from the test thread.
        val scheduled = Collections.synchronizedList(mutableListOf<Runnable>())
        val executor = object : ScheduledThreadPoolExecutor(1) {
            // Each scheduled command is recorded before it is handed to the real scheduler.
            override fun schedule(command: Runnable, delay: Long, unit: TimeUnit): ScheduledFuture<*> =
                super.schedule(command.also { scheduled += it }, delay, unit)
        }
        runBlocking(executor.asCoroutineDispatcher()) { delay(10) }
        executor.shutdown()
        // Exactly one of the recorded commands is the ResumeUndispatchedRunnable that resumes the
        // delayed coroutine.
        assertEquals(1, scheduled.count { it is ResumeUndispatchedRunnable })
    }

    @Test
    fun sequentialExecutorDrainsItsQueue() {
        val workers = mutableListOf<Runnable>()
        // The delegate only records worker runnables and never runs them, so the test runs them by
        // hand.
        val executor = SequentialExecutor { workers += it }
        val records = mutableListOf<LogRecord>()
        // With parent handlers off, the SEVERE record reaches only the handler below and not the
        // console.
        SequentialExecutor.log.useParentHandlers = false
        SequentialExecutor.log.addHandler(object : Handler() {
            override fun publish(record: LogRecord) { records += record }
            override fun flush() {}
            override fun close() {}
        })
        val seen = mutableListOf<String>()
        // While the first task runs, it records the worker's description and sets the interrupt
        // flag.
        executor.execute { seen += workers[0].toString(); Thread.currentThread().interrupt() }
        executor.execute { throw IllegalStateException("b") }
        executor.execute { seen += "interrupted=" + Thread.currentThread().isInterrupted }
        // Before it runs, the worker reports QUEUED.
        assertEquals("SequentialExecutorWorker{state=QUEUED}", workers[0].toString())
        // A single run of the first worker drains all three queued tasks.
        workers[0].run()
        assertTrue(seen[0], seen[0].startsWith("SequentialExecutorWorker{running="))
        // The third task sees the flag cleared, so the interrupt set by the first task does not
        // reach later tasks.
        assertEquals("interrupted=false", seen[1])
        // The exception from the second task is logged once at SEVERE and does not stop the drain.
        assertEquals(listOf(Level.SEVERE, "b"), records.single().let { listOf(it.level, it.thrown.message) })
        // The interrupt is restored on the calling thread once the run ends; Thread.interrupted
        // also clears it for later tests.
        assertTrue(Thread.interrupted())
        assertEquals(listOf(1, 1L, "SequentialExecutorWorker{state=IDLE}"),
            listOf(executor.workerRunningState, executor.workerRunCount, workers[0].toString()))
        // The workers recorded after the first still add to the run count, which reaches 3 even
        // though the first run drained every task.
        workers.drop(1).forEach(Runnable::run)
        assertEquals(3L, executor.workerRunCount)
    }
}
