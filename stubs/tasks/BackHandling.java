// Stands in for activity-compose's BackHandler: while in the composition, a back press runs the latest onBack.
package tasks;

import activity.BackDispatcher;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.StructuralEqualityPolicy;
import androidx.lifecycle.LifecycleOwner;

import app.common.SingletonLists;
import app.compose.BlockStateBackHandler;
import app.compose.MultiStepContinuation;

import kotlin.jvm.functions.Function0;

public final class BackHandling {
    public static void backHandler(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) {
        ComposerImpl c = (ComposerImpl) composer;
        MutableState currentOnBack = (MutableState) c.remember(() -> SingletonLists.mutableStateOf(onBack, StructuralEqualityPolicy.INSTANCE));
        currentOnBack.setValue(onBack);
        BlockStateBackHandler callback = (BlockStateBackHandler) c.remember(() -> new BlockStateBackHandler(enabled, currentOnBack));
        callback.setEnabled(enabled);
        // Registered once, on the activity the content runs in (its dispatcher and lifecycle owner).
        Object activity = c.getContext();
        c.remember(() -> new MultiStepContinuation(BackDispatcher.of(activity), (LifecycleOwner) activity, callback, 0).invoke(null));
    }
}
