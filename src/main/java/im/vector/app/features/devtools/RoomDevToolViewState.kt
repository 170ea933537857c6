/*
 * Defines the state of the room developer tools, with its nested screen modes and draft. It also
 * defines the actions and view events that pass between the screens, the activity and the view
 * model.
 */
package im.vector.app.features.devtools

import com.airbnb.mvrx.MavericksState
import im.vector.app.features.roomprofile.RoomProfileArgs
import org.gallarel.android.sdk.api.session.events.model.Event
import platform.SpaceIntent

/** The room's developer tools: the screen shown, the room's state events, and the event being written. */
data class RoomDevToolViewState(
        val roomId: String = "",
        val displayMode: Mode = Mode.Root,
        val stateEvents: List<Event> = emptyList(),
        val selectedStateEventType: String? = null,
        val sendEventDraft: SendEventDraft? = null,
        val sending: Boolean = false
) : MavericksState {

    /**
     * Lets Mavericks build the initial state from the RoomProfileArgs in the activity's intent;
     * every other field keeps its default.
     */
    constructor(args: RoomProfileArgs) : this(roomId = args.roomId)

    sealed class Mode {
        object Root : Mode()
        object StateEventList : Mode()
        // A data class, so two form modes are equal only when isState matches. Root and
        // StateEventList are single objects.
        data class SendEventForm(val isState: Boolean) : Mode()
    }

    /**
     * The fields stay null until the user types; the view model handles a null type, state key or
     * content.
     */
    data class SendEventDraft(val type: String? = null, val stateKey: String? = null, val content: String? = null)
}

sealed class RoomDevToolAction : SpaceIntent {
    object ExploreRoomState : RoomDevToolAction()
    data class ShowStateEventType(val stateEventType: String) : RoomDevToolAction()
    data class SendCustomEvent(val isStateEvent: Boolean) : RoomDevToolAction()
    data class CustomEventTypeChange(val type: String) : RoomDevToolAction()
    data class CustomEventStateKeyChange(val stateKey: String) : RoomDevToolAction()
    data class CustomEventContentChange(val content: String) : RoomDevToolAction()
    object SendCustomEventNow : RoomDevToolAction()
    object OnBackPressed : RoomDevToolAction()
}

sealed class RoomDevToolViewEvents {
    object Dismiss : RoomDevToolViewEvents()
    data class ShowAlertMessage(val message: String) : RoomDevToolViewEvents()
    data class ShowSnackMessage(val message: String) : RoomDevToolViewEvents()
}
