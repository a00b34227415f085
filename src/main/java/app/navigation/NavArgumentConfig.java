/*
 * Configures navigation arguments as integers. Each shared instance is passed as the builder block
 * to navArgument, and invoke receives that argument's NavArgumentBuilder and sets IntType on the
 * NavArgument.Builder inside it. The variant only picks which switch branch runs; every branch
 * makes the same assignment and returns Unit.
 */
package app.navigation;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.navigation.NavArgument;
import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;

public final class NavArgumentConfig extends Lambda implements Function1 {
    /**
     * Shared instance for the WIDGET_ID route argument; it keeps no per-call state, so one object
     * can configure any number of arguments.
     */
    public static final NavArgumentConfig widgetIdArgument = new NavArgumentConfig(0);
    /**
     * Shared instance for WIDGET_INDEX, identical in effect to widgetIdArgument apart from its
     * variant.
     */
    public static final NavArgumentConfig widgetIndexArgument = new NavArgumentConfig(1);
    public final int variant;

    public NavArgumentConfig(int variant) {
        super(1);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        // Both arguments are given this same IntType.
        NavType type = NavType.IntType;
        int variant = this.variant;
        switch (variant) {
            case 0:
                {
                    // The cast fails with ClassCastException if the lambda is invoked with
                    // anything but a NavArgumentBuilder.
                    NavArgumentBuilder builder = (NavArgumentBuilder) o;
                    switch (variant) {
                        case 0:
                            {
                                // Rejects a null receiver before its inner builder is touched.
                                Intrinsics.checkNotNullParameter(builder, "$this$navArgument");
                                NavArgument.Builder argument = builder.builder;
                                // Dereferences the inner builder, so a null one fails at this
                                // point with NullPointerException.
                                argument.getClass();
                                // Only the type is set here; any other settings on the
                                // NavArgument.Builder are left as they are.
                                argument.type = type;
                                break;
                            }
                        default:
                            {
                                Intrinsics.checkNotNullParameter(builder, "$this$navArgument");
                                NavArgument.Builder argument = builder.builder;
                                argument.getClass();
                                argument.type = type;
                                break;
                            }
                    }
                    return unit;
                }
            default:
                {
                    NavArgumentBuilder builder = (NavArgumentBuilder) o;
                    switch (variant) {
                        case 0:
                            {
                                Intrinsics.checkNotNullParameter(builder, "$this$navArgument");
                                NavArgument.Builder argument = builder.builder;
                                argument.getClass();
                                argument.type = type;
                                break;
                            }
                        default:
                            {
                                Intrinsics.checkNotNullParameter(builder, "$this$navArgument");
                                NavArgument.Builder argument = builder.builder;
                                argument.getClass();
                                argument.type = type;
                                break;
                            }
                    }
                    return unit;
                }
        }
    }
}
