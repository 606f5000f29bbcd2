/*
 * Feeds tasks one at a time to a single-thread executor. Enqueue starts a task only when none is
 * current, and each finished task calls onTaskFinished to start the next pending one.
 */
package com.iab.omid.library.vungle.walking.async;

import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Runs queued tasks one after another on a single-thread executor.
 */
public class TaskQueue implements BaseTask.TaskListener {
    private final ArrayDeque<BaseTask> pending = new ArrayDeque<>();
    private final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>();
    private final ThreadPoolExecutor executor;
    private BaseTask current;

    public TaskQueue() {
        executor = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, workQueue);
    }

    private void nextQueue() {
        current = pending.poll();
        if (current != null) {
            current.executeTask(executor);
        }
    }

    public void enqueue(final BaseTask task) {
        // The listener is set before queuing so that the finish callback reaches this queue and
        // the chain of tasks continues.
        task.setListener(this);
        pending.add(task);
        if (current == null) {
            nextQueue();
        }
    }

    @Override
    public void onTaskFinished(BaseTask task) {
        // Clearing current first means that if the deque is empty, a later enqueue will start the
        // new task right away.
        current = null;
        nextQueue();
    }
}
