package im.vector.app.features.roommemberprofile

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import org.gallarel.android.sdk.api.util.MatrixItem

/** A member's profile: who they are (with the colour of their name), whether the user ignores them, and whether it is the user. */
data class RoomMemberProfileViewState(
        val userId: String,
        val roomId: String? = null,
        val isMine: Boolean = false,
        val userMatrixItem: Async<MatrixItem> = Uninitialized,
        val userColor: Int = 0,
        val isIgnored: Async<Boolean> = Uninitialized,
        val isLoading: Boolean = false
) : MavericksState {
    constructor(args: RoomMemberProfileArgs) : this(userId = args.userId, roomId = args.roomId)
}
