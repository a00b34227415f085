package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

// Stands in for the gms on-complete listener entry: runs its listener with the task on its executor.
public final class OnCompleteListenerEntry {
    private final Executor executor;
    private final OnCompleteListener listener;

    public OnCompleteListenerEntry(Executor executor, OnCompleteListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    void onComplete(Task task) {
        executor.execute(() -> listener.onComplete(task));
    }
}
