/*
 * Checks location sharing against a test homeserver and Robolectric's location shadows. signIn
 * registers a user, creates a room, makes the session active, grants fine location and simulates
 * one GPS fix. Each test then sends, shows or opens that fix. findEvent reads the room timeline
 * until an event matches, which is how the sent static location and the live beacon are checked.
 * The last test checks location comparison with no server at all.
 */
package im.vector.app.features.location

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.di.ResourceIds
import im.vector.app.core.CoreTestApplication
import im.vector.app.features.location.domain.usecase.CompareLocationsUseCase
import im.vector.app.features.location.live.map.LiveLocationMapViewActivity
import im.vector.app.features.location.live.tracking.LocationSharingAndroidService
import im.vector.app.features.location.preview.LocationPreviewFragment
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHome
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.model.CreateRoomParams
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import org.gallarel.android.sdk.api.session.room.timeline.TimelineSettings
import org.gallarel.android.sdk.eventually
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Locations shared in a room: the user's one from the location screen, and a live share from its service, seen on the room's live map. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApplication::class)
class LocationSharingTest {
    private val home = SdkHome()
    private val app = RuntimeEnvironment.getApplication() as CoreTestApplication

    @After fun tearDown() = home.stop()

    /**
     * The fix is simulated here, before any screen or service starts, so the first location they
     * can read is 48.85, 2.35 with accuracy 12. Returns the session paired with the new room id.
     */
    private fun signIn(): Pair<Session, String> = runBlocking {
        val alice = home.register("alice")
        val roomId = alice.roomService().createRoom(CreateRoomParams(name = "Walk"))
        alice.syncOnce()
        app.graph.common.activeSessionHolder.get().saveSession(alice)
        alice.startSync(true)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locationManager = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // In the geo URIs asserted below, the accuracy 12f appears as u=12.0, the Float's string
        // form.
        locationManager.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 48.85; longitude = 2.35; accuracy = 12f })
        alice to roomId
    }

    /**
     * Builds a 20-event timeline from the latest event. Each poll scans the snapshot for a match.
     * On no match, it restarts the timeline at its live end and yields null, so eventually polls
     * again. The timeline is disposed once a match is returned.
     */
    private fun Session.findEvent(roomId: String, match: (TimelineEvent) -> Boolean): TimelineEvent {
        val timeline = roomService().getRoom(roomId)!!.timelineService().createTimeline(null, TimelineSettings(20))
        timeline.start()
        return eventually { timeline.getSnapshot().firstOrNull(match) ?: null.also { timeline.restartWithEventId(null) } }.also { timeline.dispose() }
    }

    @Test
    fun theUserLocationIsSentFromTheLocationScreen() {
        val (alice, roomId) = signIn()
        app.graph.core.navigator.get().openLocationSharing(app, roomId)
        val activity = Robolectric.buildActivity(LocationSharingActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<android.view.View>(ResourceIds.currentLocationOption).performClick()
        // Each poll runs pending main-looper work, then checks whether the activity is finishing
        // after the click.
        eventually { shadowOf(Looper.getMainLooper()).idle(); activity.isFinishing.takeIf { it } }
        // The sent message is found by its m.location msgtype; its geo_uri carries the simulated
        // coordinates and accuracy.
        val sent = alice.findEvent(roomId) { it.root.getClearContent()?.get("msgtype") == "m.location" }
        assertEquals("geo:48.85,2.35;u=12.0", sent.root.getClearContent()!!["geo_uri"])
        alice.stopSync()
    }

    @Test
    fun aLiveShareSendsTheDeviceLocationAndShowsOnTheMap() {
        val (alice, roomId) = signIn()
        val intent = Intent(app, LocationSharingAndroidService::class.java)
                .putExtra(LocationSharingAndroidService.EXTRA_ROOM_ARGS, LocationSharingAndroidService.RoomArgs(alice.sessionId, roomId, 60_000L))
        // Starts the service directly with room arguments naming the session and the room;
        // startCommand(0, 1) delivers the intent.
        val service = Robolectric.buildService(LocationSharingAndroidService::class.java, intent).create().startCommand(0, 1).get()
        // Polls until the service lists the room among its active live shares.
        eventually { shadowOf(Looper.getMainLooper()).idle(); service.getRoomIdsOfActiveLives().takeIf { roomId in it } }
        val beacon = alice.findEvent(roomId) { it.root.type == EventType.BEACON }
        // The beacon's m.location content holds only the uri, built from the same simulated fix.
        assertEquals(mapOf("uri" to "geo:48.85,2.35;u=12.0"), beacon.root.getClearContent()!!["m.location"])
        // The service must still be running in the foreground after the beacon is sent.
        assertFalse(shadowOf(service).isForegroundStopped)

        app.graph.core.navigator.get().openLiveLocationMap(app, roomId)
        val map = Robolectric.buildActivity(LiveLocationMapViewActivity::class.java, shadowOf(app).nextStartedActivity).setup().resume().get()
        val users = map.findViewById<RecyclerView>(com.calbenex.app.R.id.pinsList)
        // Each poll re-runs the map fragment's onResume, drains the main looper, and lays the list
        // out at 1000 by 1000 so the RecyclerView creates its rows. It ends when the first row
        // shows a non-empty display name.
        eventually {
            map.supportFragmentManager.fragments.single().onResume()
            shadowOf(Looper.getMainLooper()).idle()
            users.measure(0, 0); users.layout(0, 0, 1000, 1000)
            users.getChildAt(0)?.findViewById<TextView>(com.calbenex.app.R.id.itemUserDisplayNameTextView)?.text?.toString()?.takeIf { it.isNotEmpty() }
        }
        alice.stopSync()
    }

    @Test
    fun aLocationOfTheRoomOpensInThePreviewThenInAMapsApp() {
        val (alice, roomId) = signIn()
        app.graph.core.navigator.get().openLocationPreview(app, roomId, "geo:48.85,2.35;u=12.0", null)
        val activity = Robolectric.buildActivity(LocationSharingActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val preview = activity.supportFragmentManager.fragments.single() as LocationPreviewFragment
        val map = preview.requireView().findViewById<MapTilerMapView>(ResourceIds.mapView)
        // Waits until the map's pin image has a drawable before clicking the map.
        eventually { map.pinImage.drawable }
        map.performClick()
        // The click starts an intent whose geo URI drops the accuracy and repeats the coordinates
        // as a query: "geo:48.85,2.35;u=12.0" becomes "geo:48.85,2.35?q=48.85,2.35".
        assertEquals("geo:48.85,2.35?q=48.85,2.35", shadowOf(activity).nextStartedActivity.data.toString())
        alice.stopSync()
    }

    @Test
    fun locationsLessThanAMetreApartAreTheSamePlace() {
        // A dynamic proxy implementing Session answers every call with null, so the use case can
        // be built without a homeserver.
        val session = java.lang.reflect.Proxy.newProxyInstance(Session::class.java.classLoader, arrayOf(Session::class.java)) { _, _, _ -> null } as Session
        val compare = CompareLocationsUseCase(session)
        // Worked numbers: a degree of latitude is about 111 km. The 0.000005° difference is
        // therefore about 0.56 m and counts as the same place, while 0.0001° below is about 11 m
        // and does not.
        assertTrue(compare.execute(LocationData(48.85, 2.35, null), LocationData(48.850005, 2.35, null)))
        assertFalse(compare.execute(LocationData(48.85, 2.35, null), LocationData(48.8501, 2.35, null)))
    }
}
