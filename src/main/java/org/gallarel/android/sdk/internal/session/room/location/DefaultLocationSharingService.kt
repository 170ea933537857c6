/*
 * Sends location events for one room through LocationTask, stamping each with the Clock's current
 * time. A live share is a beacon info event with live set to true and a timeout. Stopping it sends
 * the beacon info again with live false and timeout 0, keeping the description. Redaction reads
 * from the SessionStore the beacons that relate to a beacon info, then redacts them all through
 * DeletionFeature.
 */
package org.gallarel.android.sdk.internal.session.room.location

import deletion.DeletionFeature
import locate.LocationTask
import location.LocationFeature
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.location.LocationSharingService
import storage.SessionStore
import time.Clock

/** Shares locations in a room: one-off pins, live shares that run out by themselves, and their redaction. */
class DefaultLocationSharingService(
        private val roomId: String,
        private val userId: String,
        private val locationTask: LocationTask,
        private val locationFeature: LocationFeature,
        private val deletionFeature: DeletionFeature,
        private val sessionStore: SessionStore,
        private val clock: Clock
) : LocationSharingService {
    fun interface Factory {
        fun create(roomId: String): DefaultLocationSharingService
    }

    override suspend fun sendStaticLocation(latitude: Double, longitude: Double, uncertainty: Double?, isUserLocation: Boolean) =
            locationTask.sendStaticLocation(roomId, latitude, longitude, uncertainty, isUserLocation, clock.epochMillis())

    override suspend fun startLiveLocationShare(timeoutMillis: Long, description: String) =
            locationTask.sendBeaconInfo(roomId, description, timeoutMillis, live = true, now = clock.epochMillis())

    override suspend fun stopLiveLocationShare(): Boolean {
        // Whether a share is running is judged against the current time. Only the running share
        // whose state key is the user's own id is stopped; with none, nothing is sent and false is
        // returned.
        val mine = locationFeature.runningLiveLocationShares(clock.epochMillis()).firstOrNull { it.stateKey == userId } ?: return false
        // A missing or non-string description is sent as an empty string.
        locationTask.sendBeaconInfo(roomId, mine.content?.get("description") as? String ?: "", 0L, live = false, now = clock.epochMillis())
        return true
    }

    override suspend fun redactLiveLocationShare(beaconInfoEventId: String, reason: String?) {
        @Suppress("UNCHECKED_CAST")
        val locations = sessionStore.read {
            rooms[roomId]?.events.orEmpty().filter { event ->
                event.type == EventType.BEACON && (event.content?.get("m.relates_to") as? Map<String, Any>)?.get("event_id") == beaconInfoEventId
            }.mapNotNull { it.eventId }
        }
        // The beacon info is redacted first, then each beacon in store order; if a redaction
        // throws, the ones after it are not redacted.
        deletionFeature.redact(beaconInfoEventId, reason)
        locations.forEach { deletionFeature.redact(it, reason) }
    }
}
