/*
 * Keeps the state of the home room list. It watches the joined and invited rooms, the three layout
 * preferences, the chosen filter and the selected space, and rebuilds the list and its header data
 * whenever any of them changes. A filter change from the screen feeds back into that same
 * recomputation. Tagging and leaving run in the view model's scope, and their outcome goes back to
 * the screen as one-off events.
 */
package im.vector.app.features.home.room.list.home

import androidx.lifecycle.asFlow
import app.di.SpaceStateHandler
import app.factory.ViewModelFactoryDelegate
import com.airbnb.mvrx.MavericksViewModelFactory
import com.calbenex.app.R
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.core.platform.StateView
import im.vector.app.features.analytics.AnalyticsTracker
import im.vector.app.features.home.room.list.home.header.HomeRoomFilter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session2
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.room.model.RoomTag
import org.gallarel.android.sdk.api.session.room.model.RoomType
import org.gallarel.android.sdk.api.session.room.roomSummaryQueryParams
import platform.VectorViewModel
import resources.DrawableProvider
import resources.StringProvider

/**
 * The room list of the new layout: one list of all the rooms, with the invites, the recent rooms
 * and the filters above it, as the user set them in the layout settings.
 */
class HomeRoomListViewModel(
        initialState: HomeRoomListViewState,
        private val session: Session2,
        private val spaceStateHandler: SpaceStateHandler,
        private val preferencesStore: HomeLayoutPreferencesStore,
        private val stringProvider: StringProvider,
        private val drawableProvider: DrawableProvider,
        private val analyticsTracker: AnalyticsTracker,
) : VectorViewModel<HomeRoomListViewState, HomeRoomListAction, HomeRoomListViewEvents>(initialState) {

    interface Factory : MavericksAssistedViewModelFactory<HomeRoomListViewModel, HomeRoomListViewState> {
        override fun create(initialState: HomeRoomListViewState): HomeRoomListViewModel
    }

    companion object : MavericksViewModelFactory<HomeRoomListViewModel, HomeRoomListViewState> by ViewModelFactoryDelegate(HomeRoomListViewModel::class.java) {
        /**
         * Size of the recent rooms strip: with 25 joined rooms, only the 10 with the latest
         * activity are shown there.
         */
        private const val RECENT_ROOMS_COUNT = 10
    }

    /**
     * Holds the chosen filter, seeded from the initial state, so that writing a new value re-runs
     * the combined computation in observeRooms.
     */
    private val filterFlow = MutableStateFlow(initialState.currentFilter)

    init {
        // Collection starts when the view model is built and lasts as long as its scope.
        observeRooms()
    }

    private fun observeRooms() {
        // Loading stays until the first combined value arrives.
        setState { copy(state = StateView.State.Loading) }
        val queryParams = roomSummaryQueryParams {
            // Invites and joined rooms are both split out of this one result below, with spaces
            // left out.
            memberships = Membership.activeMemberships()
            excludeType = listOf(RoomType.SPACE)
        }
        val roomsFlow = session.roomService().getRoomSummariesLive(queryParams).asFlow()
        // The three preference flows are folded into one triple, which is destructured in the
        // lambda below.
        val preferencesFlow = combine(
                preferencesStore.areRecentsEnabledFlow,
                preferencesStore.areFiltersEnabledFlow,
                preferencesStore.isAZOrderingEnabledFlow
        ) { recents, filters, aZ -> Triple(recents, filters, aZ) }
        // The selected space only triggers a recomputation; its value is ignored.
        combine(roomsFlow, preferencesFlow, filterFlow, spaceStateHandler.getSelectedSpaceFlow()) { rooms, (recentsEnabled, filtersEnabled, aZOrdering), filter, _ ->
            val invites = rooms.filter { it.membership == Membership.INVITE }
            val joined = rooms.filter { it.membership == Membership.JOIN }
            // With filters turned off, any stored filter counts as ALL, so a stored UNREADS then
            // shows every joined room.
            val activeFilter = if (filtersEnabled) filter else HomeRoomFilter.ALL
            val filtered = joined.filter { it.matches(activeFilter) }
                    .let { list -> if (aZOrdering) list.sortedBy { it.displayName.lowercase() } else list.sortedByDescending { it.lastActivityTime ?: 0L } }
            // Recents ignore the filter and the A-Z setting and take the most recently active
            // joined rooms; they are null when turned off.
            val recents = if (recentsEnabled) joined.sortedByDescending { it.lastActivityTime ?: 0L }.take(RECENT_ROOMS_COUNT) else null
            setState {
                copy(
                        state = StateView.State.Content,
                        rooms = filtered,
                        currentFilter = activeFilter,
                        emptyState = if (filtered.isEmpty()) emptyState(activeFilter) else null,
                        headersData = RoomsHeadersData(
                                invitesCount = invites.size,
                                recents = recents?.takeIf { it.isNotEmpty() },
                                filtersList = if (filtersEnabled) HomeRoomFilter.values().toList() else null,
                                currentFilter = activeFilter
                        )
                )
            }
        }.launchIn(viewModelScope)
    }

    /**
     * UNREADS takes a room with unread messages or with at least one notification; each other
     * filter tests one flag.
     */
    private fun RoomSummary.matches(filter: HomeRoomFilter) = when (filter) {
        HomeRoomFilter.ALL -> true
        HomeRoomFilter.UNREADS -> hasUnreadMessages || notificationCount > 0
        HomeRoomFilter.FAVOURITES -> isFavorite
        HomeRoomFilter.PEOPLE -> isDirect
    }

    /**
     * One title and message per filter, read from resources each time the list comes out empty.
     */
    private fun emptyState(filter: HomeRoomFilter): StateView.State.Empty = when (filter) {
        HomeRoomFilter.ALL -> StateView.State.Empty(stringProvider.getString(R.string.home_empty_no_rooms_title), stringProvider.getString(R.string.home_empty_no_rooms_message))
        HomeRoomFilter.UNREADS -> StateView.State.Empty(stringProvider.getString(R.string.home_empty_no_unreads_title), stringProvider.getString(R.string.home_empty_no_unreads_message))
        HomeRoomFilter.FAVOURITES -> StateView.State.Empty(stringProvider.getString(R.string.home_empty_no_favourites_title), stringProvider.getString(R.string.home_empty_no_favourites_message))
        HomeRoomFilter.PEOPLE -> StateView.State.Empty(stringProvider.getString(R.string.home_empty_no_dms_title), stringProvider.getString(R.string.home_empty_no_dms_message))
    }

    /**
     * SelectRoom goes straight to the screen as an event, while ChangeRoomFilter only writes
     * filterFlow and lets observeRooms publish the result.
     */
    override fun handle(action: HomeRoomListAction) {
        when (action) {
            is HomeRoomListAction.SelectRoom -> _viewEvents.post(HomeRoomListViewEvents.SelectRoom(action.roomSummary, isInviteAlreadyAccepted = false))
            is HomeRoomListAction.ChangeRoomFilter -> filterFlow.value = action.filter
            is HomeRoomListAction.ToggleTag -> handleToggleTag(action.roomId, action.tag)
            is HomeRoomListAction.LeaveRoom -> handleLeaveRoom(action.roomId)
        }
    }

    private fun handleToggleTag(roomId: String, tag: String) {
        // An unknown room id ends here with no event.
        val room = session.roomService().getRoom(roomId) ?: return
        viewModelScope.launch {
            try {
                // A tag the room already has is removed; otherwise it is added.
                if (room.roomSummary()?.tags?.any { it.name == tag } == true) {
                    room.tagsService().deleteTag(tag)
                } else {
                    room.tagsService().addTag(tag, null)
                    // After adding, the opposite tag goes: adding the favourite tag removes low
                    // priority, and adding low priority or any other tag removes the favourite
                    // tag.
                    val other = if (tag == RoomTag.ROOM_TAG_FAVOURITE) RoomTag.ROOM_TAG_LOW_PRIORITY else RoomTag.ROOM_TAG_FAVOURITE
                    if (room.roomSummary()?.tags?.any { it.name == other } == true) room.tagsService().deleteTag(other)
                }
            } catch (failure: Throwable) {
                // An error from any of the tag calls reaches the screen as a Failure event.
                _viewEvents.post(HomeRoomListViewEvents.Failure(failure))
            }
        }
    }

    private fun handleLeaveRoom(roomId: String) {
        // Loading is posted before the request, so the screen shows progress until Done or Failure
        // follows.
        _viewEvents.post(HomeRoomListViewEvents.Loading())
        viewModelScope.launch {
            try {
                session.roomService().leaveRoom(roomId)
                _viewEvents.post(HomeRoomListViewEvents.Done)
            } catch (failure: Throwable) {
                _viewEvents.post(HomeRoomListViewEvents.Failure(failure))
            }
        }
    }
}
