package im.vector.app.features.home.room.list

import android.os.Bundle
import android.os.Parcelable
import app.core.FragmentArgs
import im.vector.app.features.home.RoomListDisplayMode
import kotlinx.parcelize.Parcelize

/** Which rooms a room list shows, and (for the filtered list) the text they are filtered with first. */
@Parcelize
data class RoomListParams(
        val displayMode: RoomListDisplayMode,
        val explicitFilter: String? = null
) : Parcelable {
    fun toBundle(): Bundle = FragmentArgs.toBundle(this)
}
