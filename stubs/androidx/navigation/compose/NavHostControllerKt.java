// Stands in for navigation-compose's rememberNavController.
package androidx.navigation.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import androidx.navigation.NavHostController;

public final class NavHostControllerKt {
    public static NavHostController rememberNavController(Composer composer) {
        ComposerImpl c = (ComposerImpl) composer;
        // Unlike AndroidX, not saveable across activity recreation.
        return (NavHostController) c.remember(() -> new NavHostController(c.getContext()));
    }
}
