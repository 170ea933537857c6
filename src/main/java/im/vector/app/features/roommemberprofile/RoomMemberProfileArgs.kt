package im.vector.app.features.roommemberprofile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The user whose profile is shown, and the room they were seen in, if any. */
@Parcelize
data class RoomMemberProfileArgs(
        val userId: String,
        val roomId: String? = null
) : Parcelable
