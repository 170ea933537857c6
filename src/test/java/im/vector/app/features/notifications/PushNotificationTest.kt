/*
 * Runs a whole push path against the homeserver SdkHome provides: two users are registered, one
 * becomes the app's active session, and each sends a message to a room they share. The app's
 * notification for the room, found with the room id as its tag, is read back through the
 * MessagingStyle extras, whose message texts must hold only the other user's message.
 */
package im.vector.app.features.notifications

import android.app.NotificationManager
import android.content.Context
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHome
import org.gallarel.android.sdk.api.session.room.model.CreateRoomParams
import org.gallarel.android.sdk.eventually
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A message another user sends to a room of the open session is notified, as its push rules say; the user's own are not. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {
    /**
     * Each test instance gets its own home, stopped after the test by tearDown.
     */
    private val home = SdkHome()

    @After fun tearDown() = home.stop()

    @Test
    fun messageOfAnotherUserIsShownInItsRoomsNotification() = runBlocking {
        val alice = home.register("alice")
        val bob = home.register("bob")
        home.graph.core.notificationUtils.get().createNotificationChannels()
        // Saving alice as the active session makes her the user whose notifications the app
        // renders.
        home.graph.common.activeSessionHolder.get().saveSession(alice)
        val roomId = bob.roomService().createRoom(CreateRoomParams(name = "Lunch", invitedUserIds = mutableListOf(alice.myUserId)))
        alice.roomService().joinRoom(roomId)
        // alice syncs after joining so her session knows the room that getRoom looks up next.
        alice.syncOnce()
        alice.roomService().getRoom(roomId)!!.sendService().sendTextMessage("Hi")
        bob.roomService().getRoom(roomId)!!.sendService().sendTextMessage("Noon?")
        val manager = shadowOf(home.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val notification = eventually {
            // Each try syncs alice again, so events that arrive late still reach the notification.
            runBlocking { alice.syncOnce() }
            manager.getNotification(roomId, NotificationRenderer.ROOM_MESSAGES_NOTIFICATION_ID)
        }
        val messages = notification.extras.getParcelableArray("android.messages")!!
        assertEquals(listOf("Noon?"), messages.map { (it as android.os.Bundle).getCharSequence("text").toString() })
    }
}
