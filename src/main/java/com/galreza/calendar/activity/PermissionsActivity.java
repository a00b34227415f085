package com.galreza.calendar.activity;

import app.widget.ActivityName;

import app.compose.ActivityContentHost;
import app.navigation.DependencyFactory;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import callbacks.PermissionResultCallback;

import e.d_2;
import e.e_2;
import e.g_2;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;

import ui.ContentLambda;

import app.widget.ReviewHelper;

import composables.ComposableBlock;

/**
 * Asks for calendar read and write access when either is missing, otherwise closes itself at once.
 */
public final class PermissionsActivity extends ComponentActivity {
    public static final int $stable = 0;
    public final Lazy permissionState = LazyKt.lazy(new DependencyFactory(this, 0));
    public final e_2 permissionLauncher;

    public PermissionsActivity() {
        ActivityResultContracts.RequestMultiplePermissions contract = new ActivityResultContracts.RequestMultiplePermissions();
        PermissionResultCallback callback = new PermissionResultCallback(1, this);
        // Registers the permission request with the activity result registry
        ActivityResultRegistry registry = this.v;
        // The counter suffix keeps every registration key unique, so two registrations never share
        // results.
        String key = "activity_rq#" + u.getAndIncrement();
        LifecycleRegistry lifecycle = this.n;
        // Registration is only allowed before STARTED; doing it in the constructor keeps it ahead
        // of every lifecycle state.
        if (lifecycle.d.isAtLeast(Lifecycle.State.STARTED)) {
            throw new IllegalStateException("LifecycleOwner " + this
                    + " is attempting to register while current state is " + lifecycle.d
                    + ". LifecycleOwners must call register before they are STARTED.");
        }
        registry.c(key);
        HashMap containers = registry.c;
        // An existing entry for the key is reused; otherwise a new one is tied to this activity's
        // lifecycle.
        g_2 container = (g_2) containers.get(key);
        if (container == null) {
            container = new g_2(lifecycle);
        }
        d_2 observer = new d_2(registry, key, callback, contract);
        container.a.a(observer);
        container.b.add(observer);
        containers.put(key, container);
        permissionLauncher = new e_2(registry, key, contract, 0);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        int readGranted = 1;
        // A check result of 0 means granted.
        boolean writeGranted = ContextCompat.checkSelfPermission(this, "android.permission.WRITE_CALENDAR") == 0;
        if (ContextCompat.checkSelfPermission(this, "android.permission.READ_CALENDAR") != 0) {
            readGranted = 0;
        }
        if (!writeGranted || readGranted == 0) {
            this.permissionLauncher.G1(new String[]{"android.permission.WRITE_CALENDAR", "android.permission.READ_CALENDAR"});
        } else {
            // This does not return early, so the content and start logging below still run.
            finishAndRemoveTask();
        }
        ActivityContentHost.setActivityContent(this, new ComposableBlock(1699596022, new ContentLambda(12, this), true));
        ((ReviewHelper) this.permissionState.getValue()).logActivityStarted(ActivityName.PERMISSIONS_ACTIVITY);
    }
}
