package h2;

// Stands in for the gms Task implementation: completes once, with success or an exception.
public final class r_2 extends i_2 {
    public final q_2 b = new q_2();
    private final Object a = new Object();
    private boolean c;
    private Exception e;

    @Override
    public boolean d() {
        synchronized (a) {
            return c && e == null;
        }
    }

    // setException
    public void g(Exception exception) {
        synchronized (a) {
            c = true;
            e = exception;
        }
        b.e(this);
    }

    // setResult; the review flow's result is never read by the app.
    public void h() {
        synchronized (a) {
            c = true;
        }
        b.e(this);
    }

    // Runs the waiting listeners if the task is complete.
    public void k() {
        synchronized (a) {
            if (!c) {
                return;
            }
        }
        b.e(this);
    }
}
