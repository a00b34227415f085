package R1;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

// Stands in for the gms tasks main-thread executor: runs each command on the main Looper.
public final class p_2 implements Executor {
    private final Handler a = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        a.post(command);
    }
}
