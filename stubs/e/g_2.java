// Stands in for AndroidX ActivityResultRegistry.LifecycleContainer: a lifecycle and its observers.
package e;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.List;

public final class g_2 {
    public final Lifecycle a;
    public final List b = new ArrayList();

    public g_2(Lifecycle lifecycle) {
        this.a = lifecycle;
    }
}
