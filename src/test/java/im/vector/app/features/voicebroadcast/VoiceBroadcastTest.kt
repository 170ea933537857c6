/*
 * Checks the voice broadcast use cases against room state shared by two users on the loopback
 * homeserver. Broadcast info is written as raw state events through sendInfo, one per sender, and
 * the use cases are taken from home.graph with alice saved as the active session. After every
 * write, alice syncs once so that her local room state includes the new event before the next use
 * case or read. The first half follows a broadcast that carries alice's own device id through
 * detection, stopping and re-reading. The second half shows that bob's started broadcast makes the
 * start use case throw.
 */
package im.vector.app.features.voicebroadcast

import android.Manifest
import im.vector.app.features.voicebroadcast.model.VoiceBroadcastState
import im.vector.app.features.voicebroadcast.model.voiceBroadcastId
import im.vector.app.features.voicebroadcast.model.voiceBroadcastState
import im.vector.app.features.voicebroadcast.recording.usecase.StartVoiceBroadcastUseCase
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHome
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.CreateRoomParams
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Voice broadcasts as the room's state tells them: one left live by this device is stopped, another user's blocks a new one. */
@RunWith(RobolectricTestRunner::class)
class VoiceBroadcastTest {
    /**
     * This SdkHome starts a fresh loopback server for each test instance.
     */
    private val home = SdkHome()

    /**
     * Stops the server and cancels outstanding work after each test.
     */
    @After fun tearDown() = home.stop()

    /**
     * The state key is the sender's own user id, so each user has one broadcast info slot per room
     * and a later send replaces the earlier one. !! throws if the session does not know the room.
     * The result is kept as startId and compared with the stopped broadcast's id at 104.
     */
    private suspend fun Session.sendInfo(roomId: String, content: Map<String, Any>) =
            roomService().getRoom(roomId)!!.stateService().sendStateEvent(VoiceBroadcastState.STATE_EVENT_TYPE, myUserId, content)

    @Test
    fun aBroadcastLeftLiveIsStoppedAndAnotherUsersBroadcastBlocksANewOne() = runBlocking {
        val alice = home.register("alice")
        val bob = home.register("bob")
        // Alice creates the room and invites bob; bob joins on the next line, so both are members
        // before any broadcast is sent.
        val roomId = alice.roomService().createRoom(CreateRoomParams(name = "Radio", invitedUserIds = mutableListOf(bob.myUserId), preset = "trusted_private_chat"))
        bob.roomService().joinRoom(roomId)
        alice.syncOnce()
        // Alice becomes the active session, so the use cases reached through home.graph act for
        // her.
        home.graph.common.activeSessionHolder.get().saveSession(alice)
        val media = home.graph.media

        // A previous run of the app on this device left alice's broadcast live.
        val startId = alice.sendInfo(roomId, mapOf("state" to "started", "device_id" to alice.sessionParams.deviceId!!))
        alice.syncOnce()
        // Exactly one ongoing broadcast is expected in the room after the sync.
        assertEquals(1, media.getOngoingVoiceBroadcastsUseCase.get().execute(roomId).size)
        // The stop use case returns the ids of the rooms whose broadcasts it stopped; only this
        // room is expected.
        assertEquals(listOf(roomId), media.stopOngoingVoiceBroadcastUseCase.get().execute())
        alice.syncOnce()
        // Reads back the info at alice's state key, which the stop use case has replaced; !! fails
        // if the room or the event is missing.
        val info = alice.roomService().getRoom(roomId)!!.stateService().getStateEvent(VoiceBroadcastState.STATE_EVENT_TYPE, alice.myUserId)!!
        assertEquals(VoiceBroadcastState.STOPPED, info.voiceBroadcastState())
        // The stopped event refers to the started event's id, which links the two into one
        // broadcast.
        assertEquals(startId, info.voiceBroadcastId())
        assertTrue(media.getOngoingVoiceBroadcastsUseCase.get().execute(roomId).isEmpty())

        // Bob broadcasts: alice may not start one in the same room.
        bob.sendInfo(roomId, mapOf("state" to "started"))
        alice.syncOnce()
        // Granting RECORD_AUDIO means that a failure at 111 cannot be put down to the missing
        // permission.
        shadowOf(home.app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // exceptionOrNull is null if the start succeeded, in which case the `is` check at 112 is
        // false and the test fails.
        val failure = runCatching { media.startVoiceBroadcastUseCase.get().execute(roomId) }.exceptionOrNull()
        assertTrue(failure is StartVoiceBroadcastUseCase.VoiceBroadcastFailure)
    }
}
