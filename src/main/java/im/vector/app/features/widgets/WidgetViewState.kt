/*
 * Holds the widget screen's state, which Mavericks builds from WidgetArgs. Alongside it are the
 * actions the fragment and activity send to WidgetViewModel and the one-off events it sends back.
 */
package im.vector.app.features.widgets

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import platform.SpaceIntent

/**
 * Stays UNKNOWN until the allowed-widgets check first runs; while it does, the activity does
 * nothing.
 */
enum class WidgetStatus {
    UNKNOWN,
    WIDGET_NOT_ALLOWED,
    WIDGET_ALLOWED
}

data class WidgetViewState(
        val roomId: String,
        val widgetId: String,
        val baseUrl: String,
        val widgetName: String? = null,
        val urlParams: Map<String, String> = emptyMap(),
        val status: WidgetStatus = WidgetStatus.UNKNOWN,
        val formattedURL: Async<String> = Uninitialized,
        val webviewLoadedUrl: Async<String> = Uninitialized,
) : MavericksState {

    /**
     * Mavericks calls this with the parcel stored under KEY_ARG; status and both load states start
     * at their defaults.
     */
    constructor(args: WidgetArgs) : this(
            roomId = args.roomId,
            widgetId = args.widgetId,
            baseUrl = args.baseUrl,
            widgetName = args.widgetName,
            urlParams = args.urlParams,
    )
}

sealed class WidgetAction : SpaceIntent {
    data class OnWebViewStartedToLoad(val url: String) : WidgetAction()
    data class OnWebViewLoadingError(val url: String, val errorDescription: String) : WidgetAction()
    data class OnWebViewLoadingSuccess(val url: String) : WidgetAction()
    /** A message the widget posted to the app, as JSON. */
    data class OnWidgetMessage(val json: String) : WidgetAction()
    /**
     * Makes the view model post Close, which finishes the activity.
     */
    object Close : WidgetAction()
}

sealed class WidgetViewEvents {
    object Close : WidgetViewEvents()
    data class OnURLFormatted(val formattedURL: String) : WidgetViewEvents()
    /** The answer to post back to the widget, as JSON. */
    data class PostToWidget(val json: String) : WidgetViewEvents()
}
