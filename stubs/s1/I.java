// Stands in for AndroidX NavType: how a route argument is read from its text.
package s1;

import android.os.Bundle;

public abstract class I {
    public abstract void parseAndPut(Bundle bundle, String key, String value);
}
