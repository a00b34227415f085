/*
 * Sends PostHog analytics events and decides when to ask Google Play for an in-app review. The
 * static log methods each build a property map from an enum's string. promptForReview checks
 * install age and the last prompt time in CalendarSettings, then records the new time, starts a
 * review request through ReviewServiceClient and attaches ReviewSuccessListener to report the
 * outcome. It logs update_pref whether or not a prompt was made.
 */
package app.widget;

import com.google.android.gms.tasks.MainThreadExecutor;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.posthog.PostHog;

import settings.CalendarSettings;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.OnCompleteListenerEntry;
import com.google.android.gms.tasks.TaskImpl;
import com.google.android.play.core.review.ReviewException;
import com.google.android.play.core.review.internal.ReviewErrorCodes;
import com.google.android.play.core.review.internal.ReviewServiceClient;

import j2.h_2;
import j2.m_2;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import m1.r_2;


public final class ReviewHelper {
    public final Context context;
    /**
     * Holds the stored last prompt time; its preferences field is read and written with getLong
     * and edit.
     */
    public final CalendarSettings preferences;

    public ReviewHelper(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        CalendarSettings prefs = new CalendarSettings(context);
        this.preferences = prefs;
        this.context = context;
    }

    public static void logActivityStarted(ActivityName activityName) {
        // The event carries one property, activity, set to the enum's string.
        PostHog.Companion.capture("activity_started", null, MapsKt.mapOf(new Pair("activity", activityName.value)), null, null, null, null);
    }

    public static void logSelectItem(SelectItemType itemType) {
        PostHog.Companion.capture("select_item", null, MapsKt.mapOf(new Pair("item_name", itemType.value)), null, null, null, null);
    }

    public static void logWidgetLifecycle(WidgetStatus type, Map data) {
        // Entries from data are added after type, so a "type" key in data replaces the enum value.
        // Null data sends only the type.
        Map map = MapsKt.mutableMapOf(new Pair("type", type.value));
        if (data != null) {
            map.putAll(data);
        }
        PostHog.Companion.capture("widget_lifecycle_event", null, map, null, null, null, null);
    }

    public static void logActionButton(WidgetAction actionType) {
        PostHog.Companion.capture("action_button", null, MapsKt.mapOf(new Pair("item_name", actionType.value)), null, null, null, null);
    }

    public final void promptForReview(ConfigKey configKey) {
        try {
            String errorDescription;
            Intrinsics.checkNotNullParameter(configKey, "name");
            // getPackageInfo can throw a checked exception. The outer catch rethrows it unchanged
            // through sneakyThrow.
            PackageInfo packageInfo = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0);
            long timeInMillis = System.currentTimeMillis();
            // A default of 0 means no prompt has been recorded, so the 15-day condition holds.
            long lastPromptTime = this.preferences.preferences.getLong("key_last_review_prompt", 0L);
            TimeUnit timeUnit = TimeUnit.DAYS;
            // Prompt only when the app was installed at least 2 days ago and the last prompt is at least 15 days old
            if (timeInMillis - timeUnit.toMillis(2L) >= packageInfo.firstInstallTime && timeInMillis - timeUnit.toMillis(15L) >= lastPromptTime) {
                // The time is saved before the request starts, so the 15-day wait begins even if
                // the request fails.
                this.preferences.preferences.edit().putLong("key_last_review_prompt", timeInMillis).apply();
                Context applicationContext = this.context.getApplicationContext();
                // The application context is used when available, falling back to the given
                // context.
                Context context = applicationContext != null ? applicationContext : this.context;
                ReviewServiceClient reviewManager = new ReviewServiceClient(context);
                Handler handler = new Handler(Looper.getMainLooper());
                r_2 logger = ReviewServiceClient.LOGGER;
                Object[] objArr = new Object[1];
                objArr[0] = reviewManager.packageName;
                logger.c("requestInAppReview (%s)", objArr);
                m_2 connectionManager = reviewManager.a;
                TaskImpl reviewTask;
                // With no connection manager, no service call is made. A task is built that
                // already holds a ReviewException with code -1.
                if (connectionManager == null) {
                    Object[] objArr2 = new Object[0];
                    if (Log.isLoggable("PlayCore", 6)) {
                        Log.e("PlayCore", r_2.d(logger.l, "Play Store app is either not installed or not the official version", objArr2));
                    }
                    Locale locale = Locale.getDefault();
                    Integer errorCode = -1;
                    Object[] objArr3 = new Object[2];
                    objArr3[0] = errorCode;
                    HashMap errorNames = ReviewErrorCodes.DESCRIPTIONS;
                    Integer errorKey = -1;
                    // A description is attached only when the error table has an entry for -1;
                    // otherwise it stays empty.
                    if (errorNames.containsKey(errorKey)) {
                        errorDescription = ((String) errorNames.get(errorKey)) + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#" + ((String) ReviewErrorCodes.NAMES.get(errorKey)) + ")";
                    } else {
                        errorDescription = "";
                    }
                    objArr3[1] = errorDescription;
                    String format = String.format(locale, "Review Error(%d): %s", objArr3);
                    ReviewException reviewException = new ReviewException("-1: ".concat(format));
                    reviewTask = new TaskImpl();
                    reviewTask.setException(reviewException);
                } else {
                    TaskCompletionSource taskSource = new TaskCompletionSource();
                    j2.j_2 requestRunnable = new j2.j_2(reviewManager, taskSource, taskSource, 2);
                    // Under the lock f, the task source is added to the manager's list e, and h_2
                    // is attached to run on the main-thread executor when the task completes.
                    synchronized (connectionManager.f) {
                        connectionManager.e.add(taskSource);
                        TaskImpl pendingTask = taskSource.getTask();
                        h_2 removeListener = new h_2(connectionManager, taskSource);
                        MainThreadExecutor pendingExecutor = TaskExecutors.MAIN_THREAD;
                        OnCompleteListenerEntry pendingListener = new OnCompleteListenerEntry(pendingExecutor, removeListener);
                        pendingTask.listenerQueue.add(pendingListener);
                        pendingTask.flushIfComplete();
                    }
                    synchronized (connectionManager.f) {
                        // k counts calls. A count that was already above zero only adds a debug
                        // log here.
                        if (connectionManager.k.getAndIncrement() > 0) {
                            r_2 connectionLogger = connectionManager.b;
                            Object[] noArgs = new Object[0];
                            if (Log.isLoggable("PlayCore", 3)) {
                                Log.d("PlayCore", r_2.d(connectionLogger.l, "Already connected to the service.", noArgs));
                            }
                        }
                    }
                    j2.j_2 bindRunnable = new j2.j_2(connectionManager, taskSource, requestRunnable, 0);
                    // The work that wraps requestRunnable is posted to the manager's handler, so
                    // the request runs there and completes taskSource later.
                    connectionManager.a().post(bindRunnable);
                    reviewTask = taskSource.getTask();
                }
                Intrinsics.checkNotNullExpressionValue(reviewTask, "requestReviewFlow(...)");
                // Either task, whether failed at once or pending, gets ReviewSuccessListener on
                // the main-thread executor, so the outcome is always reported.
                ReviewSuccessListener listener = new ReviewSuccessListener();
                MainThreadExecutor executor = TaskExecutors.MAIN_THREAD;
                OnCompleteListenerEntry completeListener = new OnCompleteListenerEntry(executor, listener);
                reviewTask.listenerQueue.add(completeListener);
                reviewTask.flushIfComplete();
            }
            // This runs even when the prompt conditions fail, so every call logs the setting key.
            PostHog.Companion.capture("update_pref", null, MapsKt.mapOf(new Pair("item_name", configKey.value)), null, null, null, null);
        } catch (Throwable throwable) {
            // The throwable is rethrown as-is; the throw keyword only satisfies the compiler,
            // since sneakyThrow never returns.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown with no
        // wrapping or checked-exception declaration.
        throw (T) thrown;
    }
}
