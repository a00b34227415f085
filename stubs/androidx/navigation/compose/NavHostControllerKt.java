// Stands in for navigation-compose's rememberNavController.
package androidx.navigation.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import s1.D_2;

public final class NavHostControllerKt {
    public static D_2 rememberNavController(Composer composer) {
        ComposerImpl c = (ComposerImpl) composer;
        return (D_2) c.remember(() -> new D_2(c.getContext()));
    }
}
