package im.vector.app.features.roomprofile.settings

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import im.vector.app.features.roomprofile.RoomProfileArgs
import org.gallarel.android.sdk.api.session.room.model.RoomSummary

/** A room's settings as the room has them, and the changes the user made that are not saved yet (null: unchanged). */
data class RoomSettingsViewState(
        val roomId: String,
        val roomSummary: Async<RoomSummary> = Uninitialized,
        val historyVisibility: String? = null,
        val joinRule: String? = null,
        val newName: String? = null,
        val newTopic: String? = null,
        val newHistoryVisibility: String? = null,
        val newJoinRule: String? = null,
        val isLoading: Boolean = false
) : MavericksState {
    constructor(args: RoomProfileArgs) : this(roomId = args.roomId)

    fun hasChanges() = newName != null || newTopic != null || newHistoryVisibility != null || newJoinRule != null
}
