// Stands in for lifecycle-runtime-compose's LifecycleStartStopEffectScope, the receiver of the effects.
package lifecycleobservers;

public final class LifecycleCallbacks {
}
