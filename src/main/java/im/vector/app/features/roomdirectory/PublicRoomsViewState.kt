package im.vector.app.features.roomdirectory

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import im.vector.app.features.roomdirectory.picker.RoomDirectoryData
import org.gallarel.android.sdk.api.session.directory.PublicRoom

/** The public rooms found for the current filter, page by page, and the rooms being joined. */
data class PublicRoomsViewState(
        val currentFilter: String = "",
        val publicRooms: List<PublicRoom> = emptyList(),
        val asyncPublicRoomsRequest: Async<Unit> = Uninitialized,
        val hasMore: Boolean = false,
        val joiningRoomsIds: Set<String> = emptySet(),
        val joiningErrorRoomsIds: Set<String> = emptySet(),
        val joinedRoomsIds: Set<String> = emptySet(),
        /** The directory listed: the user's own server's when null. */
        val roomDirectoryData: RoomDirectoryData? = null
) : MavericksState {
    fun joinState(roomId: String): JoinState = when (roomId) {
        in joinedRoomsIds -> JoinState.JOINED
        in joiningRoomsIds -> JoinState.JOINING
        in joiningErrorRoomsIds -> JoinState.JOINING_ERROR
        else -> JoinState.NOT_JOINED
    }
}
