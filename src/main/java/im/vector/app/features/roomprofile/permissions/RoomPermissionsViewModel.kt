/*
 * Reads and writes a room's m.room.power_levels state event. The init block rereads the event
 * whenever the room summary changes. It stores the event's content and whether the user's own
 * level reaches the level CHANGE_PERMISSIONS needs. updatePermission edits a copy of the stored
 * content and sends all of it back, so keys this screen does not show are kept.
 */
package im.vector.app.features.roomprofile.permissions

import androidx.lifecycle.asFlow
import app.factory.ViewModelFactoryDelegate
import com.airbnb.mvrx.MavericksViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session2
import platform.VectorViewModel

private const val POWER_LEVELS = "m.room.power_levels"

/** Shows the levels a room's actions need, as the sync keeps them, and sends a changed level to the room. */
class RoomPermissionsViewModel @AssistedInject constructor(
        @Assisted initialState: RoomPermissionsViewState,
        private val session: Session2
) : VectorViewModel<RoomPermissionsViewState, RoomPermissionsAction, RoomPermissionsViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<RoomPermissionsViewModel, RoomPermissionsViewState> {
        override fun create(initialState: RoomPermissionsViewState): RoomPermissionsViewModel
    }

    companion object : MavericksViewModelFactory<RoomPermissionsViewModel, RoomPermissionsViewState> by ViewModelFactoryDelegate(RoomPermissionsViewModel::class.java)

    private val room = session.roomService().getRoom(initialState.roomId)

    init {
        room?.getRoomSummaryLive()?.asFlow()
                ?.onEach {
                    val content = room.stateService().getStateEvent(POWER_LEVELS)?.content
                    setState {
                        // With users {me: 50} and events {m.room.power_levels: 100}, the check is
                        // 50 >= 100, so false. With no entry there and no state_default, the
                        // needed level falls back to 50.
                        copy(powerLevels = content, canChangePowerLevels = userLevelIn(content, session.myUserId) >= RoomPermission.CHANGE_PERMISSIONS.levelIn(content))
                    }
                }
                ?.launchIn(viewModelScope)
    }

    override fun handle(action: RoomPermissionsAction) {
        when (action) {
            is RoomPermissionsAction.UpdatePermission -> updatePermission(action.permission, action.powerLevel)
        }
    }

    private fun updatePermission(permission: RoomPermission, powerLevel: Int) = withState { state ->
        val content = state.powerLevels.orEmpty().toMutableMap()
        if (permission.isEvent) {
            // The keys are turned into strings so the events map can take the new String-to-Int
            // entry, which replaces any old entry for that key.
            content["events"] = (content["events"] as? Map<*, *>).orEmpty().mapKeys { it.key.toString() } + (permission.key to powerLevel)
        } else {
            content[permission.key] = powerLevel
        }
        setState { copy(isLoading = true) }
        viewModelScope.launch {
            try {
                room?.stateService()?.sendStateEvent(POWER_LEVELS, "", content)
            } catch (failure: Throwable) {
                _viewEvents.post(RoomPermissionsViewEvents.Failure(failure))
            }
            setState { copy(isLoading = false) }
        }
    }
}
