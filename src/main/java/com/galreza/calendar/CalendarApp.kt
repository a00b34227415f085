package com.galreza.calendar

import android.app.Application
import calendar.widget.R
import com.posthog.PostHog
import com.posthog.PostHogConfig
import java.io.File

/** Sets PostHog up once for the app, with the api key and host from resources. */
class CalendarApp : Application() {
    override fun onCreate() {
        super.onCreate()
        val config = PostHogConfig(getString(R.string.posthog_api_key), getString(R.string.posthog_host))
        // Each event is sent as soon as it is captured.
        config.flushAt = 1
        config.storagePrefix = File(cacheDir, "posthog").path
        PostHog.setup(config)
    }
}
