package com.google.android.gms.tasks;

// Stands in for gms TaskCompletionSource.
public final class TaskCompletionSource {
    private final TaskImpl task = new TaskImpl();

    public TaskImpl getTask() {
        return task;
    }
}
