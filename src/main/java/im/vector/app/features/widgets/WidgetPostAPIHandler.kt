package im.vector.app.features.widgets

import com.calbenex.app.R
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.Membership
import resources.StringProvider

/**
 * Answers the requests a widget posts to the app (the widget API over postMessage) about its room:
 * a member's membership, the count of joined members, whether the user may send events. An answer
 * is the request with its "response" added; an unknown request gets an error.
 */
class WidgetPostAPIHandler(
        private val fromWidgetId: String,
        private val stringProvider: StringProvider,
        private val session: Session,
) {

    interface Factory {
        fun create(fromWidgetId: String): WidgetPostAPIHandler
    }

    fun handleWidgetRequest(roomId: String, eventData: Map<String, Any?>): Map<String, Any?> {
        val room = session.roomService().getRoom(roomId)
                ?: return withError(eventData, stringProvider.getString(R.string.widget_integration_room_not_visible))
        val response: Any = when (eventData["action"]) {
            "membership_state" -> {
                val userId = eventData["user_id"] as? String ?: return withError(eventData, stringProvider.getString(R.string.widget_integration_missing_parameter))
                mapOf("membership" to (room.membershipService().getRoomMember(userId)?.membership ?: Membership.NONE).value)
            }
            "get_membership_count" -> room.membershipService().getRoomMembers(listOf(Membership.JOIN)).size
            "can_send_event" -> room.membershipService().getRoomMember(session.myUserId)?.membership == Membership.JOIN
            "get_widget_id" -> fromWidgetId
            else -> return withError(eventData, stringProvider.getString(R.string.widget_integration_unknown_action))
        }
        return eventData + ("response" to response)
    }

    private fun withError(eventData: Map<String, Any?>, message: String): Map<String, Any?> =
            eventData + ("response" to mapOf("error" to mapOf("message" to message)))
}
