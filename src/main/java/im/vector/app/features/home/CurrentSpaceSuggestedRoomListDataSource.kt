package im.vector.app.features.home

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import platform.MutableDataSource
import javax.inject.Inject

/**
 * The rooms the space shown on the home suggests and the user is not in yet, as the space's
 * screens last loaded them; the room lists read the last value and follow the changes.
 */
class CurrentSpaceSuggestedRoomListDataSource @Inject constructor() : MutableDataSource<Async<List<RoomSummary>>> {

    private val state = MutableStateFlow<Async<List<RoomSummary>>>(Uninitialized)

    override fun stream(): StateFlow<Async<List<RoomSummary>>> = state

    override fun post(value: Async<List<RoomSummary>>) {
        state.value = value
    }
}
