package im.vector.app.features.home.room.list.home.release

import com.airbnb.mvrx.MavericksState

/** The state of a view model that keeps none of its own (the release notes'). */
class ReleaseNotesViewState : MavericksState
