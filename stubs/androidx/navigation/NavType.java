// Stands in for AndroidX NavType: how a route argument is read from its text.
package androidx.navigation;

import android.os.Bundle;

public abstract class NavType {
    public static final NavType IntType = new NavType() {
        @Override
        public void parseAndPut(Bundle bundle, String key, String value) {
            bundle.putInt(key, Integer.parseInt(value));
        }
    };

    public abstract void parseAndPut(Bundle bundle, String key, String value);
}
