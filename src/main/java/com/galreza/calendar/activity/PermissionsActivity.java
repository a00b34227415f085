/*
 * Asks for calendar read and write access when either is missing, and finishes its task when both
 * are already held. The constructor registers a multiple-permission request with the activity
 * result registry, ties its result to a PermissionResultCallback and keeps the returned launcher.
 * onCreate checks both grants, launches that launcher if needed, sets the Compose content and logs
 * the start through a lazily obtained ReviewHelper.
 */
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

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry.LifecycleContainer;
import androidx.activity.result.ResultCallbackObserver;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;

import ui.ContentLambda;

import app.widget.ReviewHelper;

import composables.ComposableBlock;

public final class PermissionsActivity extends ComponentActivity {
    public static final int $stable = 0;
    /**
     * Built on the first getValue() call and cast to ReviewHelper in onCreate, so the factory has
     * to produce that type or the cast throws.
     */
    public final Lazy permissionState = LazyKt.lazy(new DependencyFactory(this, 0));
    public final ActivityResultLauncher permissionLauncher;

    public PermissionsActivity() {
        ActivityResultContracts.RequestMultiplePermissions contract = new ActivityResultContracts.RequestMultiplePermissions();
        PermissionResultCallback callback = new PermissionResultCallback(1, this);
        // Registers the permission request with the activity result registry
        ActivityResultRegistry registry = this.activityResultRegistry;
        // The counter is read and bumped in one step, so each registration gets its own key even
        // when several instances are constructed.
        String key = "activity_rq#" + nextLocalRequestCode.getAndIncrement();
        LifecycleRegistry lifecycle = this.lifecycleRegistry;
        // Registration is only legal before STARTED; running it in the constructor, during field
        // setup, keeps it well ahead of that state.
        if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            throw new IllegalStateException("LifecycleOwner " + this
                    + " is attempting to register while current state is " + lifecycle.getCurrentState()
                    + ". LifecycleOwners must call register before they are STARTED.");
        }
        registry.registerKey(key);
        HashMap containers = registry.keyToLifecycleContainers;
        LifecycleContainer container = (LifecycleContainer) containers.get(key);
        // Reuses a container already stored under this key, or else binds a new one to this
        // activity's lifecycle; the put below stores it in either case.
        if (container == null) {
            container = new LifecycleContainer(lifecycle);
        }
        // The observer is added to the lifecycle and also kept in the container's list, so
        // delivery of the result to the callback follows lifecycle events.
        ResultCallbackObserver observer = new ResultCallbackObserver(registry, key, callback, contract);
        container.lifecycle.addObserver(observer);
        container.observers.add(observer);
        containers.put(key, container);
        permissionLauncher = new ActivityResultLauncher(registry, key, contract, 0);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        int readGranted = 1;
        // checkSelfPermission returns 0 (PERMISSION_GRANTED) when the permission is held.
        boolean writeGranted = ContextCompat.checkSelfPermission(this, "android.permission.WRITE_CALENDAR") == 0;
        if (ContextCompat.checkSelfPermission(this, "android.permission.READ_CALENDAR") != 0) {
            readGranted = 0;
        }
        // If either one is missing, both are requested together; for example, read held but write
        // denied still asks for both.
        if (!writeGranted || readGranted == 0) {
            this.permissionLauncher.launch(new String[]{"android.permission.WRITE_CALENDAR", "android.permission.READ_CALENDAR"});
        } else {
            finishAndRemoveTask();
        }
        ActivityContentHost.setActivityContent(this, new ComposableBlock(1699596022, new ContentLambda(12, this), true));
        ((ReviewHelper) this.permissionState.getValue()).logActivityStarted(ActivityName.PERMISSIONS_ACTIVITY);
    }
}
