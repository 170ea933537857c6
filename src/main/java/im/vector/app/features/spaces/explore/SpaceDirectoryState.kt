package im.vector.app.features.spaces.explore

import android.os.Parcelable
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import kotlinx.parcelize.Parcelize
import org.gallarel.android.sdk.api.session.room.model.RoomSummary

/** The space whose rooms are explored. */
@Parcelize
data class SpaceDirectoryArgs(val spaceId: String) : Parcelable

/** A room (or sub-space) that a space lists, as far as the user can see it. */
data class SpaceChildInfo(
        val roomId: String,
        val name: String?,
        val topic: String?,
        val avatarUrl: String?,
        val memberCount: Int,
        val isSpace: Boolean
)

/** The space, its rooms, those the user is in, and the rooms being joined or that failed to. */
data class SpaceDirectoryState(
        val spaceId: String,
        val spaceSummary: RoomSummary? = null,
        val children: Async<List<SpaceChildInfo>> = Uninitialized,
        val joinedRoomsIds: Set<String> = emptySet(),
        val joiningRoomsIds: Set<String> = emptySet(),
        val joiningErrorRoomsIds: Set<String> = emptySet()
) : MavericksState {
    constructor(args: SpaceDirectoryArgs) : this(spaceId = args.spaceId)
}
