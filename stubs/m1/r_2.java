package m1;

import android.util.Log;

import java.util.Locale;

// Stands in for Play Core's logger: messages under the tag PlayCore, prefixed with the logger's name.
public final class r_2 {
    public final String l;

    public r_2(String name) {
        this.l = name;
    }

    public void c(String format, Object[] args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", d(l, format, args));
        }
    }

    public static String d(String tag, String format, Object[] args) {
        return tag + ": " + String.format(Locale.US, format, args);
    }
}
