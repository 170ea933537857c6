/*
 * Checks notification actions end to end. The first test posts a room message through the drawer
 * manager and fires its mark-read action, with no server involved. The second test runs against a
 * test homeserver, with a second user creating rooms that invite the active user. It fires each
 * notification action in turn and checks the result on the server's state: join, reply, read
 * receipt and reject. Notifications are read through Robolectric's NotificationManager shadow.
 */
package im.vector.app.features.notifications

import android.app.Notification
import android.app.NotificationManager
import android.app.RemoteInput
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import im.vector.app.core.CoreTestApplication
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHome
import org.gallarel.android.sdk.api.session.room.model.CreateRoomParams
import org.gallarel.android.sdk.eventually
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The actions of the notifications reach the receiver, which removes the notification and does the action through the
 * open session: reply, mark as read, join or reject an invite (whose notification a sync brings).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApplication::class)
class NotificationBroadcastReceiverTest {

    private val app = RuntimeEnvironment.getApplication() as CoreTestApplication
    private val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
    /**
     * Only the second test creates a homeserver, which is why the field is lateinit and tearDown
     * checks it first.
     */
    private lateinit var home: SdkHome

    @After fun tearDown() {
        if (::home.isInitialized) home.stop()
    }

    /**
     * Polls for up to 5 seconds, idling the main looper between 20 ms sleeps. On timeout it
     * returns silently and the caller's asserts report.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun markReadActionClearsTheRoomNotification() {
        // Creates the channels before anything is posted to them.
        app.graph.core.notificationUtils.get().createNotificationChannels()
        val drawer = app.graph.core.notificationDrawerManager.get()
        drawer.onNotifiableEventReceived(NotifiableMessageEvent("\$1", null, true, 1_000L, "Alice", "@alice:local", "hi", "!room", "Room"))
        drawer.refreshNotificationDrawer()
        // A room's message notification is tagged with its room id under
        // ROOM_MESSAGES_NOTIFICATION_ID.
        waitFor { manager.getNotification("!room", NotificationRenderer.ROOM_MESSAGES_NOTIFICATION_ID) != null }
        val notification = manager.getNotification("!room", NotificationRenderer.ROOM_MESSAGES_NOTIFICATION_ID)
        assertNotNull(notification)

        val markRead = notification.actions.first { it.title == app.getString(com.calbenex.app.R.string.notification_mark_read) }
        // Sending the action's PendingIntent delivers it to the receiver. Afterwards no
        // notification of any kind may remain.
        markRead.actionIntent.send()
        waitFor { manager.allNotifications.isEmpty() }
        assertEquals(0, manager.allNotifications.size)
    }

    @Test
    fun notificationActionsReplyMarkReadJoinAndRejectOnTheHomeserver() = runBlocking {
        home = SdkHome()
        val alice = home.register("alice")
        val bob = home.register("bob")
        alice.syncOnce()
        app.graph.core.notificationUtils.get().createNotificationChannels()
        app.graph.common.activeSessionHolder.get().saveSession(alice)
        // Each poll syncs first so new events from the other user can become notifications. It
        // then picks the action whose title equals the given string resource.
        fun action(roomId: String, id: Int, title: Int): Notification.Action = eventually {
            runBlocking { alice.syncOnce() }
            manager.getNotification(roomId, id)?.actions?.first { it.title == app.getString(title) }
        }
        // The second user creates a room inviting the active user. Returns the room id paired with
        // the chosen action of the invite notification.
        fun invite(title: Int) = runBlocking { bob.roomService().createRoom(CreateRoomParams(name = "Lunch", invitedUserIds = mutableListOf(alice.myUserId))) }
                .let { it to action(it, NotificationRenderer.ROOM_INVITATION_NOTIFICATION_ID, title) }
        val server = home.server.state

        val (roomId, join) = invite(com.calbenex.app.R.string.notification_room_invite_accept)
        join.actionIntent.send()
        eventually { server.rooms[roomId]!!.membership(alice.myUserId).takeIf { it == "join" } }
        bob.roomService().getRoom(roomId)!!.sendService().sendTextMessage("Noon?")
        val reply = action(roomId, NotificationRenderer.ROOM_MESSAGES_NOTIFICATION_ID, com.calbenex.app.R.string.notification_reply)
        // Places the typed reply in a results bundle under KEY_TEXT_REPLY, the way the system
        // fills a remote input.
        val answer = Intent().also { RemoteInput.addResultsToIntent(reply.remoteInputs, it, Bundle().apply { putCharSequence(NotificationUtils.KEY_TEXT_REPLY, "Yes, 8 works") }) }
        reply.actionIntent.send(app, 0, answer)
        val sent = eventually { server.rooms[roomId]!!.timeline.lastOrNull { it.sender == alice.myUserId && it.content["body"] == "Yes, 8 works" } }
        // The room notification must then list two messages: the received one and the reply.
        eventually { manager.getNotification(roomId, NotificationRenderer.ROOM_MESSAGES_NOTIFICATION_ID)?.extras?.getParcelableArray("android.messages")?.size?.takeIf { it == 2 } }
        // Syncs once more before mark-read; the receipt checked below must point at the sent
        // reply.
        alice.syncOnce()
        action(roomId, NotificationRenderer.ROOM_MESSAGES_NOTIFICATION_ID, com.calbenex.app.R.string.notification_mark_read).actionIntent.send()
        eventually { server.rooms[roomId]!!.receipts[alice.myUserId]?.takeIf { it.eventId == sent.eventId } }

        val (otherRoomId, reject) = invite(com.calbenex.app.R.string.notification_room_invite_reject)
        reject.actionIntent.send()
        eventually { server.rooms[otherRoomId]!!.membership(alice.myUserId).takeIf { it == "leave" } }
        // After join, reply, mark-read and reject, no notification is left.
        assertEquals(0, manager.allNotifications.size)
    }
}
