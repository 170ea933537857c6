package im.vector.app.features.spaces.manage

import android.os.Parcelable
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import kotlinx.parcelize.Parcelize
import org.gallarel.android.sdk.api.session.room.model.RoomSummary

/** The space to manage. */
@Parcelize
data class SpaceManageArgs(val spaceId: String) : Parcelable

/**
 * The rooms of a space (those it suggests apart), the rooms the user is in that it lacks, the rooms
 * picked, whether the user is adding rooms (else removing them), and the request that changes the space.
 */
data class SpaceManageRoomsViewState(
        val spaceId: String,
        val spaceSummary: RoomSummary? = null,
        val children: List<RoomSummary> = emptyList(),
        val suggested: Set<String> = emptySet(),
        val candidates: List<RoomSummary> = emptyList(),
        val selected: Set<String> = emptySet(),
        val isAdding: Boolean = false,
        val request: Async<Unit> = Uninitialized
) : MavericksState {
    constructor(args: SpaceManageArgs) : this(spaceId = args.spaceId)
}
