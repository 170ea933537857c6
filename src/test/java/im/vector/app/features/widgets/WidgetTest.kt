/*
 * Robolectric tests of room widgets, run under CoreTestApplication so that they share its object
 * graph. The first test stores a widget as room state, saves alice's session in the graph and
 * opens the widget through the navigator. It then checks that the URL the web view loaded has the
 * user and room filled in, and that a request sent through the JavaScript bridge gets a reply. The
 * second test checks which web-page resources are granted for a set of Android permission answers.
 */
package im.vector.app.features.widgets

import android.Manifest
import android.os.Looper
import android.webkit.PermissionRequest
import android.webkit.WebView
import app.di.ResourceIds
import im.vector.app.core.CoreTestApplication
import im.vector.app.features.widgets.webview.WebviewPermissionUtils
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHome
import org.gallarel.android.sdk.api.session.room.model.CreateRoomParams
import org.gallarel.android.sdk.eventually
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import widgets.RoomWidget

/** A room's widget opened by the navigator: its page gets the user and the room, and its requests are answered. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApplication::class)
class WidgetTest {
    private val home = SdkHome()
    private val app = RuntimeEnvironment.getApplication() as CoreTestApplication

    /**
     * Stopping the homeserver also cancels the app's queued work, which would otherwise run on a
     * later test's main looper.
     */
    @After fun tearDown() = home.stop()

    @Test
    fun theWidgetPageGetsItsUrlAndItsRequestsAnswered() = runBlocking {
        val alice = home.register("alice")
        val roomId = alice.roomService().createRoom(CreateRoomParams(name = "Board"))
        // The backslashes keep the placeholders as literal text, so the app itself must replace
        // them with alice's id and the room id.
        val widget = RoomWidget("w1", "m.custom", "https://widgets.test/board?user=\$matrix_user_id&room=\$matrix_room_id", "Board")
        alice.roomService().getRoom(roomId)!!.stateService().sendStateEvent("im.vector.modular.widgets", "w1", mapOf("type" to "m.custom", "url" to widget.url!!))
        alice.syncOnce()
        app.graph.common.activeSessionHolder.get().saveSession(alice)

        app.graph.core.navigator.get().openRoomWidget(app, roomId, widget)
        // Robolectric only records started activities, so the test builds WidgetActivity from the
        // intent the navigator started.
        val activity = Robolectric.buildActivity(WidgetActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val webView = activity.findViewById<WebView>(ResourceIds.webView)
        val url = android.net.Uri.parse(shadowOf(webView).lastLoadedUrl)
        assertEquals(alice.myUserId, url.getQueryParameter("user"))
        assertEquals(roomId, url.getQueryParameter("room"))

        val bridge = shadowOf(webView).getJavascriptInterface("WidgetBridge")
        // The bridge is called by reflection, the way the page's script would call it, because the
        // test sees it only as an Object.
        bridge.javaClass.getMethod("onWidgetMessage", String::class.java).apply { isAccessible = true }
                .invoke(bridge, """{"api":"fromWidget","action":"get_membership_count","requestId":"r1"}""")
        // The reply arrives as JavaScript evaluated in the web view, so the main looper is idled
        // until a script that carries request id r1 appears.
        val posted = eventually { shadowOf(Looper.getMainLooper()).idle(); shadowOf(webView).lastEvaluatedJavascript?.takeIf { "r1" in it } }
        // Alice is the room's only member, so the count is 1.
        assertTrue(posted, "\"response\":1" in posted)
    }

    @Test
    fun onlyResourcesWhoseAndroidPermissionsWereGivenAreGranted() {
        val asked = listOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE, PermissionRequest.RESOURCE_AUDIO_CAPTURE, PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID)
        // CAMERA is refused, so video capture is dropped; the test expects protected media to be
        // granted even though the map has no entry for it.
        val granted = WebviewPermissionUtils.filterPermissionsToBeGranted(asked, mapOf(Manifest.permission.CAMERA to false, Manifest.permission.RECORD_AUDIO to true))
        assertEquals(listOf(PermissionRequest.RESOURCE_AUDIO_CAPTURE, PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID), granted)
    }
}
