// Stands in for AndroidX Lifecycle (a = addObserver).
package androidx.lifecycle;

public abstract class Lifecycle {
    public abstract void a(Object observer);

    public enum State {
        DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

        public boolean isAtLeast(State state) {
            return compareTo(state) >= 0;
        }
    }

    public enum Event {
        ON_CREATE(State.CREATED), ON_START(State.STARTED), ON_RESUME(State.RESUMED),
        ON_PAUSE(State.STARTED), ON_STOP(State.CREATED), ON_DESTROY(State.DESTROYED);

        /** The state the lifecycle is in after this event. */
        public final State target;

        Event(State target) {
            this.target = target;
        }
    }
}
