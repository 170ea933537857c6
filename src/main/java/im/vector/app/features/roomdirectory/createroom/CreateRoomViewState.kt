package im.vector.app.features.roomdirectory.createroom

import android.net.Uri
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import org.gallarel.android.sdk.api.session.directory.RoomAliasError
import org.gallarel.android.sdk.api.session.user.model.User

/** The create-room form: the avatar picked, what the user typed, whether the room goes in the public directory, and the request. */
data class CreateRoomViewState(
        val avatarUri: Uri? = null,
        val roomName: String = "",
        val roomTopic: String = "",
        val isPublic: Boolean = false,
        val aliasLocalPart: String = "",
        val aliasError: RoomAliasError? = null,
        val parentSpaceId: String? = null,
        val isSubSpace: Boolean = false,
        val invitees: List<User> = emptyList(),
        val asyncCreateRoomRequest: Async<String> = Uninitialized
) : MavericksState {

    constructor(args: CreateRoomArgs) : this(roomName = args.initialName, parentSpaceId = args.parentSpaceId, isSubSpace = args.isSpace, invitees = args.invitedUserIds.map { User(it) })
}
