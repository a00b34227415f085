/*
 * Requests queued in g run in order on connect, then g is emptied; disconnecting only clears i.
 */
package j2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

// Stands in for Play Core's service connection manager: binds the store's review service and runs
// the requests that wait for the connection.
public final class m_2 implements ServiceConnection {
    public final m1.r_2 b;
    public final Collection e = new HashSet();
    public final Object f = new Object();
    public final AtomicInteger k = new AtomicInteger();
    final Context c;
    final Intent d;
    final List<Runnable> g = new ArrayList<>();
    boolean h;
    boolean i;
    private final Handler j = new Handler(Looper.getMainLooper());

    public m_2(Context context, m1.r_2 logger, Intent intent) {
        this.c = context;
        this.b = logger;
        this.d = intent;
    }

    public Handler a() {
        return j;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        b.c("ServiceConnectionImpl.onServiceConnected(%s)", new Object[]{name});
        i = true;
        for (Runnable request : g) {
            request.run();
        }
        g.clear();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        i = false;
    }
}
