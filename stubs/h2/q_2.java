package h2;

import java.util.ArrayDeque;

// Stands in for the gms task's listener queue: each listener runs once, after the task completes.
public final class q_2 {
    private final ArrayDeque<n_2> a = new ArrayDeque<>();

    public void d(n_2 listener) {
        synchronized (a) {
            a.add(listener);
        }
    }

    void e(i_2 task) {
        while (true) {
            n_2 listener;
            synchronized (a) {
                listener = a.poll();
            }
            if (listener == null) {
                return;
            }
            listener.c(task);
        }
    }
}
