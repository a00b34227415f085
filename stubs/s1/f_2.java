// Stands in for AndroidX NamedNavArgument: a route argument's name and type.
package s1;

public final class f_2 {
    public final String name;
    public final I type;

    public f_2(String name, I type) {
        this.name = name;
        this.type = type;
    }
}
