/*
 * Builds the widget URL once in init and posts it both into the state and as a one-off event. It
 * then follows the allowed-widgets account data to set the status the activity reacts to. Page
 * load callbacks set webviewLoadedUrl. Widget messages are parsed into a map, answered by
 * WidgetPostAPIHandler and posted back as JSON.
 */
package im.vector.app.features.widgets

import android.net.Uri
import app.factory.ViewModelFactoryDelegate
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.features.widgets.permissions.RoomWidgetPermissionViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.gallarel.android.sdk.api.session.Session
import org.json.JSONObject
import platform.VectorViewModel
import resources.StringProvider

/**
 * The widget screen: makes the widget's URL from its template (the user, the room, the widget) and
 * answers the messages the widget's page posts to the app.
 */
class WidgetViewModel(
        initialState: WidgetViewState,
        widgetPostAPIHandlerFactory: WidgetPostAPIHandler.Factory,
        private val stringProvider: StringProvider,
        private val session: Session,
) : VectorViewModel<WidgetViewState, WidgetAction, WidgetViewEvents>(initialState) {

    interface Factory : MavericksAssistedViewModelFactory<WidgetViewModel, WidgetViewState> {
        override fun create(initialState: WidgetViewState): WidgetViewModel
    }

    companion object : MavericksViewModelFactory<WidgetViewModel, WidgetViewState> by ViewModelFactoryDelegate(WidgetViewModel::class.java) {

        /** Fills the template variables of a widget URL and adds [urlParams]; each value is URL-encoded. */
        fun formatUrl(baseUrl: String, values: Map<String, String?>, urlParams: Map<String, String>): String {
            var url = baseUrl
            // Each $key is replaced as plain text; for example, the user id @a:b turns
            // $matrix_user_id into %40a%3Ab, and a null value turns it into nothing.
            values.forEach { (key, value) -> url = url.replace("\$$key", Uri.encode(value.orEmpty())) }
            val builder = Uri.parse(url).buildUpon()
            // Extra parameters go after the template's own query, for example theme=dark.
            urlParams.forEach { (key, value) -> builder.appendQueryParameter(key, value) }
            return builder.build().toString()
        }
    }

    private val roomId = initialState.roomId
    /**
     * Created with this widget's id, which it returns for get_widget_id.
     */
    private val widgetPostAPIHandler = widgetPostAPIHandlerFactory.create(initialState.widgetId)

    init {
        // An unknown user falls back to the user id as display name and to an empty avatar.
        val user = session.userService().getUser(session.myUserId)
        val url = formatUrl(initialState.baseUrl, mapOf(
                "matrix_user_id" to session.myUserId,
                "matrix_room_id" to initialState.roomId,
                "matrix_display_name" to (user?.displayName ?: session.myUserId),
                "matrix_avatar_url" to user?.avatarUrl,
                "matrix_widget_id" to initialState.widgetId,
        ), initialState.urlParams)
        setState { copy(formattedURL = Success(url)) }
        _viewEvents.post(WidgetViewEvents.OnURLFormatted(url))
        // A widget someone else added waits for the user's leave, kept in the account data.
        session.accountDataService().getLiveUserAccountDataEvent(RoomWidgetPermissionViewModel.ALLOWED_WIDGETS_TYPE)
                .onEach {
                    // Runs on each emission, so an Allow saved by the permission sheet turns the
                    // status to allowed and the activity adds the widget fragment; until the first
                    // emission the status stays unknown.
                    val allowed = RoomWidgetPermissionViewModel.isWidgetAllowed(session, roomId, initialState.widgetId)
                    setState { copy(status = if (allowed) WidgetStatus.WIDGET_ALLOWED else WidgetStatus.WIDGET_NOT_ALLOWED) }
                }
                .launchIn(viewModelScope)
    }

    override fun handle(action: WidgetAction) {
        when (action) {
            is WidgetAction.OnWebViewStartedToLoad -> setState { copy(webviewLoadedUrl = Loading()) }
            is WidgetAction.OnWebViewLoadingError -> setState { copy(webviewLoadedUrl = Fail(Throwable(action.errorDescription))) }
            is WidgetAction.OnWebViewLoadingSuccess -> setState { copy(webviewLoadedUrl = Success(action.url)) }
            is WidgetAction.OnWidgetMessage -> handleWidgetMessage(action.json)
            WidgetAction.Close -> _viewEvents.post(WidgetViewEvents.Close)
        }
    }

    private fun handleWidgetMessage(json: String) {
        // Text that is not a JSON object gets no answer.
        val request = runCatching { JSONObject(json) }.getOrNull() ?: return
        // JSON null becomes Kotlin null, so the handler's type checks treat it like a missing key;
        // nested objects stay JSONObject.
        val eventData = request.keys().asSequence().associateWith { request.opt(it).takeUnless { value -> value == JSONObject.NULL } }
        val answer = widgetPostAPIHandler.handleWidgetRequest(roomId, eventData)
        // The reply keeps every field of the request and adds response.
        _viewEvents.post(WidgetViewEvents.PostToWidget(JSONObject(answer).toString()))
    }
}
