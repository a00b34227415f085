/*
 * Builds and drives the app's navigation graph, sharing the activity and NavHostController passed
 * to the constructor. With any non-zero variant, invoke is the NavHost builder block and registers
 * three destinations: onboarding, the widget list, and a widget-config route with two integer path
 * arguments. With variant 0, invoke is the onboarding completion callback. It records completion
 * in preferences, replaces the onboarding screen with the widget list, and reports an analytics
 * event.
 */
package app.navigation;

import settings.CalendarSettings;
import app.widget.ReviewHelper;

import com.galreza.calendar.activity.MainActivity;


import composables.ComposableBlock;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.posthog.PostHog;

import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.NamedNavArgument;
import androidx.navigation.NamedNavArgumentKt;
import androidx.navigation.compose.NavGraphBuilderKt;

public final class NavGraphSetup extends Lambda implements Function1 {
    public final int variant;
    public final MainActivity activity;
    public final NavHostController navController;

    public NavGraphSetup(MainActivity activity, NavHostController navController, int variant) {
        super(1);
        this.variant = variant;
        this.activity = activity;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        int variant = this.variant;
        NavHostController navController = this.navController;
        MainActivity activity = this.activity;
        switch (variant) {
            case 0:
                {
                    // Onboarding finished: remember it and move on to the widget list.
                    Boolean skipped = (Boolean) o;
                    // Fails with NullPointerException on a null flag before anything is saved or
                    // navigated.
                    skipped.getClass();
                    ((CalendarSettings) activity.settings.getValue()).preferences.edit()
                            .putBoolean("key_onboarding_done", true).apply();
                    // Popping first removes the current entry, so WIDGETS_LIST takes its place
                    // instead of being stacked above it.
                    navController.popBackStack();
                    navController.navigate("WIDGETS_LIST");
                    ((ReviewHelper) activity.reviewHelper.getValue()).getClass();
                    // The event carries the skipped flag as its only property, e.g.
                    // {skipped=true}.
                    PostHog.Companion.capture("onboarding_complete", null, MapsKt.mapOf(new Pair("skipped", skipped)), null, null, null, null);
                    return unit;
                }
            default:
                {
                    NavGraphBuilder navHost = (NavGraphBuilder) o;
                    Intrinsics.checkNotNullParameter(navHost, "$this$NavHost");
                    OnboardingScreen onboardContent = new OnboardingScreen(activity, 1, navController);
                    // Route strings registered here must match those passed to navigate, such as
                    // WIDGETS_LIST above.
                    NavGraphBuilderKt.composable(navHost, "ONBOARD", null, new ComposableBlock(2117070832, onboardContent, true), 126);
                    WidgetsListScreen widgetsListContent = new WidgetsListScreen(2, navController);
                    NavGraphBuilderKt.composable(navHost, "WIDGETS_LIST", null, new ComposableBlock(257558169, widgetsListContent, true), 126);
                    // The braces mark path placeholders. Each is declared as an integer by a
                    // NavArgumentConfig instance, and the widget-config content reads WIDGET_ID
                    // back from the entry's arguments.
                    NavGraphBuilderKt.composable(navHost, "WIDGET_CONFIG/{WIDGET_ID}/{WIDGET_INDEX}",
                            CollectionsKt.listOf(new NamedNavArgument[]{NamedNavArgumentKt.navArgument("WIDGET_ID", NavArgumentConfig.widgetIdArgument),
                                    NamedNavArgumentKt.navArgument("WIDGET_INDEX", NavArgumentConfig.widgetIndexArgument)}),
                            NavLambdas.widgetConfigContent, 124);
                    return unit;
                }
        }
    }
}
