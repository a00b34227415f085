package app.navigation;

import k3.m_2;

import m.s0_2;

import s1.I;
import s1.O_2;

public final class NavArgumentConfig extends w3.i_2 implements v3.c_2 {
    /**
     * Shared instances, one per WIDGET_CONFIG route argument, passed to navArgument in
     * NavGraphSetup.
     */
    public static final NavArgumentConfig widgetIdArgument = new NavArgumentConfig(0);
    public static final NavArgumentConfig widgetIndexArgument = new NavArgumentConfig(1);
    public final int variant;

    public NavArgumentConfig(int variant) {
        super(1);
        this.variant = variant;
    }

    @Override
    public final Object n(Object o) {
        m_2 unit = m_2.a;
        // Both arguments are given this same O_2.b type.
        I type = O_2.b;
        int variant = this.variant;
        // Every branch of both switches performs the same assignment, so variant does not change
        // the result. Changing one argument's type means editing its branch explicitly.
        switch (variant) {
            case 0:
                {
                    s1.h_2 builder = (s1.h_2) o;
                    switch (variant) {
                        case 0:
                            {
                                o3.i_2.l0("$this$navArgument", builder);
                                s0_2 argument = builder.a;
                                // Throws if the builder holds no argument, before the type is set.
                                argument.getClass();
                                argument.c = type;
                                break;
                            }
                        default:
                            {
                                o3.i_2.l0("$this$navArgument", builder);
                                s0_2 argument = builder.a;
                                argument.getClass();
                                argument.c = type;
                                break;
                            }
                    }
                    return unit;
                }
            default:
                {
                    s1.h_2 builder = (s1.h_2) o;
                    switch (variant) {
                        case 0:
                            {
                                o3.i_2.l0("$this$navArgument", builder);
                                s0_2 argument = builder.a;
                                argument.getClass();
                                argument.c = type;
                                break;
                            }
                        default:
                            {
                                o3.i_2.l0("$this$navArgument", builder);
                                s0_2 argument = builder.a;
                                argument.getClass();
                                argument.c = type;
                                break;
                            }
                    }
                    return unit;
                }
        }
    }
}
