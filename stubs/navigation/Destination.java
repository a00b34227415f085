// Stands in for AndroidX NavDestination: a route pattern with {ARG} placeholders and its content.
package navigation;

import android.os.Bundle;

import composables.ComposableBlock;

import androidx.navigation.NamedNavArgument;
import androidx.navigation.NavType;

import java.util.List;

public class Destination {
    public final String route;
    public final List<NamedNavArgument> arguments;
    public final ComposableBlock content;

    public Destination(String route, List<NamedNavArgument> arguments, ComposableBlock content) {
        this.route = route;
        this.arguments = arguments;
        this.content = content;
    }

    /** The arguments given merged over the declared defaults (no argument here declares one). */
    public Bundle withDefaultArgs(Bundle args) {
        Bundle merged = new Bundle();
        if (args != null) {
            merged.putAll(args);
        }
        return merged;
    }

    /** The arguments that route gives this destination's placeholders, or null when it does not match. */
    public Bundle match(String route) {
        String[] pattern = this.route.split("/");
        String[] parts = route.split("/");
        if (pattern.length != parts.length) {
            return null;
        }
        Bundle args = new Bundle();
        for (int i = 0; i < pattern.length; i++) {
            if (pattern[i].startsWith("{") && pattern[i].endsWith("}")) {
                String name = pattern[i].substring(1, pattern[i].length() - 1);
                NavType type = null;
                for (NamedNavArgument argument : arguments == null ? List.<NamedNavArgument>of() : arguments) {
                    if (argument.name.equals(name)) {
                        type = argument.type;
                    }
                }
                if (type != null) {
                    type.parseAndPut(args, name, parts[i]);
                } else {
                    args.putString(name, parts[i]);
                }
            } else if (!pattern[i].equals(parts[i])) {
                return null;
            }
        }
        return args;
    }
}
