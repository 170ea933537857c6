package im.vector.app.features.settings.devices.v2.more

import com.airbnb.mvrx.MavericksState

/** What a "learn more" sheet of the session manager explains. */
data class SessionLearnMoreViewState(
        val title: String = "",
        val description: String = "",
) : MavericksState
