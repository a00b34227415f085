package k2;

import java.util.HashMap;

// Stands in for the Play review library's ReviewErrorCode tables: code -> name (a), code -> doc anchor (b).
public final class a_2 {
    public static final HashMap a = new HashMap();
    public static final HashMap b = new HashMap();

    static {
        a.put(-1, "The Play Store app is either not installed or not the official version.");
        b.put(-1, "PLAY_STORE_NOT_FOUND");
    }
}
