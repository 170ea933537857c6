/*
 * Keeps a live, sorted list of the joined rooms that are not spaces and sends it to the page.
 * Construction starts the observation. Each change of the room summaries first updates the state,
 * with the loading flag and Empty or Content. It then posts the whole list as a ShowGalraTorList
 * event, so the list travels as an event and not in the state.
 */
package com.calbenex.app.features.home.room.glass

import androidx.lifecycle.asFlow
import app.factory.ViewModelFactoryDelegate
import com.airbnb.mvrx.MavericksViewModelFactory
import galrator.GalraTorBase
import galrator.GalraTorListState
import galrator.GalraTorListViewState
import im.vector.app.core.platform.StateView
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomType
import org.gallarel.android.sdk.api.session.room.roomSummaryQueryParams
import org.gallarel.android.sdk.api.util.MatrixItem
import platform.VectorViewModel

/** The rooms of the first page of the home, most recently active first, as pieces of the glass. */
class GalraTorListViewModel(
        initialState: GalraTorListViewState,
        private val session: Session,
) : VectorViewModel<GalraTorListViewState, GalraTorBase, GalraTorListState>(initialState) {

    companion object : MavericksViewModelFactory<GalraTorListViewModel, GalraTorListViewState> by ViewModelFactoryDelegate(GalraTorListViewModel::class.java)

    init {
        observeRooms()
    }

    private fun observeRooms() {
        // Loading is shown before the first summaries arrive; the first emission replaces it.
        setState { copy(isLoading = true, state = StateView.State.Loading) }
        val queryParams = roomSummaryQueryParams {
            memberships = listOf(Membership.JOIN)
            excludeType = listOf(RoomType.SPACE)
        }
        // The live summaries become a flow collected in viewModelScope, so collection stops when
        // the view model is cleared, and every change re-sorts and re-sends the full list. Rooms
        // without a last activity time count as 0 and sink to the end: times 9, null and 5 give
        // the order 9, 5, null.
        session.roomService().getRoomSummariesLive(queryParams)
                .asFlow()
                .onEach { rooms ->
                    val items = rooms
                            .sortedByDescending { it.lastActivityTime ?: 0L }
                            .map { MatrixItem.RoomItem(it.roomId, it.displayName, it.avatarUrl) }
                    // An empty list gives the Empty state, which the fragment fills with its own
                    // title and message.
                    setState {
                        copy(isLoading = false, state = if (items.isEmpty()) StateView.State.Empty() else StateView.State.Content)
                    }
                    _viewEvents.post(GalraTorListState.ShowGalraTorList(items))
                }
                .launchIn(viewModelScope)
    }

    // GalraTorBase has no action yet: the page only shows the rooms.
    override fun handle(action: GalraTorBase) = Unit
}
