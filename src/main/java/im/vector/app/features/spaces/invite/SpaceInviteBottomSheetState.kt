package im.vector.app.features.spaces.invite

import android.os.Parcelable
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import kotlinx.parcelize.Parcelize
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.util.MatrixItem

/** The space the user is invited to. */
@Parcelize
data class SpaceInviteBottomSheetArgs(val spaceId: String) : Parcelable

/** The space of the invite, who sent it, and the requests that accept or decline it. */
data class SpaceInviteBottomSheetState(
        val spaceId: String,
        val summary: RoomSummary? = null,
        val inviter: MatrixItem? = null,
        val joinActionState: Async<Unit> = Uninitialized,
        val rejectActionState: Async<Unit> = Uninitialized
) : MavericksState {
    constructor(args: SpaceInviteBottomSheetArgs) : this(spaceId = args.spaceId)
}
