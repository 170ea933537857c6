package im.vector.app.features.spaces

import android.os.Parcelable
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import kotlinx.parcelize.Parcelize
import org.gallarel.android.sdk.api.session.room.model.RoomSummary

/** The space whose menu is open. */
@Parcelize
data class SpaceBottomSheetSettingsArgs(val spaceId: String) : Parcelable

/** The space of the menu, the joined space that holds it (if any), and the request that leaves it. */
data class SpaceMenuState(
        val spaceId: String,
        val spaceSummary: RoomSummary? = null,
        val parentSpaceId: String? = null,
        val leavingState: Async<Unit> = Uninitialized
) : MavericksState {
    constructor(args: SpaceBottomSheetSettingsArgs) : this(spaceId = args.spaceId)
}
