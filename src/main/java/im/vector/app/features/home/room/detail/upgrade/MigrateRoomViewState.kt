package im.vector.app.features.home.room.detail.upgrade

import android.os.Parcelable
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import kotlinx.parcelize.Parcelize

/** The room to move to a new one, and the version the new one is to have. */
@Parcelize
data class MigrateRoomArgs(
        val roomId: String,
        val newVersion: String? = null,
        val customDescription: String? = null
) : Parcelable

/** Where the move of a room to a new one stands. */
data class MigrateRoomViewState(
        val roomId: String,
        val newVersion: String? = null,
        val customDescription: String? = null,
        val autoMigrateMembers: Boolean = true,
        val upgradingStatus: Async<UpgradeRoomViewModelTask.Result> = Uninitialized,
        val upgradingProgress: Int = 0,
        val upgradingProgressTotal: Int = 0,
        val upgradingProgressIndeterminate: Boolean = true
) : MavericksState {

    constructor(args: MigrateRoomArgs) : this(roomId = args.roomId, newVersion = args.newVersion, customDescription = args.customDescription)
}
