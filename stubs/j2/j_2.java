package j2;

import android.content.Context;

import com.google.android.gms.tasks.TaskCompletionSource;

// Stands in for Play Core's review runnables: variant 0 binds the review service (once) and runs the
// request when connected; variant 2 is the review request, which the store grants.
public final class j_2 implements Runnable {
    private final Object a;
    private final Object c;
    private final int d;

    public j_2(Object owner, TaskCompletionSource source, Object third, int variant) {
        this.a = owner;
        this.c = third;
        this.d = variant;
    }

    @Override
    public void run() {
        if (d == 0) {
            m_2 manager = (m_2) a;
            if (manager.i) {
                ((Runnable) c).run();
                return;
            }
            manager.g.add((Runnable) c);
            if (!manager.h) {
                manager.b.c("Initiate binding to the service.", new Object[0]);
                manager.h = manager.c.bindService(manager.d, manager, Context.BIND_AUTO_CREATE);
            }
        } else {
            ((TaskCompletionSource) c).getTask().setResult();
        }
    }
}
