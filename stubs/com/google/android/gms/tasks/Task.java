package com.google.android.gms.tasks;

// Stands in for gms Task.
public abstract class Task {
    public abstract boolean isSuccessful();
}
