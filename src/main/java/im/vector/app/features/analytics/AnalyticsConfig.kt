package im.vector.app.features.analytics

/**
 * Where and whether the app's analytics and crash reports are sent: [postHogHost] receives the
 * events, [sentryDSN] the crash reports; both are settings (strings_core.xml) pointing at this machine.
 */
data class AnalyticsConfig(
        val isEnabled: Boolean,
        val postHogHost: String,
        val postHogApiKey: String,
        val policyLink: String,
        val sentryDSN: String,
        val sentryEnvironment: String,
)
