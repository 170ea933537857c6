package locate

import org.gallarel.android.sdk.api.session.events.model.EventType
import sending.EventSender

/** Sends locations to a room: one-off pins, and the live shares' beacon info and positions. */
class LocationTask(private val eventSender: EventSender, private val stateTask: roomdata.StateTask, private val userId: String) {
    suspend fun sendStaticLocation(roomId: String, latitude: Double, longitude: Double, uncertainty: Double?, isUserLocation: Boolean, now: Long): String {
        val geoUri = "geo:$latitude,$longitude" + (uncertainty?.let { ";u=$it" } ?: "")
        return eventSender.sendEvent(roomId, EventType.MESSAGE, mapOf(
                "msgtype" to "m.location", "body" to "Location was shared at $geoUri", "geo_uri" to geoUri,
                "m.location" to mapOf("uri" to geoUri), "m.ts" to now, "m.asset" to mapOf("type" to if (isUserLocation) "m.self" else "m.pin")))
    }

    /** Starts (or, with live false, stops) the user's live share: the beacon info is state keyed by the user. */
    suspend fun sendBeaconInfo(roomId: String, description: String, timeoutMillis: Long, live: Boolean, now: Long): String =
            stateTask.sendStateEvent(roomId, EventType.BEACON_INFO, userId, mapOf("description" to description, "timeout" to timeoutMillis, "live" to live, "m.ts" to now))
}
