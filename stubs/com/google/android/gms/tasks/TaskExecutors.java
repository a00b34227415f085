package com.google.android.gms.tasks;

// Stands in for gms TaskExecutors.
public final class TaskExecutors {
    public static final MainThreadExecutor MAIN_THREAD = new MainThreadExecutor();
}
