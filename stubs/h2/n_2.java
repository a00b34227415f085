package h2;

import java.util.concurrent.Executor;

// Stands in for the gms on-complete listener entry: runs its listener with the task on its executor.
public final class n_2 {
    private final Executor a;
    private final d_2 b;

    public n_2(Executor executor, d_2 listener) {
        this.a = executor;
        this.b = listener;
    }

    void c(i_2 task) {
        a.execute(() -> b.b(task));
    }
}
