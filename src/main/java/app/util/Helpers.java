package app.util;

import android.content.SharedPreferences;

public final class Helpers {
    /** Appends s and then c to sb, and returns the whole text. */
    public static String finishString(StringBuilder sb, String s, char c) {
        sb.append(s);
        sb.append(c);
        return sb.toString();
    }

    public static void saveBoolean(SharedPreferences prefs, String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
