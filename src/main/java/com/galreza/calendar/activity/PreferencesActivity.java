package com.galreza.calendar.activity;

import settings.SettingsContent;

import app.widget.ActivityName;

import util.BoundedCache;

import V.b_2;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

import com.galreza.calendar.widget.AgendaWidget;

import k3.j_2;

import app.widget.ReviewHelper;

public final class PreferencesActivity extends ComponentActivity {
    public static final int $stable = 0;
    public final j_2 preferencesState = new j_2(new BoundedCache(9, this));

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        c.j_2.a(this, new b_2(-246496242, new SettingsContent(this, 2), true));
        ((ReviewHelper) this.preferencesState.getValue()).logActivityStarted(ActivityName.PREFERENCES_ACTIVITY);
    }

    @Override
    public final void onPause() {
        // Runs before super.onPause so the agenda widget is redrawn whenever settings leave the
        // foreground, picking up changed preferences.
        new AgendaWidget().refresh(getApplicationContext());
        super.onPause();
    }
}
