package im.vector.app.features.widgets

import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.features.themes.ThemeProvider
import widgets.RoomWidget
import javax.inject.Inject

/** Builds the arguments of the widget screens from the open session and the theme; the navigator holds one. */
class WidgetArgsBuilder @Inject constructor(
        private val sessionHolder: ActiveSessionHolder,
        private val themeProvider: ThemeProvider,
) {

    /** The arguments to open the widget [widget] of the room [roomId], in the app's current theme. */
    fun buildRoomWidgetArgs(roomId: String, widget: RoomWidget): WidgetArgs = WidgetArgs(
            baseUrl = widget.url.orEmpty(),
            roomId = roomId,
            widgetId = widget.widgetId,
            widgetName = widget.name,
            urlParams = mapOf("theme" to if (themeProvider.isLightTheme()) "light" else "dark"),
            userId = sessionHolder.getSafeActiveSession()?.myUserId,
    )
}
