package im.vector.app.features.spaces.leave

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import org.gallarel.android.sdk.api.session.room.model.RoomSummary

/** The space being left, its rooms that the user is in, those picked to leave with it, and the leave request. */
data class SpaceLeaveAdvanceViewState(
        val spaceId: String,
        val spaceSummary: RoomSummary? = null,
        val allChildren: Async<List<RoomSummary>> = Uninitialized,
        val selectedRooms: List<String> = emptyList(),
        val leaveState: Async<Unit> = Uninitialized
) : MavericksState {
    constructor(args: SpaceLeaveAdvancedArgs) : this(spaceId = args.spaceId)
}
