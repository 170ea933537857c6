/*
 * Saves the notified events as a JSON array in a file under filesDir and reads them back, so they
 * outlast the process. Each save rewrites the whole list. toJson and fromJson must agree on the
 * field names and on the "type" tag that selects the event class. Errors are logged, not thrown,
 * and a failed load gives an empty list.
 */
package im.vector.app.features.notifications

import android.content.Context
import org.gallarel.android.sdk.api.Matrix2
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber
import java.io.File
import javax.inject.Inject

/** Keeps the events whose notifications are shown across runs of the app, in a file of its own. */
class NotificationEventPersistence @Inject constructor(
        private val context: Context,
        private val matrix: Matrix2,
) {
    private val file: File get() = File(context.applicationContext.filesDir, FILE_NAME)

    fun loadEvents(): List<NotifiableEvent> {
        // No file means nothing was saved, or the last save had no events.
        if (!file.exists()) return emptyList()
        return try {
            // One entry missing a required field throws and empties the whole load; an entry of
            // unknown type only drops itself through mapNotNull.
            val array = JSONArray(file.readText())
            (0 until array.length()).mapNotNull { fromJson(array.getJSONObject(it)) }
        } catch (e: Exception) {
            Timber.e(e, "## Failed to load the notification events")
            emptyList()
        }
    }

    fun persistEvents(events: List<NotifiableEvent>) {
        // An empty list deletes the file instead of writing an empty array; loading then gives an
        // empty list all the same.
        if (events.isEmpty()) {
            file.delete()
            return
        }
        try {
            file.writeText(JSONArray(events.map { toJson(it) }).toString())
        } catch (e: Exception) {
            Timber.e(e, "## Failed to save the notification events")
        }
    }

    private fun toJson(event: NotifiableEvent): JSONObject {
        // org.json removes a key put with a null value, so a null editedEventId is stored as no
        // key at all, which str in fromJson reads back as null.
        val json = JSONObject()
                .put("eventId", event.eventId)
                .put("roomId", event.roomId)
                .put("editedEventId", event.editedEventId)
                .put("noisy", event.noisy)
                .put("isRedacted", event.isRedacted)
        // Any other event class gets no "type", so it is not restored.
        when (event) {
            is NotifiableMessageEvent -> json.put("type", "message")
                    .put("timestamp", event.timestamp).put("senderName", event.senderName).put("senderId", event.senderId)
                    .put("body", event.body).put("roomName", event.roomName).put("roomIsDirect", event.roomIsDirect)
                    .put("roomAvatarPath", event.roomAvatarPath).put("senderAvatarPath", event.senderAvatarPath)
            is InviteNotifiableEvent -> json.put("type", "invite")
                    .put("roomName", event.roomName).put("title", event.title).put("description", event.description).put("timestamp", event.timestamp)
            is SimpleNotifiableEvent -> json.put("type", "simple")
                    .put("title", event.title).put("description", event.description).put("timestamp", event.timestamp)
        }
        return json
    }

    private fun fromJson(json: JSONObject): NotifiableEvent? {
        // Absent keys and JSON nulls both give null.
        fun str(name: String) = if (json.isNull(name)) null else json.getString(name)
        // eventId, roomId and noisy are required; a missing one throws.
        val eventId = json.getString("eventId")
        val roomId = json.getString("roomId")
        val noisy = json.getBoolean("noisy")
        // An entry without isRedacted loads as false.
        val isRedacted = json.optBoolean("isRedacted")
        // The arguments are positional, so their order must follow each event class's constructor.
        return when (json.optString("type")) {
            "message" -> NotifiableMessageEvent(eventId, str("editedEventId"), noisy, json.getLong("timestamp"), str("senderName"), str("senderId"),
                    str("body"), roomId, str("roomName"), json.optBoolean("roomIsDirect"), str("roomAvatarPath"), str("senderAvatarPath"), isRedacted)
            "invite" -> InviteNotifiableEvent(eventId, str("editedEventId"), noisy, roomId, str("roomName"), json.getString("title"),
                    json.getString("description"), json.getLong("timestamp"), isRedacted)
            "simple" -> SimpleNotifiableEvent(eventId, str("editedEventId"), noisy, roomId, json.getString("title"),
                    json.getString("description"), json.getLong("timestamp"), isRedacted)
            else -> null
        }
    }

    companion object {
        private const val FILE_NAME = "notifications.json"
    }
}
