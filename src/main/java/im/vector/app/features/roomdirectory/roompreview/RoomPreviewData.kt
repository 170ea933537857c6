package im.vector.app.features.roomdirectory.roompreview

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.gallarel.android.sdk.api.util.MatrixItem

/** What the app knows of a room before the user joins it: enough to show it, and the alias or id to join it by. */
@Parcelize
data class RoomPreviewData(
        val roomId: String,
        val roomAlias: String? = null,
        val roomName: String? = null,
        val topic: String? = null,
        val numJoinedMembers: Int? = null,
        val avatarUrl: String? = null
) : Parcelable {
    val matrixItem: MatrixItem
        get() = MatrixItem.RoomItem(roomId, roomName ?: roomAlias, avatarUrl)
}
