package j2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

// Stands in for Play Core's listener that drops a finished request's task source from its manager.
public final class h_2 implements OnCompleteListener {
    private final m_2 a;
    private final TaskCompletionSource b;

    public h_2(m_2 manager, TaskCompletionSource source) {
        this.a = manager;
        this.b = source;
    }

    @Override
    public void onComplete(Task task) {
        synchronized (a.f) {
            a.e.remove(b);
        }
    }
}
