/*
 * Shares the device's location in rooms as a foreground service. Each start command that carries
 * RoomArgs opens a live share in its room, records the room under the returned beacon id in
 * roomArgsByBeaconId, and schedules the share's end after durationMillis. Every location from the
 * tracker is sent as a beacon event to each recorded share, and a share found inactive or redacted
 * is dropped. Once the map is empty, the service leaves the foreground and stops; bound clients
 * read its rooms from the map and receive failures through callback.
 */
package im.vector.app.features.location.live.tracking

import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Binder
import android.os.IBinder
import android.os.Parcelable
import androidx.core.content.IntentCompat
import dagger.hilt.android.AndroidEntryPoint
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.features.location.LocationData
import im.vector.app.features.location.LocationTracker
import im.vector.app.features.location.live.GetLiveLocationShareSummaryUseCase
import im.vector.app.features.redaction.CheckIfEventIsRedactedUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import org.gallarel.android.sdk.api.session.events.model.EventType
import timber.log.Timber
import javax.inject.Inject

/**
 * Shares the user's live location in rooms: starts a live share (a beacon) in each room it is started
 * for, sends each new location of the device to the running shares, and ends each share when its
 * time is up, when it was stopped or redacted elsewhere, or when no location can be had.
 */
@AndroidEntryPoint
class LocationSharingAndroidService : Hilt_LocationSharingAndroidService(), LocationTracker.Callback {

    @Parcelize
    data class RoomArgs(
            val sessionId: String,
            val roomId: String,
            val durationMillis: Long
    ) : Parcelable

    @Inject lateinit var liveLocationNotificationBuilder: LiveLocationNotificationBuilder
    @Inject lateinit var locationTracker: LocationTracker
    @Inject lateinit var activeSessionHolder: ActiveSessionHolder
    @Inject lateinit var getLiveLocationShareSummaryUseCase: GetLiveLocationShareSummaryUseCase
    @Inject lateinit var checkIfEventIsRedactedUseCase: CheckIfEventIsRedactedUseCase

    interface Callback {
        fun onServiceError(error: Throwable)
    }

    private val binder = LocalBinder()
    /**
     * Coroutines run on the main thread, and the SupervisorJob keeps one failing child from
     * cancelling the others. onDestroy cancels the scope together with every pending end timer.
     */
    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** The running shares: the room of each beacon info event id. */
    private val roomArgsByBeaconId = mutableMapOf<String, RoomArgs>()

    var callback: Callback? = null

    override fun onCreate() {
        super.onCreate()
        locationTracker.addCallback(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val roomArgs = intent?.let { IntentCompat.getParcelableExtra(it, EXTRA_ROOM_ARGS, RoomArgs::class.java) }
        // A start without args, such as a sticky restart with a null intent, stops the service
        // only when no share is running.
        if (roomArgs == null) {
            if (roomArgsByBeaconId.isEmpty()) stopSelf()
            return START_NOT_STICKY
        }
        val notification = liveLocationNotificationBuilder.buildLiveLocationSharingNotification(roomArgs.roomId)
        // Enters the foreground with the location type before the share is set up asynchronously.
        startForegroundCompat(FOREGROUND_SERVICE_NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION)
        serviceScope.launch { startLiveLocationShare(roomArgs) }
        return START_STICKY
    }

    private suspend fun startLiveLocationShare(roomArgs: RoomArgs) {
        // With no session or no room, nothing is recorded, and the service stops if no other share
        // is running.
        val room = activeSessionHolder.getSafeActiveSession()?.roomService()?.getRoom(roomArgs.roomId) ?: return tryToDestroyMe()
        val beaconId = try {
            room.locationSharingService().startLiveLocationShare(roomArgs.durationMillis, "")
        } catch (failure: Throwable) {
            Timber.e(failure, "## LocationSharingAndroidService. Cannot start the live share")
            callback?.onServiceError(failure)
            tryToDestroyMe()
            return
        }
        // A share is recorded only after the start call has returned its beacon id, so locations
        // go only to shares that exist.
        roomArgsByBeaconId[beaconId] = roomArgs
        // The tracker is started and asked for the last known location on every new share, not
        // only on the first one.
        locationTracker.start()
        locationTracker.requestLastKnownLocation()
        // Ends this share after its duration; for example, 900 000 ms gives fifteen minutes. If
        // the share was already stopped, stopSharingLocation finds no entry and returns.
        serviceScope.launch {
            delay(roomArgs.durationMillis)
            stopSharingLocation(beaconId)
        }
    }

    /** Ends the share [beaconId]: the user stops it, or its time is up. */
    suspend fun stopSharingLocation(beaconId: String) {
        // Removing the entry first makes a second stop for the same id do nothing.
        val roomArgs = roomArgsByBeaconId.remove(beaconId) ?: return
        val room = activeSessionHolder.getSafeActiveSession()?.roomService()?.getRoom(roomArgs.roomId)
        // With no session or no room, the call is skipped and the share still counts as ended.
        runCatching { room?.locationSharingService()?.stopLiveLocationShare() }
                .onFailure { failure ->
                    Timber.e(failure, "## LocationSharingAndroidService. Cannot stop the live share")
                    // On failure the share is put back, so it keeps receiving locations and stays
                    // listed for clients.
                    roomArgsByBeaconId[beaconId] = roomArgs
                    callback?.onServiceError(failure)
                }
        tryToDestroyMe()
    }

    override fun onLocationUpdate(locationData: LocationData) {
        serviceScope.launch {
            // Iterates over a copy, because sendLiveLocation may remove entries from the map
            // during the loop.
            roomArgsByBeaconId.toMap().forEach { (beaconId, roomArgs) -> sendLiveLocation(beaconId, roomArgs, locationData) }
        }
    }

    private suspend fun sendLiveLocation(beaconId: String, roomArgs: RoomArgs, locationData: LocationData) {
        val now = System.currentTimeMillis()
        val summary = getLiveLocationShareSummaryUseCase.execute(roomArgs.roomId, beaconId, now)
        // A failed redaction check counts as not redacted.
        val redacted = runCatching { checkIfEventIsRedactedUseCase.execute(roomArgs.roomId, beaconId) }.getOrDefault(false)
        // A null summary counts as still active. Only an explicitly inactive summary or a
        // redaction ends the share here, and it ends without calling stopLiveLocationShare.
        if (summary?.isActive == false || redacted) {
            roomArgsByBeaconId.remove(beaconId)
            tryToDestroyMe()
            return
        }
        val room = activeSessionHolder.getSafeActiveSession()?.roomService()?.getRoom(roomArgs.roomId) ?: return
        room.sendService().sendEvent(EventType.BEACON, beaconContent(beaconId, locationData, now))
    }

    override fun onNoLocationProviderAvailable() {
        // Copies the ids first, because each stop removes its own entry.
        serviceScope.launch { roomArgsByBeaconId.keys.toList().forEach { stopSharingLocation(it) } }
    }

    private fun tryToDestroyMe() {
        // Leaves the foreground and stops only when no share remains; otherwise it does nothing.
        if (roomArgsByBeaconId.isEmpty()) {
            stopForegroundCompat()
            stopSelf()
        }
    }

    /**
     * Returns rooms rather than beacons, so two shares in one room give a single id.
     */
    fun getRoomIdsOfActiveLives(): Set<String> = roomArgsByBeaconId.values.map { it.roomId }.toSet()

    override fun onBind(intent: Intent?): IBinder = binder

    override fun onDestroy() {
        locationTracker.removeCallback(this)
        serviceScope.cancel()
        super.onDestroy()
    }

    inner class LocalBinder : Binder() {
        fun getService(): LocationSharingAndroidService = this@LocationSharingAndroidService
    }

    /**
     * beaconContent links each location to its share through an m.reference relation. Latitude
     * 51.5 and longitude -0.12 give geo:51.5,-0.12, and a non-null uncertainty appends ;u=
     * followed by its value.
     */
    companion object {
        const val EXTRA_ROOM_ARGS = "EXTRA_ROOM_ARGS"
        private const val FOREGROUND_SERVICE_NOTIFICATION_ID = 300

        /** The content of a location sent for the live share [beaconId]. */
        fun beaconContent(beaconId: String, locationData: LocationData, timestamp: Long): Map<String, Any> = mapOf(
                "m.relates_to" to mapOf("rel_type" to "m.reference", "event_id" to beaconId),
                "m.location" to mapOf("uri" to "geo:${locationData.latitude},${locationData.longitude}" +
                        (locationData.uncertainty?.let { ";u=$it" } ?: "")),
                "m.ts" to timestamp
        )
    }
}
