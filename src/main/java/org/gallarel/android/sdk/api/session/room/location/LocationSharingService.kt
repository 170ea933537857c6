package org.gallarel.android.sdk.api.session.room.location

/** Sharing locations in a room: one-off pins and live shares (beacons). */
interface LocationSharingService {
    /** Sends a one-off location; returns the local echo id. */
    suspend fun sendStaticLocation(latitude: Double, longitude: Double, uncertainty: Double?, isUserLocation: Boolean): String

    /** Starts a live share that stops by itself after [timeoutMillis]; returns the beacon event id. */
    suspend fun startLiveLocationShare(timeoutMillis: Long, description: String): String

    suspend fun stopLiveLocationShare(): Boolean

    /** Redacts a live share: its beacon info event and the locations sent for it. */
    suspend fun redactLiveLocationShare(beaconInfoEventId: String, reason: String?)
}
