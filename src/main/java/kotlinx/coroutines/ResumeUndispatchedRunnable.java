/*
 * Runs one of four kinds of work, picked by classId: 0 resumes a CancellableContinuation
 * undispatched on a CoroutineDispatcher, 1 drains a SequentialExecutor's queue as its worker, 2
 * resumes a continuation on a HandlerContext, and any other value runs tasks for a
 * LimitedDispatcher in batches. The two object fields are reused per mode: continuation holds the
 * continuation, executor or limited dispatcher, while dispatcher holds a dispatcher, the task now
 * running, or the next task to run. run and toString both switch on classId, and workOnQueue
 * serves only mode 1.
 */
package kotlinx.coroutines;

import com.google.firebase.concurrent.SequentialExecutor;

import java.util.logging.Level;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.android.HandlerContext;
import kotlinx.coroutines.internal.LimitedDispatcher;

public final class ResumeUndispatchedRunnable implements Runnable {
    public final int classId;
    public final Object continuation;
    /**
     * Left mutable because modes 1 and the default one overwrite it with the current task while
     * running.
     */
    public Object dispatcher;

    public ResumeUndispatchedRunnable(int classId, Object continuation, Object dispatcher) {
        this.classId = classId;
        this.continuation = continuation;
        this.dispatcher = dispatcher;
    }

    /**
     * dispatcher stays null here, so toString reports the worker state until a task is polled.
     */
    public ResumeUndispatchedRunnable(SequentialExecutor continuation) {
        this.classId = 1;
        this.continuation = continuation;
    }

    public ResumeUndispatchedRunnable(CoroutineDispatcher dispatcher,
            CancellableContinuation continuation) {
        this.classId = 0;
        this.dispatcher = dispatcher;
        this.continuation = continuation;
    }

    @Override
    public final void run() {
        CoroutineDispatcher coroutineDispatcher;
        switch (this.classId) {
            case 0:
                ((CancellableContinuation) this.continuation)
                    .resumeUndispatched((CoroutineDispatcher) this.dispatcher, Unit.INSTANCE);
                return;
            case 1:
                try {
                    workOnQueue();
                    return;
                } catch (Error e) {
                    // Reset the worker to idle before propagating the error
                    synchronized (((SequentialExecutor) this.continuation).queue) {
                        ((SequentialExecutor) this.continuation).workerRunningState = 1;
                    }
                    // Only Error reaches this catch, since workOnQueue logs RuntimeExceptions
                    // itself; setting state 1 keeps a later workOnQueue call from returning early
                    // on state 4.
                    throw e;
                }
            case 2:
                ((CancellableContinuation) this.continuation)
                    .resumeUndispatched((HandlerContext) this.dispatcher, Unit.INSTANCE);
                return;
            default:
                int i = 0;
                LimitedDispatcher limitedDispatcher;
                while (true) {
                    try {
                        // The first pass runs the task given at construction; later passes run
                        // tasks fetched from the limited dispatcher.
                        Runnable runnable =
                            (Runnable) ResumeUndispatchedRunnable.this.dispatcher;
                        runnable.run();
                    } catch (Throwable throwable) {
                        // A failing task is handed to the coroutine exception handler so the loop
                        // goes on with the next task.
                        CoroutineExceptionHandlerKt.handleCoroutineException(
                            EmptyCoroutineContext.INSTANCE, throwable);
                    }
                    limitedDispatcher = (LimitedDispatcher) this.continuation;
                    Runnable obtainTaskOrDeallocateWorker =
                        LimitedDispatcher.access$obtainTaskOrDeallocateWorker(limitedDispatcher);
                    // A null task ends the loop and returns without dispatching this runnable
                    // again.
                    if (obtainTaskOrDeallocateWorker == null) {
                        return;
                    }
                    ResumeUndispatchedRunnable.this.dispatcher =
                        obtainTaskOrDeallocateWorker;
                    i++;
                    // After a batch of tasks, hand control back to the underlying dispatcher if it wants it
                    if (i >= 16) {
                        coroutineDispatcher = LimitedDispatcher.access$getDispatcher$p(limitedDispatcher);
                        if (coroutineDispatcher.isDispatchNeeded(limitedDispatcher)) {
                            break;
                        }
                    }
                }
                // dispatcher already holds the next task, so the re-dispatched runnable starts
                // from it with i back at 0.
                coroutineDispatcher.dispatch(limitedDispatcher, ResumeUndispatchedRunnable.this);
                return;
        }
    }

    @Override
    public final String toString() {
        switch (this.classId) {
            case 1:
                Runnable runnable = (Runnable) this.dispatcher;
                // While a task runs, dispatcher holds it and the string shows that task instead of
                // the state.
                if (runnable != null) {
                    return "SequentialExecutorWorker{running=" + runnable + "}";
                }
                int workerRunningState = ((SequentialExecutor) this.continuation).workerRunningState;
                String state;
                if (workerRunningState == 1) {
                    state = "IDLE";
                } else if (workerRunningState == 2) {
                    state = "QUEUING";
                } else if (workerRunningState == 3) {
                    state = "QUEUED";
                } else if (workerRunningState == 4) {
                    state = "RUNNING";
                } else {
                    // Any state outside 1–4 prints as "null".
                    state = "null";
                }
                return new StringBuilder("SequentialExecutorWorker{state=")
                    .append(state)
                    .append("}")
                    .toString();
            default:
                return super.toString();
        }
    }

    public void workOnQueue() {
        Runnable runnable;
        boolean interrupted = false;
        boolean workerStarted = false;
        try {
            while (true) {
                synchronized (((SequentialExecutor) this.continuation).queue) {
                    // The state claim and the workerRunCount increment happen once per call, not
                    // once per task.
                    if (!workerStarted) {
                        SequentialExecutor sequentialExecutor = (SequentialExecutor) this.continuation;
                        // Another worker is already running
                        if (sequentialExecutor.workerRunningState == 4) {
                            return;
                        }
                        sequentialExecutor.workerRunCount++;
                        sequentialExecutor.workerRunningState = 4;
                        workerStarted = true;
                    }
                    runnable = ((SequentialExecutor) this.continuation).queue.poll();
                    this.dispatcher = runnable;
                    // The switch to state 1 happens under the same lock as the empty poll.
                    if (runnable == null) {
                        ((SequentialExecutor) this.continuation).workerRunningState = 1;
                        return;
                    }
                }
                // Clear the interrupt flag between tasks and restore it when the worker finishes
                interrupted |= Thread.interrupted();
                try {
                    // The task runs outside the queue lock, so the lock is not held while it
                    // executes.
                    runnable.run();
                } catch (RuntimeException e) {
                    // A RuntimeException is logged and the loop takes the next task; an Error
                    // escapes to run.
                    SequentialExecutor.log.log(Level.SEVERE, "Exception while executing runnable " + runnable, e);
                } finally {
                    // Clearing here makes toString fall back to the state once the task ends,
                    // whether it threw or not.
                    this.dispatcher = null;
                }
            }
        } finally {
            if (interrupted) {
                // Restores an interrupt seen between any of the tasks before the worker returns or
                // throws.
                Thread.currentThread().interrupt();
            }
        }
    }
}
