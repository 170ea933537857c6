package im.vector.app.features.roomdirectory.picker

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A directory of public rooms: that of a server, or of a network bridged to it. [homeServer] null is the user's own server. */
@Parcelize
data class RoomDirectoryData(
        val homeServer: String? = null,
        val displayName: String,
        val avatarUrl: String? = null,
        val includeAllNetworks: Boolean = false
) : Parcelable

/** A server and its directories; the user's own server and those the user added can be told apart. */
data class RoomDirectoryServer(
        val serverName: String,
        val isUserServer: Boolean,
        val isManuallyAdded: Boolean,
        val protocols: List<RoomDirectoryData>
)
