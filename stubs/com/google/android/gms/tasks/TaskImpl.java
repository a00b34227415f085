package com.google.android.gms.tasks;

// Stands in for the gms Task implementation: completes once, with success or an exception.
public final class TaskImpl extends Task {
    public final ListenerQueue listenerQueue = new ListenerQueue();
    private final Object lock = new Object();
    private boolean complete;
    private Exception exception;

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    public void setException(Exception exception) {
        synchronized (lock) {
            complete = true;
            this.exception = exception;
        }
        listenerQueue.flush(this);
    }

    // The review flow's result is never read by the app.
    public void setResult() {
        synchronized (lock) {
            complete = true;
        }
        listenerQueue.flush(this);
    }

    // Runs the waiting listeners if the task is complete.
    public void flushIfComplete() {
        synchronized (lock) {
            if (!complete) {
                return;
            }
        }
        listenerQueue.flush(this);
    }
}
