package im.vector.app.features.start

import com.airbnb.mvrx.MavericksState

/** Whether the app is still starting: opening the last session takes a while, and the screen says so after a moment. */
data class StartAppViewState(
        val mayBeLongToProcess: Boolean = false,
) : MavericksState
