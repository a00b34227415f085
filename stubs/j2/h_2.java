package j2;

import h2.d_2;
import h2.i_2;
import h2.j_2;

// Stands in for Play Core's listener that drops a finished request's task source from its manager.
public final class h_2 implements d_2 {
    private final m_2 a;
    private final j_2 b;

    public h_2(m_2 manager, j_2 source) {
        this.a = manager;
        this.b = source;
    }

    @Override
    public void b(i_2 task) {
        synchronized (a.f) {
            a.e.remove(b);
        }
    }
}
