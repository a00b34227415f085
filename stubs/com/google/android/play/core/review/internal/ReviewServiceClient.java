package com.google.android.play.core.review.internal;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import j2.m_2;

// Stands in for the Play review client that ReviewManagerFactory.create builds: it can reach the
// review service only when the store app is installed (a is its service connection manager).
public final class ReviewServiceClient {
    public static final m1.r_2 LOGGER = new m1.r_2("ReviewService");
    public final m_2 a;
    public final String packageName;

    public ReviewServiceClient(Context context) {
        this.packageName = context.getPackageName();
        m_2 manager = null;
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            manager = new m_2(context, LOGGER, new Intent("com.google.android.play.core.review.BIND").setPackage("com.android.vending"));
        } catch (PackageManager.NameNotFoundException e) {
            // No store app: no connection manager.
        }
        this.a = manager;
    }
}
