package im.vector.app.features.home

import androidx.lifecycle.asFlow
import app.core.ViewModelServices
import app.di.SpaceStateHandler
import app.factory.ViewModelFactoryDelegate
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.features.VectorOverrides
import im.vector.app.features.call.webrtc.WebRtcCallManager
import im.vector.app.features.createdirect.DirectRoomHelper
import im.vector.app.features.invite.AutoAcceptInvites
import im.vector.app.features.settings.VectorDataStore
import im.vector.app.features.ui.UiStateRepository
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session2
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.room.model.RoomType
import org.gallarel.android.sdk.api.session.room.roomSummaryQueryParams
import org.gallarel.android.sdk.api.util.MatrixItem
import platform.VectorViewModel

/**
 * The classic home: which tab is shown (people, rooms, notifications), the unread counts of the
 * tabs for the selected space, and the sync state.
 */
class HomeDetailViewModel(
        initialState: HomeDetailViewState,
        private val session: Session2,
        private val uiStateRepository: UiStateRepository,
        private val vectorDataStore: VectorDataStore,
        private val callManager: WebRtcCallManager,
        private val directRoomHelper: DirectRoomHelper,
        private val spaceStateHandler: SpaceStateHandler,
        private val autoAcceptInvites: AutoAcceptInvites,
        private val vectorOverrides: VectorOverrides,
) : VectorViewModel<HomeDetailViewState, HomeDetailAction, HomeDetailViewEvents>(initialState) {

    interface Factory : MavericksAssistedViewModelFactory<HomeDetailViewModel, HomeDetailViewState> {
        override fun create(initialState: HomeDetailViewState): HomeDetailViewModel
    }

    companion object : MavericksViewModelFactory<HomeDetailViewModel, HomeDetailViewState> {
        private val delegate = ViewModelFactoryDelegate<HomeDetailViewModel, HomeDetailViewState>(HomeDetailViewModel::class.java)

        override fun create(viewModelContext: ViewModelContext, state: HomeDetailViewState) = delegate.create(viewModelContext, state)

        override fun initialState(viewModelContext: ViewModelContext): HomeDetailViewState {
            val uiStateRepository = ViewModelServices.from(viewModelContext.activity).uiStateRepository()
            return HomeDetailViewState(currentTab = HomeTab.RoomList(uiStateRepository.getDisplayMode()))
        }
    }

    init {
        setState {
            val user = session.userService().getUser(session.myUserId)
            copy(myMatrixItem = MatrixItem.Entry(session.myUserId, user?.displayName, user?.avatarUrl))
        }
        observeSyncState()
        observeRoomsAndSpace()
    }

    override fun handle(action: HomeDetailAction) {
        when (action) {
            is HomeDetailAction.SwitchTab -> handleSwitchTab(action)
            HomeDetailAction.MarkAllRoomsRead -> handleMarkAllRoomsRead()
        }
    }

    private fun handleSwitchTab(action: HomeDetailAction.SwitchTab) = withState { state ->
        if (state.currentTab != action.tab) {
            setState { copy(currentTab = action.tab) }
            val tab = action.tab
            if (tab is HomeTab.RoomList) {
                uiStateRepository.storeDisplayMode(tab.displayMode)
            }
        }
    }

    private fun handleMarkAllRoomsRead() {
        val roomIds = session.roomService()
                .getRoomSummaries(roomSummaryQueryParams { memberships = listOf(Membership.JOIN) })
                .filter { it.hasUnreadMessages || it.notificationCount > 0 }
                .map { it.roomId }
        _viewEvents.post(HomeDetailViewEvents.Loading)
        viewModelScope.launch {
            try {
                session.roomService().markAllAsRead(roomIds)
                _viewEvents.post(HomeDetailViewEvents.AllRoomsMarkedRead)
            } catch (failure: Throwable) {
                _viewEvents.post(HomeDetailViewEvents.Failure(failure))
            }
        }
    }

    private fun observeSyncState() {
        session.syncState()
                .onEach { syncState -> setState { copy(syncState = syncState) } }
                .launchIn(viewModelScope)
    }

    /** Counts the unread notifications of the rooms, for the tabs; follows the selected space for the title. */
    private fun observeRoomsAndSpace() {
        val queryParams = roomSummaryQueryParams {
            memberships = Membership.activeMemberships()
            excludeType = listOf(RoomType.SPACE)
        }
        combine(
                session.roomService().getRoomSummariesLive(queryParams).asFlow(),
                spaceStateHandler.getSelectedSpaceFlow()
        ) { rooms, selectedSpace ->
            val space = selectedSpace.getOrNull()
            val joined = rooms.filter { it.membership == Membership.JOIN }
            val invites = if (autoAcceptInvites.isEnabled) 0 else rooms.count { it.membership == Membership.INVITE }
            setState {
                copy(
                        selectedSpace = space,
                        peopleCounter = joined.filter { it.isDirect }.toCounter(),
                        roomsCounter = joined.filter { !it.isDirect }.toCounter(),
                        invitesCount = invites,
                        hasUnreadMessages = joined.any { it.hasUnreadMessages }
                )
            }
        }.launchIn(viewModelScope)
    }

    private fun List<RoomSummary>.toCounter() = UnreadCounter(
            count = sumOf { it.notificationCount },
            highlight = any { it.highlightCount > 0 }
    )
}
