package app

// Java cannot use PostHogConfig's defaults.
fun postHogConfig(apiKey: String) = com.posthog.PostHogConfig(apiKey)
