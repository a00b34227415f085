package com.google.android.gms.tasks;

// Stands in for gms OnCompleteListener: onComplete is called with the finished task.
public interface OnCompleteListener {
    void onComplete(Task task);
}
