/*
 * Reads a room's widgets from the session store's state events, keeping only events of a widget
 * type that have non-empty content.
 */
package widgets

import storage.SessionStore

/** The widgets of the session's rooms, from their widget state events. */
interface WidgetService {
    fun getRoomWidgets(roomId: String): List<RoomWidget>
}

/**
 * widgetId is the event's state key, or empty when the event has none.
 */
data class RoomWidget(val widgetId: String, val type: String?, val url: String?, val name: String?)

class DefaultWidgetService(private val sessionStore: SessionStore) : WidgetService {
    override fun getRoomWidgets(roomId: String): List<RoomWidget> = sessionStore.read {
        // An unknown room, or one without state events, gives an empty list. Any content field of
        // the wrong type becomes null.
        rooms[roomId]?.stateEvents?.values.orEmpty()
                .filter { it.type in WIDGET_TYPES && it.content?.isNotEmpty() == true }
                .map { RoomWidget(it.stateKey.orEmpty(), it.content?.get("type") as? String, it.content?.get("url") as? String, it.content?.get("name") as? String) }
    }

    companion object {
        private val WIDGET_TYPES = setOf("im.vector.modular.widgets", "m.widget")
    }
}
