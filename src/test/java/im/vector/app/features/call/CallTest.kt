/*
 * Runs the call features against a local SdkHome server, using the app's Hilt singleton graph.
 * signIn registers alice, starts her sync and makes her the active session. openRoomScreen goes
 * through the navigator and waits for the timeline fragment, and callFromTheRoomScreen starts a
 * voice call from the room menu and builds the call screen. callService reads started services
 * until the call service's intent. sent polls the server's room timeline for the last event of a
 * type, so the tests check what reached the server. The tests cover hang-up, answering an invite
 * with screen sharing, transfer, PSTN lookup and the telecom service declaration.
 */
package im.vector.app.features.call

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.telecom.ConnectionService
import android.view.ViewGroup
import dagger.hilt.internal.GeneratedComponentManager
import im.vector.app.core.di.SingletonC
import im.vector.app.core.services.CallAndroidService
import im.vector.app.features.call.dialpad.CallDialPadBottomSheet
import im.vector.app.features.call.dialpad.DialPadLookup
import im.vector.app.features.call.dialpad.PstnDialActivity
import im.vector.app.features.call.telecom.CallConnectionService
import im.vector.app.features.call.transfer.CallTransferActivity
import im.vector.app.features.call.webrtc.ScreenCaptureAndroidService
import im.vector.app.features.home.HomeActivity
import im.vector.app.features.home.room.detail.RoomDetailActivity
import im.vector.app.features.home.room.detail.TimelineFragment
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHome
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.profile.ThreePid
import org.gallarel.android.sdk.api.session.room.model.CreateRoomParams
import org.gallarel.android.sdk.eventually
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A call started from the room screen: its invitation, the call service and screen, and how it ends (hang-up, transfer); a call that rings on the home screen and shares the screen; the dial pad's lookup; the telecom connection service the system binds. */
@RunWith(RobolectricTestRunner::class)
class CallTest {
    private val home = SdkHome()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The Robolectric application is the Hilt generated component manager, and its component is
     * the singleton graph that gives the navigator, the session holder and the call manager.
     */
    private val graph = (app as GeneratedComponentManager<*>).generatedComponent() as SingletonC
    /**
     * lateinit because only the tests that sign in set it; tearDown checks it before stopping
     * sync.
     */
    private lateinit var alice: Session
    private lateinit var roomId: String

    @After fun tearDown() {
        // The telecom test never signs in, so stopping sync without this check would throw on the
        // uninitialised property.
        if (::alice.isInitialized) alice.stopSync()
        home.stop()
    }

    private fun signIn() {
        alice = runBlocking { home.register("alice") }
        // Sync runs so that alice's session receives events from others, such as invites and
        // hang-ups.
        alice.startSync(true)
        graph.common.activeSessionHolder.get().saveSession(alice)
    }

    private fun openRoomScreen(): RoomDetailActivity {
        graph.core.navigator.get().openRoom(app, roomId)
        // openRoom starts an activity on the application; that intent is taken from the shadow and
        // built into a real RoomDetailActivity.
        val roomScreen = Robolectric.buildActivity(RoomDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Waits until a TimelineFragment is attached and resumed before the caller clicks the
        // screen's menu.
        eventually { roomScreen.supportFragmentManager.fragments.filterIsInstance<TimelineFragment>().firstOrNull()?.takeIf { it.isResumed } }
        return roomScreen
    }

    private fun callFromTheRoomScreen(): VectorCallActivity {
        signIn()
        // roomId must be set before openRoomScreen and sent() read it.
        roomId = runBlocking { alice.roomService().createRoom(CreateRoomParams(name = "Garden club")) }
        val roomScreen = openRoomScreen()
        // The voice call item starts the call screen and the call service; both intents are then
        // read off the shadows.
        shadowOf(roomScreen).clickMenuItem(com.calbenex.app.R.id.timeline_voice_call)
        val callScreen = shadowOf(roomScreen).nextStartedActivity
        assertEquals(VectorCallActivity::class.java.name, callScreen.component?.className)
        assertEquals(CallAndroidService.ACTION_ONGOING_CALL, callService().action)
        // Waits for the invite to reach the server before the call screen is built.
        sent("m.call.invite")
        return Robolectric.buildActivity(VectorCallActivity::class.java, callScreen).setup().get()
    }

    private fun callService(): Intent =
            generateSequence { shadowOf(app).nextStartedService }.first { it.component?.className == CallAndroidService::class.java.name }

    /** The content of the call event of [type] that the room got. */
    private fun sent(type: String): Map<*, *> = eventually {
        // The timeline is read while holding the monitor of the server's state object.
        synchronized(home.server.state) {
            // Gives null when the room or a matching event is missing, or when the content is not
            // a map, which keeps eventually waiting. The last matching event wins.
            home.server.state.rooms[roomId]?.timeline?.map { it.json }?.lastOrNull { it["type"] == type }?.get("content") as? Map<*, *>
        }
    }

    /**
     * Child 1 of the sheet's root is the key grid; the PSTN test clicks child 2 to place the call.
     */
    private fun CallDialPadBottomSheet.keys() = (requireView() as ViewGroup).getChildAt(1) as ViewGroup

    @Test
    fun aCallStartedFromTheRoomScreenRingsAndHangingUpEndsIt() {
        val callScreen = callFromTheRoomScreen()
        val callId = sent("m.call.invite")["call_id"]
        // The invite's offer SDP must carry an audio media line, as it should for a voice call.
        assertTrue(((sent("m.call.invite")["offer"] as Map<*, *>)["sdp"] as String).contains("m=audio"))
        // The dial pad plays the keys typed into the call.
        callScreen.views.controlsView.dialPadButton.performClick()
        val pad = eventually { callScreen.supportFragmentManager.findFragmentByTag("CALL_DIAL_PAD") as? CallDialPadBottomSheet }
        // Child 4 is the fifth key, "5" in the order 1 to 9, *, 0, #, and the current call records
        // it in dtmfDigits.
        pad.keys().getChildAt(4).performClick()
        assertEquals("5", graph.common.webRtcCallManager.get().currentCall?.dtmfDigits.toString())
        callScreen.views.controlsView.hangUpButton.performClick()
        // Hanging up restarts the call service with the terminated action, and the hangup event
        // carries the invite's call_id.
        assertEquals(CallAndroidService.ACTION_CALL_TERMINATED, callService().action)
        assertEquals(callId, sent("m.call.hangup")["call_id"])
        assertTrue(callScreen.isFinishing)
    }

    @Test
    fun anInvitationOfAnotherUserRingsOnTheHomeScreenAndIsAnsweredFromTheCallScreen() {
        val bob = runBlocking { home.register("bob") }
        signIn()
        // Bob creates the room and invites alice, who joins, so the invite below arrives in a room
        // she is in.
        roomId = runBlocking { bob.roomService().createRoom(CreateRoomParams(name = "Garden club", invitedUserIds = mutableListOf(alice.myUserId))) }
        runBlocking { alice.roomService().joinRoom(roomId) }
        // Only the home screen is open, so the incoming call has to start the call screen by
        // itself.
        Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.newIntent(app, firstStartMainActivity = false)).setup()
        bob.startSync(true)
        // The invite is sent as a raw event: call_id c1, a 60000 ms lifetime and a minimal audio
        // SDP offer.
        eventually { bob.roomService().getRoom(roomId) }.sendService().sendEvent("m.call.invite", mapOf("call_id" to "c1", "party_id" to "b",
                "version" to "1", "lifetime" to 60000, "offer" to mapOf("type" to "offer", "sdp" to "v=0\r\nm=audio 9 UDP 111\r\n")))
        // Other started activities are skipped until the call screen's intent appears.
        val ringing = eventually { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == VectorCallActivity::class.java.name } }
        assertEquals(CallAndroidService.ACTION_ONGOING_CALL, callService().action)
        val callScreen = Robolectric.buildActivity(VectorCallActivity::class.java, ringing).setup().get()
        // actionButton answers the call, and the answer event carries the invite's call_id c1.
        callScreen.views.actionButton.performClick()
        assertEquals("c1", sent("m.call.answer")["call_id"])
        // Sharing the screen: once Android consents, the capture service runs in the foreground while the call lasts.
        val capture = Robolectric.buildService(ScreenCaptureAndroidService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, ScreenCaptureAndroidService::class.java), capture.onBind(null))
        callScreen.views.controlsView.screenShareButton.performClick()
        // The consent request the call screen started for a result is answered with RESULT_OK.
        shadowOf(callScreen).receiveResult(shadowOf(callScreen).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent())
        // Robolectric does not run started services by itself, so the start intent the app sent is
        // delivered to onStartCommand by hand.
        capture.onStartCommand(generateSequence { shadowOf(app).nextStartedService }.first { it.component?.className == ScreenCaptureAndroidService::class.java.name }, 0, 1)
        // The button text turns to "Stop sharing" once sharing is on.
        eventually { callScreen.views.controlsView.screenShareButton.text.takeIf { it == "Stop sharing" } }
        assertTrue(shadowOf(capture).lastForegroundNotification != null)
        // Bob's hang-up reaches the call that is on, though no room screen is open; the sharing stops with it.
        bob.roomService().getRoom(roomId)!!.sendService().sendEvent("m.call.hangup", mapOf("call_id" to "c1", "party_id" to "b", "version" to "1"))
        eventually { callScreen.isFinishing.takeIf { it } }
        // The capture service stopped itself when the call ended.
        assertTrue(shadowOf(capture).isStoppedBySelf)
        bob.stopSync()
    }

    @Test
    fun theCallScreenTransfersTheCallToAUser() {
        val callScreen = callFromTheRoomScreen()
        callScreen.views.controlsView.transferButton.performClick()
        val transfer = Robolectric.buildActivity(CallTransferActivity::class.java, shadowOf(callScreen).nextStartedActivity).setup().get()
        // The transfer screen's input takes the target's user ID.
        transfer.views.input.setText("@bob:localhost")
        transfer.views.button.performClick()
        // The transfer sends m.call.replaces naming the target user, then a hangup with reason
        // "replaced", and both screens finish.
        assertEquals("@bob:localhost", (sent("m.call.replaces")["target_user"] as Map<*, *>)["id"])
        assertEquals("replaced", sent("m.call.hangup")["reason"])
        eventually { transfer.isFinishing.takeIf { it } }
        assertTrue(callScreen.isFinishing)
    }

    @Test
    fun theDialPadFindsTheUserOfANumberAndTheirDirectRoom() = runBlocking {
        val bob = home.register("bob")
        val phone = ThreePid.Msisdn("447700900123")
        // Bob binds the number using the local server as identity server; the validation token is
        // the last message the server sent to that number.
        bob.identityService().setNewIdentityServer(home.server.baseUrl)
        bob.identityService().startBindThreePid(phone)
        bob.identityService().submitValidationToken(phone, home.server.sentMessages(phone.msisdn).last())
        signIn()
        alice.identityService().setNewIdentityServer(home.server.baseUrl)
        // Alice has to consent to the identity server before her lookups.
        alice.identityService().setUserConsent(true)
        // The PSTN dial screen: the number typed on its dial pad is looked up, and its user called in their direct room.
        val dial = Robolectric.buildActivity(PstnDialActivity::class.java, PstnDialActivity.newIntent(app)).setup().get()
        val pad = eventually { dial.supportFragmentManager.findFragmentByTag("PSTN_DIAL_PAD") as? CallDialPadBottomSheet }
        // Each digit is mapped to its key by its position in "123456789*0#": '4' is index 3 and
        // '0' is index 10.
        phone.msisdn.forEach { digit -> pad.keys().getChildAt("123456789*0#".indexOf(digit)).performClick() }
        ((pad.requireView() as ViewGroup).getChildAt(2)).performClick()
        assertEquals(VectorCallActivity::class.java.name, eventually { shadowOf(dial).nextStartedActivity }.component?.className)
        // The call is placed in alice's existing direct room with bob.
        assertEquals(alice.roomService().getExistingDirectRoomWithUser(bob.myUserId), graph.common.webRtcCallManager.get().currentCall?.roomId)
        // Only the number's digits are looked up; a number that nobody has fails.
        val lookup = graph.media.dialPadLookup.get()
        // "+44 7700 900-123" reduces to the digits 447700900123, which is the bound number, so the
        // lookup finds bob.
        assertEquals(bob.myUserId, lookup.lookupPhoneNumber("+44 7700 900-123").userId)
        // Nobody holds "+1 555 0100", so the lookup throws DialPadLookup.Failure.
        assertTrue(runCatching { lookup.lookupPhoneNumber("+1 555 0100") }.exceptionOrNull() is DialPadLookup.Failure)
    }

    @Test
    fun theSystemBindsTheCallConnectionServiceOnlyWithTheTelecomPermission() {
        val intent = Intent(ConnectionService.SERVICE_INTERFACE).setPackage(app.packageName)
        // single() fails if this package declares no service, or several, for the
        // ConnectionService action.
        val declared = app.packageManager.queryIntentServices(intent, 0).single().serviceInfo
        assertEquals(CallConnectionService::class.java.name, declared.name)
        // The service requires BIND_TELECOM_CONNECTION_SERVICE, so only callers holding that
        // permission can bind it.
        assertEquals(Manifest.permission.BIND_TELECOM_CONNECTION_SERVICE, declared.permission)
        // Binding with the ConnectionService intent returns a non-null binder.
        assertNotNull(Robolectric.buildService(CallConnectionService::class.java, intent).create().get().onBind(intent))
    }
}
