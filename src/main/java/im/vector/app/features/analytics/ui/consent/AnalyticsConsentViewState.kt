/*
 * Screen state that stays false and empty until the analytics flows deliver their values.
 */
package im.vector.app.features.analytics.ui.consent

import com.airbnb.mvrx.MavericksState

data class AnalyticsConsentViewState(
        val analyticsId: String = "",
        val userConsent: Boolean = false,
        val didAskUserConsent: Boolean = false,
) : MavericksState
