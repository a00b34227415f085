// Stands in for AndroidX NavType.IntType (b).
package s1;

import android.os.Bundle;

public final class O_2 {
    public static final I b = new I() {
        @Override
        public void parseAndPut(Bundle bundle, String key, String value) {
            bundle.putInt(key, Integer.parseInt(value));
        }
    };
}
