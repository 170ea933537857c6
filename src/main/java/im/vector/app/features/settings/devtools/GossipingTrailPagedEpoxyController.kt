/*
 * Turns each event into one coloured text item, keyed by its list position: type, sender, origin
 * server time in message-detail format, and a detail line picked by event type.
 */
package im.vector.app.features.settings.devtools

import app.ui.dialog.GenericButtonItem
import com.airbnb.epoxy.TypedEpoxyController
import com.calbenex.app.R
import im.vector.app.core.date.DateFormatKind
import im.vector.app.core.date.VectorDateFormatter
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.events.model.EventType
import resources.ColorProvider
import javax.inject.Inject

/** The key and secret sharing events: their type (requests and shares told apart by colour), sender, date and what they carry. */
class GossipingTrailPagedEpoxyController @Inject constructor(
        private val vectorDateFormatter: VectorDateFormatter,
        private val colorProvider: ColorProvider
) : TypedEpoxyController<List<Event>>() {

    override fun buildModels(data: List<Event>?) {
        // Ids are positions, so after a refresh Epoxy matches items by index, not by event; a null
        // list builds nothing.
        data.orEmpty().forEachIndexed { index, event ->
            val content = event.content.orEmpty()
            // A room key request with action "request" and body session_id "s1" reads "request
            // s1"; a missing value prints "null", or "" where ?: gives a fallback; any other type,
            // a null one included, shows its request_id.
            val detail = when (event.type) {
                EventType.ROOM_KEY_REQUEST -> "${content["action"]} ${(content["body"] as? Map<*, *>)?.get("session_id") ?: ""}"
                EventType.REQUEST_SECRET -> "${content["action"]} ${content["name"] ?: ""}"
                EventType.FORWARDED_ROOM_KEY -> "sessionId: ${content["session_id"]}"
                else -> "requestId: ${content["request_id"]}"
            }
            val isRequest = event.type == EventType.ROOM_KEY_REQUEST || event.type == EventType.REQUEST_SECRET
            GenericButtonItem().id(index.toLong())
                    .textColor(colorProvider.getColor(if (isRequest) R.color.dev_tools_gossip_request else R.color.dev_tools_gossip_share))
                    .text("${event.type}\nfrom: ${event.senderId}\n${vectorDateFormatter.format(event.originServerTs, DateFormatKind.MESSAGE_DETAIL)}\n$detail")
                    .addTo(this)
        }
    }
}
