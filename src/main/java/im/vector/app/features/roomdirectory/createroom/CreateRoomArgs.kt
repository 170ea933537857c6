package im.vector.app.features.roomdirectory.createroom

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What the create-room screen starts from: the name the user typed, the space the new room (or sub-space) goes in, and the users picked to invite. */
@Parcelize
data class CreateRoomArgs(
        val initialName: String,
        val parentSpaceId: String? = null,
        val isSpace: Boolean = false,
        val invitedUserIds: List<String> = emptyList()
) : Parcelable
