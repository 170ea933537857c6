/*
 * Holds what the home room list shows: its loading or content state, the filtered rooms, the
 * filter in effect, the text for an empty result and the data for the rows above the list.
 */
package im.vector.app.features.home.room.list.home

import com.airbnb.mvrx.MavericksState
import im.vector.app.core.platform.StateView
import im.vector.app.features.home.room.list.home.header.HomeRoomFilter
import membership.ChangeMembershipState
import org.gallarel.android.sdk.api.session.room.model.RoomSummary

/**
 * The defaults are an empty list in Content state, with no header rows and the ALL filter.
 */
data class HomeRoomListViewState(
        val state: StateView.State = StateView.State.Content,
        val headersData: RoomsHeadersData = RoomsHeadersData(),
        val rooms: List<RoomSummary> = emptyList(),
        val currentFilter: HomeRoomFilter = HomeRoomFilter.ALL,
        val emptyState: StateView.State.Empty? = null,
        val roomMembershipChanges: Map<String, ChangeMembershipState> = emptyMap(),
) : MavericksState

/** What is shown above the room list: the invites, the recent rooms and the filters. */
data class RoomsHeadersData(
        val invitesCount: Int = 0,
        val recents: List<RoomSummary>? = null,
        val filtersList: List<HomeRoomFilter>? = null,
        val currentFilter: HomeRoomFilter? = null,
)
