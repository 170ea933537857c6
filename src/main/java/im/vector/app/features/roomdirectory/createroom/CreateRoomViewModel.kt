/*
 * Keeps the create-room form state and turns it into a created room. Field actions only copy input
 * into state. Create checks a public room's alias, calls createRoom and links the new room to its
 * parent space, then records success and posts RoomCreated. On failure, an alias error goes into
 * state for the form, and any other error is posted as a Failure event.
 */
package im.vector.app.features.roomdirectory.createroom

import app.di.SpaceStateHandler
import app.factory.ViewModelFactoryDelegate
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.features.analytics.AnalyticsTracker
import im.vector.app.features.analytics.plan.CreatedRoom
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.directory.AliasAvailabilityResult
import org.gallarel.android.sdk.api.session.directory.RoomAliasError
import org.gallarel.android.sdk.api.session.room.model.CreateRoomParams
import org.gallarel.android.sdk.api.session.room.model.RoomDirectoryVisibility
import org.gallarel.android.sdk.api.session.room.model.RoomType
import platform.VectorViewModel
import raw.RawService

/**
 * Creates a room (or a sub-space) from the form: a public one needs a free address and is listed in
 * the directory; a private one is encrypted. The new room becomes a child of the space it is made in:
 * the one given, else (for a room) the one selected on the home screen.
 */
class CreateRoomViewModel @AssistedInject constructor(
        @Assisted initialState: CreateRoomViewState,
        private val session: Session,
        @Suppress("unused") private val rawService: RawService,
        private val spaceStateHandler: SpaceStateHandler,
        private val analyticsTracker: AnalyticsTracker
) : VectorViewModel<CreateRoomViewState, CreateRoomAction, CreateRoomViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<CreateRoomViewModel, CreateRoomViewState> {
        override fun create(initialState: CreateRoomViewState): CreateRoomViewModel
    }

    companion object : MavericksViewModelFactory<CreateRoomViewModel, CreateRoomViewState> by ViewModelFactoryDelegate(CreateRoomViewModel::class.java)

    init {
        /**
         * Invitees start as User objects holding only an ID from CreateRoomArgs; the session's
         * full record replaces each one it knows, and the rest stay as they are.
         */
        setState { copy(invitees = invitees.map { session.userService().getUser(it.userId) ?: it }) }
        /**
         * A room with no parent given falls back to the space selected on the home screen. Only
         * the flow's first value is taken, and nothing is set if no space is selected.
         */
        if (initialState.parentSpaceId == null && !initialState.isSubSpace) viewModelScope.launch {
            spaceStateHandler.getSelectedSpaceFlow().first().getOrNull()?.let { space -> setState { copy(parentSpaceId = space.roomId) } }
        }
    }

    override fun handle(action: CreateRoomAction) {
        // SetIsPublic and SetAliasLocalPart also clear aliasError, so an alias error shows only
        // until the user changes either one.
        when (action) {
            is CreateRoomAction.SetName -> setState { copy(roomName = action.name) }
            is CreateRoomAction.SetTopic -> setState { copy(roomTopic = action.topic) }
            is CreateRoomAction.SetIsPublic -> setState { copy(isPublic = action.isPublic, aliasError = null) }
            is CreateRoomAction.SetAliasLocalPart -> setState { copy(aliasLocalPart = action.aliasLocalPart, aliasError = null) }
            is CreateRoomAction.SetAvatar -> setState { copy(avatarUri = action.uri) }
            // A Create that arrives while one is loading is ignored, so a double tap makes one
            // room.
            CreateRoomAction.Create -> withState { state -> if (state.asyncCreateRoomRequest !is Loading) create(state) }
        }
    }

    private fun create(state: CreateRoomViewState) {
        // Set before the coroutine starts, so the guard in handle and the disabled form take
        // effect at once.
        setState { copy(asyncCreateRoomRequest = Loading()) }
        viewModelScope.launch {
            try {
                if (state.isPublic) {
                    // Only public rooms get an address, so only they are checked; a taken alias
                    // stops here, with the check's own failure, before any room is made.
                    val availability = session.roomDirectoryService().checkAliasAvailability(state.aliasLocalPart)
                    if (availability is AliasAvailabilityResult.NotAvailable) throw availability.failure
                }
                // Blank fields become null: a name "  Team " is sent as "Team", and a name of only
                // spaces is sent as no name. Public rooms are listed and unencrypted, private ones
                // unlisted and encrypted.
                val roomId = session.roomService().createRoom(CreateRoomParams(
                        name = state.roomName.trim().ifEmpty { null },
                        topic = state.roomTopic.trim().ifEmpty { null },
                        roomAliasName = state.aliasLocalPart.takeIf { state.isPublic },
                        visibility = if (state.isPublic) RoomDirectoryVisibility.PUBLIC else RoomDirectoryVisibility.PRIVATE,
                        preset = if (state.isPublic) "public_chat" else "private_chat",
                        roomType = RoomType.SPACE.takeIf { state.isSubSpace },
                        enableEncryption = !state.isPublic,
                        invitedUserIds = state.invitees.map { it.userId }.toMutableList(),
                        avatarUri = state.avatarUri
                ))
                analyticsTracker.capture(CreatedRoom(isDM = false))
                // The parent gets an m.space.child state event keyed by the new room ID, whose via
                // is the server part of the user's ID ("@u:host" gives "host"). If the parent room
                // is not found, the link is skipped without error.
                state.parentSpaceId?.let { spaceId ->
                    session.roomService().getRoom(spaceId)?.stateService()?.sendStateEvent("m.space.child", roomId, mapOf("via" to listOf(session.myUserId.substringAfter(":"))))
                }
                setState { copy(asyncCreateRoomRequest = Success(roomId)) }
                _viewEvents.post(CreateRoomViewEvents.RoomCreated(roomId))
            } catch (failure: Throwable) {
                // A RoomAliasError is kept in aliasError for the form; any other error leaves
                // aliasError null.
                setState { copy(asyncCreateRoomRequest = Fail(failure), aliasError = failure as? RoomAliasError) }
                if (failure !is RoomAliasError) _viewEvents.post(CreateRoomViewEvents.Failure(failure))
            }
        }
    }
}
