package app.di

import im.vector.app.core.di.ActiveSessionHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.util.Optional
import javax.inject.Inject

/** Keeps the space the user has selected on the home screen; the room lists show that space's rooms. */
class SpaceStateHandler @Inject constructor(
        private val activeSessionHolder: ActiveSessionHolder,
) {

    private val selectedSpace = MutableStateFlow(Optional<RoomSummary>(null))

    /** The selected space, empty while the user looks at all the rooms. */
    fun getSelectedSpaceFlow(): Flow<Optional<RoomSummary>> = selectedSpace

    /** Selects the space [spaceId] of the open session, or no space when it is null or unknown. */
    fun setCurrentSpace(spaceId: String?) {
        val summary = spaceId?.let { activeSessionHolder.getSafeActiveSession()?.roomService()?.getRoomSummary(it) }
        selectedSpace.value = Optional(summary)
    }
}
