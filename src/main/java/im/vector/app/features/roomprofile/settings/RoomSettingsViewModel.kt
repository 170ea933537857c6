/*
 * Holds the settings screen's state for one room. It reads the room's summary, history visibility
 * and join rule from the session, records edits as pending values, and on save sends only the
 * values that were edited. Reading lasts as long as the view model's scope, and each save runs in
 * its own coroutine.
 */
package im.vector.app.features.roomprofile.settings

import androidx.lifecycle.asFlow
import app.factory.ViewModelFactoryDelegate
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.features.settings.VectorPreferences
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session2
import platform.VectorViewModel

/**
 * State event types. Both are sent with an empty state key, and their content keys are
 * history_visibility and join_rule.
 */
internal const val HISTORY_VISIBILITY = "m.room.history_visibility"
internal const val JOIN_RULES = "m.room.join_rules"

/** Edits a room's name, topic, history visibility and join rule, and sends what changed to the room on save. */
class RoomSettingsViewModel @AssistedInject constructor(
        @Assisted initialState: RoomSettingsViewState,
        private val vectorPreferences: VectorPreferences,
        private val session: Session2
) : VectorViewModel<RoomSettingsViewState, RoomSettingsAction, RoomSettingsViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<RoomSettingsViewModel, RoomSettingsViewState> {
        override fun create(initialState: RoomSettingsViewState): RoomSettingsViewModel
    }

    companion object : MavericksViewModelFactory<RoomSettingsViewModel, RoomSettingsViewState> by ViewModelFactoryDelegate(RoomSettingsViewModel::class.java)

    /**
     * Null when the session has no room with this id. In that case no state is ever loaded and
     * save returns without doing anything.
     */
    private val room = session.roomService().getRoom(initialState.roomId)

    init {
        /**
         * Each summary update also re-reads both state events, so changes made elsewhere show up.
         * A missing event or non-string content gives null, and an emission without a summary
         * leaves the state as it was.
         */
        room?.getRoomSummaryLive()?.asFlow()
                ?.onEach { summary ->
                    val historyVisibility = room.stateService().getStateEvent(HISTORY_VISIBILITY)?.content?.get("history_visibility") as? String
                    val joinRule = room.stateService().getStateEvent(JOIN_RULES)?.content?.get("join_rule") as? String
                    summary.getOrNull()?.let { setState { copy(roomSummary = Success(it), historyVisibility = historyVisibility, joinRule = joinRule) } }
                }
                ?.launchIn(viewModelScope)
    }

    /**
     * Edits only change the pending values; nothing reaches the room until Save.
     */
    override fun handle(action: RoomSettingsAction) {
        when (action) {
            is RoomSettingsAction.SetRoomName -> setState { copy(newName = action.newName) }
            is RoomSettingsAction.SetRoomTopic -> setState { copy(newTopic = action.newTopic) }
            is RoomSettingsAction.SetRoomHistoryVisibility -> setState { copy(newHistoryVisibility = action.visibility) }
            is RoomSettingsAction.SetRoomJoinRule -> setState { copy(newJoinRule = action.joinRule) }
            RoomSettingsAction.Save -> save()
        }
    }

    private fun save() = withState { state ->
        val stateService = room?.stateService() ?: return@withState
        setState { copy(isLoading = true) }
        viewModelScope.launch {
            try {
                // The values are sent one after another in this order, and each null value is
                // skipped. For example, with only newTopic set, only updateTopic runs. A throw
                // stops the remaining sends and skips the clearing, so the form keeps every
                // pending value.
                state.newName?.let { stateService.updateName(it) }
                state.newTopic?.let { stateService.updateTopic(it) }
                state.newHistoryVisibility?.let { stateService.sendStateEvent(HISTORY_VISIBILITY, "", mapOf("history_visibility" to it)) }
                state.newJoinRule?.let { stateService.sendStateEvent(JOIN_RULES, "", mapOf("join_rule" to it)) }
                setState { copy(newName = null, newTopic = null, newHistoryVisibility = null, newJoinRule = null) }
                _viewEvents.post(RoomSettingsViewEvents.Success)
            } catch (failure: Throwable) {
                _viewEvents.post(RoomSettingsViewEvents.Failure(failure))
            }
            // Reached after both success and failure, so the form is enabled again either way.
            setState { copy(isLoading = false) }
        }
    }
}
