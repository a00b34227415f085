// Stands in for androidx.activity.OnBackPressedCallback: handles back presses while enabled.
package activity;

public abstract class BackCallback {
    private boolean enabled;
    BackDispatcher dispatcher;

    public BackCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void handleBack();

    public final boolean isEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    // Takes the callback off the dispatcher it was added to.
    public final void remove() {
        if (dispatcher != null) {
            dispatcher.callbacks.remove(this);
            dispatcher = null;
        }
    }
}
