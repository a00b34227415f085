/*
 * Shows the settings screen and refreshes the agenda widget every time the activity pauses, so
 * changed settings reach it. onCreate also sets a success result that carries the launching
 * intent's extras, and it logs the start through a lazily obtained ReviewHelper.
 */
package com.galreza.calendar.activity;

import settings.SettingsContent;

import app.widget.ActivityName;

import app.compose.ActivityContentHost;
import app.navigation.DependencyFactory;

import composables.ComposableBlock;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

import com.galreza.calendar.widget.AgendaWidget;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.widget.ReviewHelper;

public final class PreferencesActivity extends ComponentActivity {
    public static final int $stable = 0;
    public final Lazy preferencesState = LazyKt.lazy(new DependencyFactory(this, 0));

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // As the widget's configure activity it answers RESULT_OK with the widget id it was given.
        setResult(RESULT_OK, new Intent().putExtras(getIntent()));
        ActivityContentHost.setActivityContent(this, new ComposableBlock(-246496242, new SettingsContent(this, 2), true));
        ((ReviewHelper) this.preferencesState.getValue()).logActivityStarted(ActivityName.PREFERENCES_ACTIVITY);
    }

    @Override
    public final void onPause() {
        // Runs on every pause, not only on finish, so leaving the settings by any route still
        // updates the widget.
        new AgendaWidget().refresh(getApplicationContext());
        super.onPause();
    }
}
