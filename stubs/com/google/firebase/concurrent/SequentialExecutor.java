// Stand-in for Firebase's SequentialExecutor: the served one keeps its queue and state private
// (state as an enum), while its worker, kotlinx.coroutines.ResumeUndispatchedRunnable, reads them.
package com.google.firebase.concurrent;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

import kotlinx.coroutines.ResumeUndispatchedRunnable;

/** Runs its tasks one at a time, in order, on the delegate executor. */
public final class SequentialExecutor implements Executor {
    public static final Logger log = Logger.getLogger(SequentialExecutor.class.getName());

    public final Deque<Runnable> queue = new ArrayDeque<>();
    /** 1 IDLE, 2 QUEUING, 3 QUEUED, 4 RUNNING. */
    public int workerRunningState = 1;
    public long workerRunCount;
    private final Executor executor;

    public SequentialExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable task) {
        synchronized (queue) {
            queue.add(task);
            // Only RUNNING skips resubmitting here; Firebase also skips when QUEUED.
            if (workerRunningState == 4) {
                return;
            }
            workerRunningState = 2;
        }
        executor.execute(new ResumeUndispatchedRunnable(this));
        synchronized (queue) {
            if (workerRunningState == 2) {
                workerRunningState = 3;
            }
        }
    }
}
