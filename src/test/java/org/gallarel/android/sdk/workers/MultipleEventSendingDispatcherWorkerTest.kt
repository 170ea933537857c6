/*
 * Sends two messages in a new room and checks that they first wait as pending events. The test
 * then waits for the dispatcher work under its class-name tag to finish and succeed, and for the
 * pending list to empty. A second user joined afterwards must see both bodies in a timeline, which
 * shows the order they were sent in.
 */
package org.gallarel.android.sdk.workers

import androidx.work.WorkInfo
import androidx.work.WorkManager
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHome
import org.gallarel.android.sdk.api.session.room.model.CreateRoomParams
import org.gallarel.android.sdk.eventually
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Messages typed in a room wait as local echoes until MultipleEventSendingDispatcherWorker (enqueued by the send service) sends them. */
@RunWith(RobolectricTestRunner::class)
class MultipleEventSendingDispatcherWorkerTest {
    private val home = SdkHome()

    @After fun tearDown() = home.stop()

    @Test
    fun pendingMessagesAreSentInOrder() = runBlocking {
        val alice = home.register("alice")
        val roomId = alice.roomService().createRoom(CreateRoomParams(name = "Notes"))
        // Syncs so that getRoom finds the new room and the !! holds.
        alice.syncOnce()
        val send = alice.roomService().getRoom(roomId)!!.sendService()
        send.sendTextMessage("first")
        send.sendTextMessage("second")
        assertTrue(send.getPendingEvents().isNotEmpty())

        val works = eventually(60) {
            // The tag is the worker's full class name; two finished entries are expected, one for
            // each message.
            WorkManager.getInstance(home.app).getWorkInfosByTag("org.gallarel.android.sdk.internal.session.room.send.MultipleEventSendingDispatcherWorker").get()
                    .takeIf { it.size == 2 && it.all { w -> w.state.isFinished } }
        }
        assertTrue(works.all { it.state == WorkInfo.State.SUCCEEDED })
        // Polled as well, since the pending list may still hold events when the work has finished.
        eventually { send.getPendingEvents().isEmpty().takeIf { it } }
        val bob = home.register("bob")
        alice.roomService().getRoom(roomId)!!.membershipService().invite(bob.myUserId)
        bob.roomService().joinRoom(roomId)
        bob.syncOnce()
        val timeline = bob.roomService().getRoom(roomId)!!.timelineService()
                .createTimeline(null, org.gallarel.android.sdk.api.session.room.timeline.TimelineSettings(20)).apply { start() }
        val bodies = eventually { timeline.getSnapshot().mapNotNull { it.root.content?.get("body") as? String }.takeIf { it.size == 2 } }
        // The snapshot lists newest first, so "second" before "first" means the messages went out
        // in the order typed.
        assertEquals(listOf("second", "first"), bodies)
        timeline.dispose()
    }
}
