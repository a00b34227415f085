// Stands in for AndroidX NavArgumentBuilder (a = its NavArgument.Builder).
package s1;

import m.s0_2;

public final class h_2 {
    public final s0_2 a = new s0_2();
}
