/*
 * Loads public rooms a page at a time and tracks joins in PublicRoomsViewState. A new filter or a
 * new directory cancels the running request, resets the paging token and the list, and loads the
 * first page. LoadMore appends the next page only when there is one and none is loading.
 * ExplicitTermFilter checks both the query and each room returned. Each join moves the room ID
 * between the joining, error and joined sets.
 */
package im.vector.app.features.roomdirectory

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import app.factory.ViewModelFactoryDelegate
import im.vector.app.features.analytics.AnalyticsTracker
import im.vector.app.features.analytics.plan.Interaction
import im.vector.app.features.settings.VectorPreferences
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.directory.PublicRoomsParams
import platform.VectorViewModel

/** Searches the homeserver's directory of public rooms, page by page, and joins the rooms the user picks. */
class RoomDirectoryViewModel @AssistedInject constructor(
        @Assisted initialState: PublicRoomsViewState,
        private val vectorPreferences: VectorPreferences,
        private val session: Session,
        private val analyticsTracker: AnalyticsTracker,
        private val explicitTermFilter: ExplicitTermFilter
) : VectorViewModel<PublicRoomsViewState, RoomDirectoryAction, Unit>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<RoomDirectoryViewModel, PublicRoomsViewState> {
        override fun create(initialState: PublicRoomsViewState): RoomDirectoryViewModel
    }

    companion object : MavericksViewModelFactory<RoomDirectoryViewModel, PublicRoomsViewState> by ViewModelFactoryDelegate(RoomDirectoryViewModel::class.java) {
        /**
         * Page size asked of the server for each request.
         */
        private const val PUBLIC_ROOMS_LIMIT = 20
    }

    /**
     * Paging token from the last response. Null asks for the first page, so it is reset each time
     * the list is emptied.
     */
    private var since: String? = null
    /**
     * Cancelled before a fresh first page, so a late reply for an old filter or server is not
     * appended.
     */
    private var currentJob: Job? = null

    init {
        // The first load uses the initial filter and the user's own server.
        load(initialState.currentFilter)
    }

    override fun handle(action: RoomDirectoryAction) {
        when (action) {
            is RoomDirectoryAction.FilterWith -> withState {
                if (it.currentFilter != action.filter) {
                    currentJob?.cancel()
                    since = null
                    setState { copy(currentFilter = action.filter, publicRooms = emptyList(), hasMore = false) }
                    load(action.filter, it.roomDirectoryData?.homeServer)
                }
            }
            RoomDirectoryAction.LoadMore -> withState {
                // The current filter and server are reused, so the next page continues the same
                // search.
                if (it.hasMore && it.asyncPublicRoomsRequest !is Loading) load(it.currentFilter, it.roomDirectoryData?.homeServer)
            }
            is RoomDirectoryAction.JoinRoom -> joinRoom(action)
            is RoomDirectoryAction.ChangeDirectory -> withState {
                // A directory change always reloads, even for the directory already listed.
                currentJob?.cancel()
                since = null
                setState { copy(roomDirectoryData = action.roomDirectoryData, publicRooms = emptyList(), hasMore = false) }
                load(it.currentFilter, action.roomDirectoryData.homeServer)
            }
        }
    }

    private fun load(filter: String, server: String? = null) {
        // A blocked query makes no request and reports success with no more pages. The callers
        // that change the filter have already emptied the list.
        if (!explicitTermFilter.canSearchFor(filter)) {
            setState { copy(asyncPublicRoomsRequest = Success(Unit), hasMore = false) }
            return
        }
        // Loading also blocks LoadMore until this request ends.
        setState { copy(asyncPublicRoomsRequest = Loading()) }
        currentJob = viewModelScope.launch {
            try {
                val response = session.roomDirectoryService().getPublicRooms(
                        server, PublicRoomsParams(limit = PUBLIC_ROOMS_LIMIT, since = since, filter = filter.takeIf { it.isNotBlank() })
                )
                since = response.nextBatch
                // Name and topic are joined with a space and checked for whole-word terms. Dropped
                // rooms still advance the token, so a page can add fewer than 20 rows, or none.
                val rooms = response.chunk.filter { explicitTermFilter.isValid("${it.name.orEmpty()} ${it.topic.orEmpty()}") }
                setState {
                    copy(
                            publicRooms = publicRooms + rooms,
                            hasMore = response.nextBatch != null,
                            asyncPublicRoomsRequest = Success(Unit)
                    )
                }
            } catch (cancellation: CancellationException) {
                // Rethrown so that a request cancelled by a new search is not shown as an error.
                throw cancellation
            } catch (failure: Throwable) {
                // A failure keeps the rooms loaded so far, and the controller adds a retry row.
                setState { copy(asyncPublicRoomsRequest = Fail(failure)) }
            }
        }
    }

    private fun joinRoom(action: RoomDirectoryAction.JoinRoom) = withState { state ->
        val roomId = action.publicRoom.roomId
        // JOINING and JOINED are ignored, so repeated taps send no second request. NOT_JOINED and
        // JOINING_ERROR go ahead, which allows a retry.
        if (state.joinState(roomId) == JoinState.JOINING || state.joinState(roomId) == JoinState.JOINED) return@withState
        analyticsTracker.capture(Interaction("RoomDirectoryJoinRoom"))
        // The error mark is dropped here, so the row shows progress again during a retry.
        setState { copy(joiningRoomsIds = joiningRoomsIds + roomId, joiningErrorRoomsIds = joiningErrorRoomsIds - roomId) }
        viewModelScope.launch {
            try {
                // The canonical alias is used when there is one, the room ID otherwise.
                session.roomService().joinRoom(action.publicRoom.canonicalAlias ?: roomId)
                setState { copy(joiningRoomsIds = joiningRoomsIds - roomId, joinedRoomsIds = joinedRoomsIds + roomId) }
            } catch (failure: Throwable) {
                setState { copy(joiningRoomsIds = joiningRoomsIds - roomId, joiningErrorRoomsIds = joiningErrorRoomsIds + roomId) }
            }
        }
    }
}
