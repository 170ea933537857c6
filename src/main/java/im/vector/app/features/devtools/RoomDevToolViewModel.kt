/*
 * Holds the single state behind every developer-tools screen and turns each action into a state
 * change or a view event. Form edits only copy into the draft. sendEvent checks the draft, marks
 * the state as sending, sends on viewModelScope, then returns to Root or reports the error.
 */
package im.vector.app.features.devtools

import app.factory.ViewModelFactoryDelegate
import com.airbnb.mvrx.MavericksViewModelFactory
import com.calbenex.app.R
import com.squareup.moshi.Types
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import error.ErrorFormatter
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.internal.di.MoshiProvider
import platform.VectorViewModel
import resources.StringProvider

/**
 * The room's developer tools: lists the room's current state events by type, and sends an event
 * of any type (a state event with its state key, or a timeline event) with JSON content written by hand.
 */
class RoomDevToolViewModel @AssistedInject constructor(
        @Assisted val initialState: RoomDevToolViewState,
        private val errorFormatter: ErrorFormatter,
        private val stringProvider: StringProvider,
        private val session: Session
) : VectorViewModel<RoomDevToolViewState, RoomDevToolAction, RoomDevToolViewEvents>(initialState) {

    /**
     * Mavericks supplies the initial state at creation; the other constructor parameters come from
     * injection.
     */
    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<RoomDevToolViewModel, RoomDevToolViewState> {
        override fun create(initialState: RoomDevToolViewState): RoomDevToolViewModel
    }

    companion object : MavericksViewModelFactory<RoomDevToolViewModel, RoomDevToolViewState> by ViewModelFactoryDelegate(RoomDevToolViewModel::class.java)

    /**
     * Looked up once for initialState.roomId. When it is null, loading state yields an empty list
     * and sending stops without a message.
     */
    private val room = session.roomService().getRoom(initialState.roomId)

    /**
     * Parses the content text into a map. Text that isn't a JSON object, empty text included,
     * either fails or gives null, and sendEvent reports it as malformed.
     */
    private val contentAdapter = MoshiProvider.providesMoshi().adapter<Map<String, Any>>(
            Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java))

    private fun loadState() = setState { copy(stateEvents = room?.stateService()?.getStateEvents(emptySet()).orEmpty()) }

    override fun handle(action: RoomDevToolAction) {
        // Edits copy into the draft only when one exists. With no draft, as after going back to
        // Root, they are dropped.
        when (action) {
            RoomDevToolAction.ExploreRoomState -> {
                // Loading before switching mode refreshes the events each time the list is opened.
                // Clearing the selected type opens the list at its types.
                loadState()
                setState { copy(displayMode = RoomDevToolViewState.Mode.StateEventList, selectedStateEventType = null) }
            }
            is RoomDevToolAction.ShowStateEventType -> setState { copy(selectedStateEventType = action.stateEventType) }
            is RoomDevToolAction.SendCustomEvent -> setState {
                // Each entry to the form starts from an empty draft. isStateEvent decides whether
                // a state key is asked for.
                copy(displayMode = RoomDevToolViewState.Mode.SendEventForm(action.isStateEvent), sendEventDraft = RoomDevToolViewState.SendEventDraft())
            }
            is RoomDevToolAction.CustomEventTypeChange -> setState { copy(sendEventDraft = sendEventDraft?.copy(type = action.type)) }
            is RoomDevToolAction.CustomEventStateKeyChange -> setState { copy(sendEventDraft = sendEventDraft?.copy(stateKey = action.stateKey)) }
            is RoomDevToolAction.CustomEventContentChange -> setState { copy(sendEventDraft = sendEventDraft?.copy(content = action.content)) }
            RoomDevToolAction.SendCustomEventNow -> sendEvent()
            RoomDevToolAction.OnBackPressed -> onBackPressed()
        }
    }

    /**
     * In the list with a type selected, back clears the type. In the type list or the form, back
     * goes to Root and drops the draft. At Root it posts Dismiss.
     */
    private fun onBackPressed() = withState { state ->
        when {
            state.displayMode == RoomDevToolViewState.Mode.StateEventList && state.selectedStateEventType != null ->
                setState { copy(selectedStateEventType = null) }
            state.displayMode == RoomDevToolViewState.Mode.Root -> _viewEvents.post(RoomDevToolViewEvents.Dismiss)
            else -> setState { copy(displayMode = RoomDevToolViewState.Mode.Root, sendEventDraft = null) }
        }
    }

    /**
     * The checks run in order and the first to fail stops: form mode, a draft, a type that is
     * non-empty once trimmed, content that parses, then the room. For example, type "  " trims to
     * empty and shows the no-type alert, and content "[1]" is not an object, so it shows the
     * malformed alert.
     */
    private fun sendEvent() = withState { state ->
        val isState = (state.displayMode as? RoomDevToolViewState.Mode.SendEventForm)?.isState ?: return@withState
        val draft = state.sendEventDraft ?: return@withState
        val type = draft.type?.trim()
        if (type.isNullOrEmpty()) {
            _viewEvents.post(RoomDevToolViewEvents.ShowAlertMessage(stringProvider.getString(R.string.dev_tools_error_no_message_type)))
            return@withState
        }
        val content = runCatching { contentAdapter.fromJson(draft.content.orEmpty()) }.getOrNull()
        if (content == null) {
            _viewEvents.post(RoomDevToolViewEvents.ShowAlertMessage(stringProvider.getString(R.string.dev_tools_error_malformed_json)))
            return@withState
        }
        val room = room ?: return@withState
        // Sending is set before the launch, so the form disables its inputs for the whole request.
        setState { copy(sending = true) }
        viewModelScope.launch {
            runCatching {
                // A state key that was never typed is sent as an empty string.
                if (isState) room.stateService().sendStateEvent(type, draft.stateKey.orEmpty(), content)
                else room.sendService().sendEvent(type, content)
            }.onSuccess {
                // Success returns to Root and drops the draft. Failure keeps the form and its
                // draft, turns the inputs back on and shows the formatted error.
                setState { copy(sending = false, displayMode = RoomDevToolViewState.Mode.Root, sendEventDraft = null) }
                _viewEvents.post(RoomDevToolViewEvents.ShowSnackMessage(stringProvider.getString(R.string.dev_tools_success_event)))
            }.onFailure {
                setState { copy(sending = false) }
                _viewEvents.post(RoomDevToolViewEvents.ShowAlertMessage(errorFormatter.toHumanReadable(it)))
            }
        }
    }
}
