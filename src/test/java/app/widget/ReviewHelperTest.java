/*
 * Robolectric tests for ReviewHelper's review prompt and its analytics logging, checked through a
 * local PostHog stub server and the preference where the last prompt time is kept. The helper
 * prompts two days after install but not after one, and prompts again once more than 15 days have
 * passed since the last prompt, but not a minute earlier. Every promptForReview call logs
 * update_pref whether it prompts or not. The review result depends on whether the package
 * com.android.vending is installed.
 */
package app.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Looper;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import posthogserver.PostHogStubServer;

@RunWith(RobolectricTestRunner.class)
public class ReviewHelperTest {
    private static final long DAY = 86_400_000L;
    private final Application app = RuntimeEnvironment.getApplication();
    private final ReviewHelper helper = new ReviewHelper(app);
    /**
     * The same SharedPreferences where the helper writes key_last_review_prompt.
     */
    private final SharedPreferences prefs = helper.preferences.preferences;

    @Before
    public void startServer() throws Exception {
        // Runs before each test, and clear drops events left from earlier tests.
        PostHogStubServer.start();
        PostHogStubServer.clear();
    }

    private void install(String packageName, long daysAgo) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        // Install time is set in whole days back from now; the first test installs the app's
        // package twice and relies on the second install replacing the first.
        info.firstInstallTime = System.currentTimeMillis() - daysAgo * DAY;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    private Object reviewSuccess() throws Exception {
        install(app.getPackageName(), 30);
        helper.promptForReview(ConfigKey.FONT_SIZE);
        // Idling the main looper lets the review flow finish and post its in_app_review event
        // before take reads it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Map.of("item_name", "font_size"), PostHogStubServer.take("update_pref"));
        return PostHogStubServer.take("in_app_review").get("success");
    }

    @Test
    public void promptsOnlyTwoDaysAfterInstallAndFifteenDaysAfterLastPrompt() throws Exception {
        install(app.getPackageName(), 1);
        helper.promptForReview(ConfigKey.USE_12_HOUR);
        // One day after install is too soon, so no prompt time is stored.
        assertEquals(0L, prefs.getLong("key_last_review_prompt", 0L));

        install(app.getPackageName(), 2);
        long before = System.currentTimeMillis();
        helper.promptForReview(ConfigKey.USE_12_HOUR);
        long asked = prefs.getLong("key_last_review_prompt", 0L);
        assertTrue(asked >= before && asked <= System.currentTimeMillis());

        // A minute short of 15 days since the last prompt, so the stored time stays unchanged.
        long recent = System.currentTimeMillis() - 15 * DAY + 60_000;
        prefs.edit().putLong("key_last_review_prompt", recent).apply();
        helper.promptForReview(ConfigKey.USE_12_HOUR);
        assertEquals(recent, prefs.getLong("key_last_review_prompt", 0L));

        // More than 15 days back, so a new prompt stores a fresh time.
        prefs.edit().putLong("key_last_review_prompt", before - 15 * DAY).apply();
        helper.promptForReview(ConfigKey.USE_12_HOUR);
        assertTrue(prefs.getLong("key_last_review_prompt", 0L) >= before);
        // All four calls logged update_pref, prompted or not.
        for (int i = 0; i < 4; i++) {
            assertEquals(Map.of("item_name", "use_12_hour"), PostHogStubServer.take("update_pref"));
        }
    }

    @Test
    public void reviewFailsWithoutStoreApp() throws Exception {
        // Without the package com.android.vending the review reports success false.
        assertEquals(false, reviewSuccess());
    }

    @Test
    public void reviewSucceedsWithStoreApp() throws Exception {
        // With the package com.android.vending present the review reports success true.
        install("com.android.vending", 100);
        assertEquals(true, reviewSuccess());
    }

    @Test
    public void logMethodsReachServer() throws Exception {
        ReviewHelper.logActivityStarted(ActivityName.MAIN_ACTIVITY);
        ReviewHelper.logSelectItem(SelectItemType.EVENT);
        ReviewHelper.logActionButton(WidgetAction.REFRESH);
        // Status names are logged in lower case under type and merged with the extra map.
        ReviewHelper.logWidgetLifecycle(WidgetStatus.ENABLED, Map.of("widget_id", 7));
        // The extra map's type replaces the status, so DELETED is logged as type replaced.
        ReviewHelper.logWidgetLifecycle(WidgetStatus.DELETED, Map.of("type", "replaced"));
        assertEquals(Map.of("activity", "main_activity"), PostHogStubServer.take("activity_started"));
        assertEquals(Map.of("item_name", "event"), PostHogStubServer.take("select_item"));
        assertEquals(Map.of("item_name", "refresh"), PostHogStubServer.take("action_button"));
        assertEquals(Map.of("type", "enabled", "widget_id", 7), PostHogStubServer.take("widget_lifecycle_event"));
        assertEquals(Map.of("type", "replaced"), PostHogStubServer.take("widget_lifecycle_event"));
    }
}
