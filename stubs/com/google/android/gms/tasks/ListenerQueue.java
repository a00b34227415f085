package com.google.android.gms.tasks;

import java.util.ArrayDeque;

// Stands in for the gms task's listener queue: each listener runs once, after the task completes.
public final class ListenerQueue {
    private final ArrayDeque<OnCompleteListenerEntry> queue = new ArrayDeque<>();

    public void add(OnCompleteListenerEntry listener) {
        synchronized (queue) {
            queue.add(listener);
        }
    }

    void flush(Task task) {
        while (true) {
            OnCompleteListenerEntry listener;
            synchronized (queue) {
                listener = queue.poll();
            }
            if (listener == null) {
                return;
            }
            listener.onComplete(task);
        }
    }
}
