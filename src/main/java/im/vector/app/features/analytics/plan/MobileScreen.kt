package im.vector.app.features.analytics.plan

import im.vector.app.features.analytics.itf.VectorAnalyticsScreen

/** A screen of the app reported as shown, with the time it was shown, if known. */
data class MobileScreen(
        val durationMs: Int? = null,
        val screenName: ScreenName,
) : VectorAnalyticsScreen {

    enum class ScreenName {
        Settings,
        SettingsDefaultNotifications,
        SettingsGeneral,
        SettingsLabs,
        SettingsMentionsAndKeywords,
        SettingsNotifications,
        SettingsPreferences,
        SettingsSecurity,
        SettingsVoiceVideo,
    }

    override fun getName() = "MobileScreen"

    override fun getProperties(): Map<String, Any>? = buildMap {
        durationMs?.let { put("durationMs", it) }
        put("screenName", screenName.name)
    }
}
