package im.vector.app.features.analytics.ui.consent

sealed interface AnalyticsOptInViewEvents {
    /** The user's answer is saved: the screen can close. */
    object OnDataSaved : AnalyticsOptInViewEvents
}
