/*
 * The app's main activity. Onboarding is shown until it has been finished or skipped once; after
 * that, the placed widgets and each widget's settings are shown. The settings and the review
 * helper are created lazily through DependencyFactory kinds 1 and 0. onCreate reads the onboarding
 * flag to choose the NavHost start route, sets the Compose content, always starts
 * PermissionsActivity, and logs the activity start.
 */
package com.galreza.calendar.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostControllerKt;
import androidx.navigation.compose.NavHostKt;

import app.compose.ActivityContentHost;
import app.navigation.DependencyFactory;
import app.navigation.NavGraphSetup;
import app.widget.ActivityName;
import app.widget.ReviewHelper;

import composables.ComposableBlock;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import settings.CalendarSettings;

/**
 * Shows onboarding on the first start, then the placed widgets and the settings of each.
 */
public final class MainActivity extends ComponentActivity {
    /**
     * Created on first getValue(); onCreate reads it before building the content.
     */
    public final Lazy settings = LazyKt.lazy(new DependencyFactory(this, 1));
    public final Lazy reviewHelper = LazyKt.lazy(new DependencyFactory(this, 0));

    @Override
    public final void onCreate(Bundle bundle) {
        // The superclass must run first, before the content is set and other activities are
        // started.
        super.onCreate(bundle);
        // Onboarding shows until it has been finished or skipped once.
        boolean onboardingDone = ((CalendarSettings) settings.getValue()).preferences.getBoolean("key_onboarding_done", false);
        // One of two routes: "WIDGETS_LIST" once the flag is set, otherwise "ONBOARD".
        String startDestination = onboardingDone ? "WIDGETS_LIST" : "ONBOARD";
        Function2 content = (composer, changed) -> {
            // The controller is remembered for the composition, and the same instance is passed to
            // the graph builder so that its destinations can navigate.
            NavHostController navController = NavHostControllerKt.rememberNavController((Composer) composer);
            // NavGraphSetup kind 1 builds the graph; kind 0 is what the onboarding buttons use to
            // finish.
            NavHostKt.NavHost(navController, startDestination, new NavGraphSetup(this, navController, 1), (Composer) composer);
            return Unit.INSTANCE;
        };
        // The content block is passed with a fixed key and set as the activity's content.
        ActivityContentHost.setActivityContent(this, new ComposableBlock(1386421318, content, true));
        // It closes itself at once when calendar access is already there.
        startActivity(new Intent(this, PermissionsActivity.class));
        ((ReviewHelper) reviewHelper.getValue()).logActivityStarted(ActivityName.MAIN_ACTIVITY);
    }
}
