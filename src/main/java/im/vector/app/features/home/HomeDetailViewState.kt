package im.vector.app.features.home

import com.airbnb.mvrx.MavericksState
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.sync.SyncState
import org.gallarel.android.sdk.api.util.MatrixItem

/** The counts shown on a tab of the home: the unread notifications, and whether one of them is a highlight. */
data class UnreadCounter(val count: Int = 0, val highlight: Boolean = false)

data class HomeDetailViewState(
        val myMatrixItem: MatrixItem? = null,
        val selectedSpace: RoomSummary? = null,
        val currentTab: HomeTab = HomeTab.RoomList(RoomListDisplayMode.PEOPLE),
        val peopleCounter: UnreadCounter = UnreadCounter(),
        val roomsCounter: UnreadCounter = UnreadCounter(),
        val invitesCount: Int = 0,
        val hasUnreadMessages: Boolean = false,
        val syncState: SyncState = SyncState.Idle,
) : MavericksState
