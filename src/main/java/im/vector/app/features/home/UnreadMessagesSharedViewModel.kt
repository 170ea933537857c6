package im.vector.app.features.home

import androidx.lifecycle.asFlow
import app.di.SpaceStateHandler
import app.factory.ViewModelFactoryDelegate
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.features.invite.AutoAcceptInvites
import im.vector.app.features.settings.VectorPreferences
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.gallarel.android.sdk.api.session.Session2
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomType
import org.gallarel.android.sdk.api.session.room.roomSummaryQueryParams
import platform.EmptyAction
import platform.VectorViewModel

/** The unread notifications of all the rooms of the user, and whether one of them is a highlight. */
data class CountInfo(val count: Int = 0, val highlighted: Boolean = false)

data class UnreadMessagesState(
        val homeSpaceUnread: CountInfo = CountInfo(),
        val invitesCount: Int = 0,
) : MavericksState

/** What the badge of the home's toolbar shows: the unread notifications of all the rooms, and the invites. */
class UnreadMessagesSharedViewModel(
        initialState: UnreadMessagesState,
        private val session: Session2,
        private val vectorPreferences: VectorPreferences,
        private val spaceStateHandler: SpaceStateHandler,
        private val autoAcceptInvites: AutoAcceptInvites,
) : VectorViewModel<UnreadMessagesState, EmptyAction, Unit>(initialState) {

    interface Factory : MavericksAssistedViewModelFactory<UnreadMessagesSharedViewModel, UnreadMessagesState> {
        override fun create(initialState: UnreadMessagesState): UnreadMessagesSharedViewModel
    }

    companion object : MavericksViewModelFactory<UnreadMessagesSharedViewModel, UnreadMessagesState> by ViewModelFactoryDelegate(UnreadMessagesSharedViewModel::class.java)

    init {
        val queryParams = roomSummaryQueryParams {
            memberships = Membership.activeMemberships()
            excludeType = listOf(RoomType.SPACE)
        }
        session.roomService().getRoomSummariesLive(queryParams).asFlow()
                .onEach { rooms ->
                    val joined = rooms.filter { it.membership == Membership.JOIN }
                    val invites = if (autoAcceptInvites.isEnabled) 0 else rooms.count { it.membership == Membership.INVITE }
                    setState {
                        copy(
                                homeSpaceUnread = CountInfo(
                                        count = joined.sumOf { it.notificationCount },
                                        highlighted = joined.any { it.highlightCount > 0 } || invites > 0
                                ),
                                invitesCount = invites
                        )
                    }
                }
                .launchIn(viewModelScope)
    }

    override fun handle(action: EmptyAction) = Unit
}
