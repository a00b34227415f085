package com.google.android.play.core.review.internal;

import java.util.HashMap;

// Stands in for the Play review library's ReviewErrorCode tables: code -> description (DESCRIPTIONS),
// code -> name, the doc anchor (NAMES).
public final class ReviewErrorCodes {
    public static final HashMap DESCRIPTIONS = new HashMap();
    public static final HashMap NAMES = new HashMap();

    static {
        DESCRIPTIONS.put(-1, "The Play Store app is either not installed or not the official version.");
        NAMES.put(-1, "PLAY_STORE_NOT_FOUND");
    }
}
