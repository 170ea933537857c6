/*
 * Starts from the room's preview arguments with nothing peeked or joined. The secondary
 * constructor maps RoomPreviewData onto it, renaming topic to roomTopic and numJoinedMembers to
 * numJoinMembers. Mavericks uses that constructor to build the initial state from the KEY_ARG
 * argument.
 */
package im.vector.app.features.roomdirectory.roompreview

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import im.vector.app.features.roomdirectory.JoinState

/** The room shown before joining it, what a peek at it told, and how far joining it went. */
data class RoomPreviewViewState(
        val roomId: String,
        val roomAlias: String? = null,
        val roomName: String? = null,
        val roomTopic: String? = null,
        val avatarUrl: String? = null,
        val numJoinMembers: Int? = null,
        val peekingState: Async<Unit> = Uninitialized,
        val roomJoinState: JoinState = JoinState.NOT_JOINED,
        val lastError: Throwable? = null
) : MavericksState {

    constructor(args: RoomPreviewData) : this(
            roomId = args.roomId,
            roomAlias = args.roomAlias,
            roomName = args.roomName,
            roomTopic = args.topic,
            avatarUrl = args.avatarUrl,
            numJoinMembers = args.numJoinedMembers
    )
}
