/*
 * Keeps one room list's sectioned state current and carries out what its rows ask for.
 * Construction starts a combined flow of the session's room summaries, the name filter, the folded
 * section names and the selected space, and any emission rebuilds the sections into the state.
 * Actions either change the filter or fold flows, which triggers that rebuild, or launch session
 * calls in the view model scope. Their outcome is stored as a per-room membership change or posted
 * as a view event.
 */
package im.vector.app.features.home.room.list

import androidx.lifecycle.asFlow
import app.di.SpaceStateHandler
import app.factory.ViewModelFactoryDelegate
import com.airbnb.mvrx.MavericksViewModelFactory
import com.calbenex.app.R
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.features.analytics.AnalyticsTracker
import im.vector.app.features.home.RoomListDisplayMode
import im.vector.app.features.invite.AutoAcceptInvites
import im.vector.app.features.settings.VectorPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import membership.ChangeMembershipState
import org.gallarel.android.sdk.api.session.Session2
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.room.model.RoomTag
import org.gallarel.android.sdk.api.session.room.model.RoomType
import org.gallarel.android.sdk.api.session.room.roomSummaryQueryParams
import platform.VectorViewModel
import resources.StringProvider

/**
 * One room list of the classic home: the rooms of its tab (people, rooms, with notifications, or
 * filtered by name) in sections, and the answers to invites, tags and leaves done from it.
 */
class RoomListViewModel(
        initialState: RoomListViewState,
        private val session: Session2,
        private val stringProvider: StringProvider,
        private val spaceStateHandler: SpaceStateHandler,
        private val vectorPreferences: VectorPreferences,
        private val autoAcceptInvites: AutoAcceptInvites,
        private val analyticsTracker: AnalyticsTracker,
) : VectorViewModel<RoomListViewState, RoomListAction, RoomListViewEvents>(initialState) {

    interface Factory : MavericksAssistedViewModelFactory<RoomListViewModel, RoomListViewState> {
        override fun create(initialState: RoomListViewState): RoomListViewModel
    }

    companion object : MavericksViewModelFactory<RoomListViewModel, RoomListViewState> by ViewModelFactoryDelegate(RoomListViewModel::class.java)

    private val displayMode = initialState.displayMode
    /**
     * One filter instance; each rebuild points it at the latest text before applying it.
     */
    private val roomListNameFilter = RoomListNameFilter()
    private val chronologicalRoomComparator = ChronologicalRoomComparator()
    /**
     * Seeded from the state, so a filter from the screen arguments applies from the first rebuild.
     */
    private val filterFlow = MutableStateFlow(initialState.roomFilter)
    /**
     * Names of folded sections; each rebuild marks sections whose title is in this set as not
     * expanded.
     */
    private val collapsedFlow = MutableStateFlow(initialState.collapsedSections)

    init {
        observeRooms()
    }

    private fun observeRooms() {
        // Spaces are left out of the query, so they never reach any section.
        val queryParams = roomSummaryQueryParams {
            memberships = Membership.activeMemberships()
            excludeType = listOf(RoomType.SPACE)
        }
        // combine emits only after each of its four sources has produced a value, so isLoading
        // stays true until then. After that, any change re-runs the whole pipeline on the latest
        // values, including a new filter or fold.
        combine(
                session.roomService().getRoomSummariesLive(queryParams).asFlow(),
                filterFlow,
                collapsedFlow,
                spaceStateHandler.getSelectedSpaceFlow()
        ) { rooms, filter, collapsed, selectedSpace ->
            roomListNameFilter.filter = filter
            // The filter text is set on the line above before rooms.filter runs. Sorting happens
            // before the split, and filter keeps order, so every section lists its rooms in the
            // comparator's order.
            val sections = buildSections(rooms.filter(roomListNameFilter).sortedWith(chronologicalRoomComparator))
                    .map { it.copy(isExpanded = it.sectionName !in collapsed) }
            setState {
                copy(
                        sections = sections,
                        roomFilter = filter,
                        collapsedSections = collapsed,
                        isLoading = false,
                        currentSpaceName = selectedSpace.getOrNull()?.displayName
                )
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Favourites and low priority are computed independently, so a room with both tags shows in
     * both sections, while others holds only joined rooms with neither. Example: joined A
     * (favourite), B (low priority), C (both) and D (none) give favourites A, C, low priority B, C
     * and others D. With auto-accept on, no invite section is built. Empty sections are dropped at
     * the end.
     */
    private fun buildSections(rooms: List<RoomSummary>): List<RoomsSection> {
        val invites = if (autoAcceptInvites.isEnabled) emptyList() else rooms.filter { it.membership == Membership.INVITE }
        val joined = rooms.filter { it.membership == Membership.JOIN }
        val favourites = joined.filter { it.isFavorite }
        val lowPriority = joined.filter { room -> room.tags.any { it.name == RoomTag.ROOM_TAG_LOW_PRIORITY } }
        val others = joined - favourites.toSet() - lowPriority.toSet()
        // PEOPLE and ROOMS build the same four sections and differ only in keeping direct or
        // non-direct rooms.
        return when (displayMode) {
            RoomListDisplayMode.PEOPLE -> listOf(
                    section(R.string.room_list_section_invites, invites.filter { it.isDirect }),
                    section(R.string.room_list_section_favourites, favourites.filter { it.isDirect }),
                    section(R.string.room_list_section_direct, others.filter { it.isDirect }),
                    section(R.string.room_list_section_low_priority, lowPriority.filter { it.isDirect }),
            )
            RoomListDisplayMode.ROOMS -> listOf(
                    section(R.string.room_list_section_invites, invites.filter { !it.isDirect }),
                    section(R.string.room_list_section_favourites, favourites.filter { !it.isDirect }),
                    section(R.string.room_list_section_rooms, others.filter { !it.isDirect }),
                    section(R.string.room_list_section_low_priority, lowPriority.filter { !it.isDirect }),
            )
            // Tags and the direct flag are ignored here; a joined room qualifies with any
            // notification or any highlight.
            RoomListDisplayMode.NOTIFICATIONS -> listOf(
                    section(R.string.room_list_section_invites, invites),
                    section(R.string.room_list_section_notifications, joined.filter { it.notificationCount > 0 || it.highlightCount > 0 }),
            )
            RoomListDisplayMode.FILTERED -> listOf(
                    section(R.string.room_list_section_invites, invites),
                    section(R.string.room_list_section_rooms, joined),
            )
        }.filter { it.rooms.isNotEmpty() }
    }

    /**
     * The resolved title also serves as the section's identity for folding.
     */
    private fun section(titleRes: Int, rooms: List<RoomSummary>) = RoomsSection(stringProvider.getString(titleRes), rooms)

    override fun handle(action: RoomListAction) {
        when (action) {
            is RoomListAction.SelectRoom -> _viewEvents.post(RoomListViewEvents.SelectRoom(action.roomSummary, isInviteAlreadyAccepted = false))
            is RoomListAction.ToggleSection -> collapsedFlow.value = collapsedFlow.value.let {
                // Flips the name in the folded set. With {Favourites} folded, toggling Favourites
                // gives an empty set, and the next rebuild shows that section expanded.
                if (action.section.sectionName in it) it - action.section.sectionName else it + action.section.sectionName
            }
            is RoomListAction.AcceptInvitation -> handleAcceptInvitation(action.roomSummary)
            is RoomListAction.RejectInvitation -> handleRejectInvitation(action.roomSummary)
            is RoomListAction.FilterWith -> filterFlow.value = action.filter
            is RoomListAction.ToggleTag -> handleToggleTag(action)
            is RoomListAction.LeaveRoom -> handleLeaveRoom(action.roomId)
        }
    }

    /**
     * Replaces the entry for one room and leaves the other rooms' entries; the row factory reads
     * this map to draw invite rows.
     */
    private fun setMembershipChange(roomId: String, state: ChangeMembershipState) {
        setState { copy(roomMembershipChanges = roomMembershipChanges + (roomId to state)) }
    }

    /**
     * A repeat is ignored while isInProgress reports a change for the same room, and Joining is
     * recorded before launching so a second tap finds it. On success the room is opened with
     * isInviteAlreadyAccepted true. On failure FailedJoining is stored, which the invite row shows
     * as its error, and a Failure event is also posted.
     */
    private fun handleAcceptInvitation(roomSummary: RoomSummary) = withState { state ->
        if (state.roomMembershipChanges[roomSummary.roomId]?.isInProgress() == true) return@withState
        setMembershipChange(roomSummary.roomId, ChangeMembershipState.Joining)
        viewModelScope.launch {
            try {
                session.roomService().joinRoom(roomSummary.roomId)
                setMembershipChange(roomSummary.roomId, ChangeMembershipState.Joined)
                _viewEvents.post(RoomListViewEvents.SelectRoom(roomSummary, isInviteAlreadyAccepted = true))
            } catch (failure: Throwable) {
                setMembershipChange(roomSummary.roomId, ChangeMembershipState.FailedJoining(failure))
                _viewEvents.post(RoomListViewEvents.Failure(failure))
            }
        }
    }

    /**
     * Uses the same guard and bookkeeping as accepting, but leaves the room; success records Left
     * and opens nothing.
     */
    private fun handleRejectInvitation(roomSummary: RoomSummary) = withState { state ->
        if (state.roomMembershipChanges[roomSummary.roomId]?.isInProgress() == true) return@withState
        setMembershipChange(roomSummary.roomId, ChangeMembershipState.Leaving)
        viewModelScope.launch {
            try {
                session.roomService().leaveRoom(roomSummary.roomId)
                setMembershipChange(roomSummary.roomId, ChangeMembershipState.Left)
            } catch (failure: Throwable) {
                setMembershipChange(roomSummary.roomId, ChangeMembershipState.FailedLeaving(failure))
                _viewEvents.post(RoomListViewEvents.Failure(failure))
            }
        }
    }

    /**
     * An unknown room id or a missing summary ends the call without any event.
     */
    private fun handleToggleTag(action: RoomListAction.ToggleTag) {
        val room = session.roomService().getRoom(action.roomId) ?: return
        viewModelScope.launch {
            try {
                val summary = room.roomSummary() ?: return@launch
                // The summary read before any change decides between removing the tag and adding
                // it.
                if (summary.tags.any { it.name == action.tag }) {
                    room.tagsService().deleteTag(action.tag)
                } else {
                    room.tagsService().addTag(action.tag, null)
                    // A room is favourite or low priority, not both.
                    val other = when (action.tag) {
                        RoomTag.ROOM_TAG_FAVOURITE -> RoomTag.ROOM_TAG_LOW_PRIORITY
                        RoomTag.ROOM_TAG_LOW_PRIORITY -> RoomTag.ROOM_TAG_FAVOURITE
                        else -> null
                    }
                    // Example: a low-priority room toggled to favourite gets favourite added, then
                    // low priority removed. A failure after addTag is posted, and the tag already
                    // added stays.
                    if (other != null && summary.tags.any { it.name == other }) {
                        room.tagsService().deleteTag(other)
                    }
                }
            } catch (failure: Throwable) {
                _viewEvents.post(RoomListViewEvents.Failure(failure))
            }
        }
    }

    /**
     * Loading is posted before the call so the screen can show progress; Done or Failure follows.
     * Nothing is recorded in roomMembershipChanges.
     */
    private fun handleLeaveRoom(roomId: String) {
        _viewEvents.post(RoomListViewEvents.Loading())
        viewModelScope.launch {
            try {
                session.roomService().leaveRoom(roomId)
                _viewEvents.post(RoomListViewEvents.Done)
            } catch (failure: Throwable) {
                _viewEvents.post(RoomListViewEvents.Failure(failure))
            }
        }
    }
}
