package app.toggle;

import k3.m_2;

import v3.c_2;

import w3.i_2;

/**
 * Passes the negation of a flag captured at construction to action.
 */
public final class BooleanToggle extends i_2 implements v3.a_2 {
    public final int variant;
    public final c_2 action;
    public final boolean enabled;

    public BooleanToggle(c_2 action, boolean enabled, int variant) {
        super(0);
        this.variant = variant;
        this.action = action;
        this.enabled = enabled;
    }

    /**
     * Every variant does the same thing. Because enabled is fixed, repeated calls pass the same
     * value each time.
     */
    public final void toggle() {
        int variant = this.variant;
        c_2 action = this.action;
        boolean enabled = this.enabled;
        switch (variant) {
            case 0:
                {
                    action.n(!enabled);
                    return;
                }
            case 1:
                {
                    action.n(!enabled);
                    return;
                }
            default:
                {
                    action.n(!enabled);
                    return;
                }
        }
    }

    @Override
    public final Object c() {
        m_2 unit = m_2.a;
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
