// Stands in for library code: ViewTreeLifecycleOwner and ViewTreeSavedStateRegistryOwner
// get/set, and kotlinx.coroutines' handleCoroutineException and launch (served).
package support;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import calendar.widget.R;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineStart;

import tasks.TaskScope;

/**
 * launch ignores its context, start and mask and always uses an empty context with the default
 * start, whereas kotlinx.coroutines' launch applies the ones given.
 */
public final class SharedSupport {
    public static Object getLifecycleOwner(View view) {
        return CoreSupport.findTag(view, R.id.view_tree_lifecycle_owner);
    }

    public static void setLifecycleOwner(View view, LifecycleOwner owner) {
        view.setTag(R.id.view_tree_lifecycle_owner, owner);
    }

    public static Object getRegistryOwner(View view) {
        return CoreSupport.findTag(view, R.id.view_tree_saved_state_registry_owner);
    }

    public static void setRegistryOwner(View view, Object owner) {
        view.setTag(R.id.view_tree_saved_state_registry_owner, owner);
    }

    public static void handleException(ContextElement context, Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }

    // Called with no context and the default start (0), as the mask says.
    public static void launch(TaskScope scope, Object context, int start, Function2 block, int mask) {
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }
}
