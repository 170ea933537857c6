package im.vector.app.features.analytics.ui.consent

import platform.SpaceIntent

sealed interface AnalyticsConsentViewActions : SpaceIntent {
    /** The user's answer to the question whether analytics may be sent. */
    data class SetUserConsent(val userConsent: Boolean) : AnalyticsConsentViewActions
}
