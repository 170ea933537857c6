/*
 * Reads who added a widget from the room's widget state events. The user's per-widget answers are
 * kept in one account data event, a map from widget id to true or false. WidgetViewModel also
 * reads isWidgetAllowed. handle writes the answer, and the sheet is told to close only after the
 * write succeeds.
 */
package im.vector.app.features.widgets.permissions

import android.net.Uri
import app.factory.ViewModelFactoryDelegate
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.features.widgets.WidgetArgs
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import platform.SpaceIntent
import platform.VectorViewModel

data class RoomWidgetPermissionViewState(
        val roomId: String,
        val widgetId: String,
        val widgetName: String? = null,
        /** The host the widget's page is loaded from, which gets what the widget is told. */
        val widgetDomain: String? = null,
        /** Who added the widget to the room. */
        val creatorUserId: String? = null,
) : MavericksState {
    /**
     * The host of the widget's base URL, or null when it has none, as with a relative path; init
     * fills in the creator.
     */
    constructor(args: WidgetArgs) : this(args.roomId, args.widgetId, args.widgetName, Uri.parse(args.baseUrl).host)
}

sealed class RoomWidgetPermissionActions : SpaceIntent {
    object AllowWidget : RoomWidgetPermissionActions()
    object BlockWidget : RoomWidgetPermissionActions()
}

sealed class RoomWidgetPermissionViewEvents {
    data class Close(val allowed: Boolean) : RoomWidgetPermissionViewEvents()
}

/** Asks the user whether a widget that someone else added to a room may be loaded, and keeps the answer in the account data. */
class RoomWidgetPermissionViewModel(
        initialState: RoomWidgetPermissionViewState,
        private val session: Session,
) : VectorViewModel<RoomWidgetPermissionViewState, RoomWidgetPermissionActions, RoomWidgetPermissionViewEvents>(initialState) {

    interface Factory : MavericksAssistedViewModelFactory<RoomWidgetPermissionViewModel, RoomWidgetPermissionViewState> {
        override fun create(initialState: RoomWidgetPermissionViewState): RoomWidgetPermissionViewModel
    }

    companion object : MavericksViewModelFactory<RoomWidgetPermissionViewModel, RoomWidgetPermissionViewState> by
            ViewModelFactoryDelegate<RoomWidgetPermissionViewModel, RoomWidgetPermissionViewState>(RoomWidgetPermissionViewModel::class.java) {
        /** Its content: {"widgets": {widget id: allowed}}. */
        const val ALLOWED_WIDGETS_TYPE = "im.vector.setting.allowed_widgets"
        /**
         * Both widget event types are searched, and each event's state key is the widget id.
         */
        private val WIDGET_EVENT_TYPES = setOf("im.vector.modular.widgets", "m.widget")

        /**
         * Returns the sender of the first matching widget event, or null if the room or the event
         * is not found. isWidgetAllowed also needs the stored value to be exactly true, so false
         * or a missing entry refuses the widget.
         */
        fun creatorOf(session: Session, roomId: String, widgetId: String): String? =
                session.roomService().getRoom(roomId)?.stateService()?.getStateEvents(WIDGET_EVENT_TYPES)?.firstOrNull { it.stateKey == widgetId }?.senderId

        /** A widget the user added is allowed; another one only once the user allowed it. */
        fun isWidgetAllowed(session: Session, roomId: String, widgetId: String): Boolean =
                creatorOf(session, roomId, widgetId) == session.myUserId ||
                        (session.accountDataService().getUserAccountDataEvent(ALLOWED_WIDGETS_TYPE)?.get("widgets") as? Map<*, *>)?.get(widgetId) == true
    }

    init {
        setState { copy(creatorUserId = creatorOf(session, roomId, widgetId)) }
    }

    override fun handle(action: RoomWidgetPermissionActions) {
        // Any action other than Allow stores false.
        val allowed = action == RoomWidgetPermissionActions.AllowWidget
        viewModelScope.launch {
            // Other widgets' answers are kept: a stored {w1: true} plus Block on w2 becomes {w1:
            // true, w2: false}.
            val widgets = (session.accountDataService().getUserAccountDataEvent(ALLOWED_WIDGETS_TYPE)?.get("widgets") as? Map<*, *>).orEmpty()
            // A failed write sends no Close, so the sheet stays open for another try.
            runCatching {
                session.accountDataService().updateUserAccountData(ALLOWED_WIDGETS_TYPE,
                        mapOf("widgets" to widgets + (awaitState().widgetId to allowed)))
            }.onSuccess {
                _viewEvents.post(RoomWidgetPermissionViewEvents.Close(allowed))
            }
        }
    }
}
