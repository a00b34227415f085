// Stands in for AndroidX NavArgument.Builder (c = type).
package m;

public final class s0_2 {
    public s1.I c;
}
