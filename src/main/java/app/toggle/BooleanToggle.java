/*
 * Adapts a one-argument callback into a no-argument action: invoke calls toggle, which passes the
 * negation of the enabled flag captured at construction. Every variant takes the same path.
 */
package app.toggle;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class BooleanToggle extends Lambda implements Function0 {
    public final int variant;
    public final Function1 action;
    /**
     * Fixed at construction and never updated by the toggle, so repeated calls send the same
     * value; with enabled true, every call passes false.
     */
    public final boolean enabled;

    public BooleanToggle(Function1 action, boolean enabled, int variant) {
        super(0);
        this.variant = variant;
        this.action = action;
        this.enabled = enabled;
    }

    public final void toggle() {
        int variant = this.variant;
        Function1 action = this.action;
        boolean enabled = this.enabled;
        switch (variant) {
            case 0:
                {
                    action.invoke(!enabled);
                    return;
                }
            case 1:
                {
                    action.invoke(!enabled);
                    return;
                }
            default:
                {
                    action.invoke(!enabled);
                    return;
                }
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Returns Unit so the object satisfies Function0.
        switch (variant) {
            case 0:
                toggle();
                return unit;
            case 1:
                toggle();
                return unit;
            default:
                toggle();
                return unit;
        }
    }
}
