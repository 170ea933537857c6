package im.vector.app.features.home.room.breadcrumbs

import androidx.lifecycle.asFlow
import app.factory.ViewModelFactoryDelegate
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.features.home.room.list.BreadcrumbsRoomComparator
import im.vector.app.features.home.room.list.ChronologicalRoomComparator
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.room.model.RoomType
import org.gallarel.android.sdk.api.session.room.roomSummaryQueryParams
import platform.EmptyAction
import platform.VectorViewModel

data class BreadcrumbsViewState(
        val asyncBreadcrumbs: Async<List<RoomSummary>> = Uninitialized
) : MavericksState

/** The rooms of the breadcrumbs: those with unread messages first, then the last active. */
class BreadcrumbsViewModel(
        initialState: BreadcrumbsViewState,
        private val session: Session,
) : VectorViewModel<BreadcrumbsViewState, EmptyAction, Unit>(initialState) {

    interface Factory : MavericksAssistedViewModelFactory<BreadcrumbsViewModel, BreadcrumbsViewState> {
        override fun create(initialState: BreadcrumbsViewState): BreadcrumbsViewModel
    }

    companion object : MavericksViewModelFactory<BreadcrumbsViewModel, BreadcrumbsViewState> by ViewModelFactoryDelegate(BreadcrumbsViewModel::class.java) {
        private const val MAX_BREADCRUMBS = 20
    }

    private val comparator = BreadcrumbsRoomComparator(ChronologicalRoomComparator())

    init {
        val queryParams = roomSummaryQueryParams {
            memberships = listOf(Membership.JOIN)
            excludeType = listOf(RoomType.SPACE)
        }
        session.roomService().getRoomSummariesLive(queryParams).asFlow()
                .onEach { rooms -> setState { copy(asyncBreadcrumbs = Success(rooms.sortedWith(comparator).take(MAX_BREADCRUMBS))) } }
                .launchIn(viewModelScope)
    }

    override fun handle(action: EmptyAction) = Unit
}
