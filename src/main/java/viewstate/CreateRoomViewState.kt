package viewstate

import android.net.Uri
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import org.gallarel.android.sdk.api.session.user.model.User

/** The create-room form with its invite list: the avatar picked, the name and topic typed, the users to invite, and the request. */
data class CreateRoomViewState(
        val avatarUri: Uri? = null,
        val roomName: String = "",
        val roomTopic: String = "",
        val invitees: List<User>? = null,
        val createRoomRequest: Async<String> = Uninitialized
) : MavericksState
