/*
 * Holds the state, the actions and the one-off events of the space people screen.
 */
package im.vector.app.features.spaces.people

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import im.vector.app.features.spaces.preview.SpacePreviewArgs
import org.gallarel.android.sdk.api.session.room.model.RoomMember

/** The members of a space, and the filter typed in the search field. */
data class SpacePeopleViewState(
        val spaceId: String,
        val members: Async<List<RoomMember>> = Uninitialized,
        val currentFilter: String = ""
) : MavericksState {
    /**
     * The args' idOrAlias becomes spaceId, which the view model passes to getRoom as is.
     */
    constructor(args: SpacePreviewArgs) : this(spaceId = args.idOrAlias)
}

/**
 * Filter carries the raw search text, and ChatWith carries the member whose row was tapped.
 */
sealed class SpacePeopleViewAction : platform.SpaceIntent {
    data class ChatWith(val member: RoomMember) : SpacePeopleViewAction()
    data class Filter(val filter: String) : SpacePeopleViewAction()
}

sealed class SpacePeopleViewEvents {
    data class OpenRoom(val roomId: String) : SpacePeopleViewEvents()
    data class Failure(val throwable: Throwable) : SpacePeopleViewEvents()
}
