/*
 * Drives two registered users through one SdkHome. In the first test, alice creates a public room
 * with an alias and fills it with messages; bob finds it in the public directory, resolves an
 * alias, joins and pages back through a timeline. The second test checks that a timeline listener
 * still gets updates after a restart. Sync order matters: alice sends only after her sync makes
 * the room known, and bob syncs once after joining so that getRoom can be forced non-null.
 */
package org.gallarel.android.sdk.room

import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHome
import org.gallarel.android.sdk.api.session.directory.AliasAvailabilityResult
import org.gallarel.android.sdk.api.session.directory.PublicRoomsParams
import org.gallarel.android.sdk.api.session.room.model.CreateRoomParams
import org.gallarel.android.sdk.api.session.room.model.RoomDirectoryVisibility
import org.gallarel.android.sdk.api.session.room.timeline.Timeline
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import org.gallarel.android.sdk.api.session.room.timeline.TimelineSettings
import org.gallarel.android.sdk.eventually
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A public room found in the directory by another user, joined by its alias, and its history paged in a timeline. */
@RunWith(RobolectricTestRunner::class)
class RoomsTest {
    private val home = SdkHome()

    /**
     * JUnit makes a new instance, and so a new SdkHome, for each test; stopping it here ends what
     * that test started.
     */
    @After fun tearDown() = home.stop()

    @Test
    fun aPublicRoomIsFoundJoinedByAliasAndItsHistoryPaged() = runBlocking {
        val alice = home.register("alice")
        val bob = home.register("bob")
        // The alias "garden" is claimed here, which is why the next check finds it unavailable
        // while "orchard" is still free.
        val roomId = alice.roomService().createRoom(CreateRoomParams(name = "Garden club", roomAliasName = "garden", visibility = RoomDirectoryVisibility.PUBLIC))
        val directory = alice.roomDirectoryService()
        assertTrue(directory.checkAliasAvailability("garden") is AliasAvailabilityResult.NotAvailable)
        assertTrue(directory.checkAliasAvailability("orchard") is AliasAvailabilityResult.Available)
        // The room now has two aliases; bob later resolves "#orchard:localhost" and joins by
        // "#garden:localhost", and both must lead to this roomId.
        directory.addAlias(roomId, "orchard")
        assertEquals(RoomDirectoryVisibility.PUBLIC, directory.getRoomDirectoryVisibility(roomId))
        alice.startSync(true)
        // The room is only known to alice after her sync delivers it, so the block returns null
        // until then.
        val room = eventually { alice.roomService().getRoom(roomId) }
        (1..25).forEach { room.sendService().sendTextMessage("Note $it") }
        // Waits until the summary's latest previewable body is "Note 25", the last of the
        // sequential sends, before bob looks the room up.
        eventually { alice.roomService().getRoomSummary(roomId)?.latestPreviewableEvent?.root?.content?.get("body")?.takeIf { it == "Note 25" } }

        // single() fails the test unless the "garden" filter matches exactly one public room.
        val found = bob.roomDirectoryService().getPublicRooms(null, PublicRoomsParams(filter = "garden")).chunk.single()
        assertEquals(roomId, found.roomId)
        // getOrNull turns a failed alias lookup into null, which the assertion then rejects.
        assertEquals(roomId, bob.roomService().getRoomAliasDescription("#orchard:localhost", true).getOrNull()?.roomId)
        bob.roomService().joinRoom("#garden:localhost")
        bob.syncOnce()

        val timeline = bob.roomService().getRoom(roomId)!!.timelineService().createTimeline(null, TimelineSettings(10))
        timeline.start()
        // The snapshot is empty until the timeline has loaded, so it is polled until it holds
        // events.
        var events = eventually { timeline.getSnapshot().takeIf { it.isNotEmpty() } }
        // events is replaced on each page, and the asserts below require the last result to hold
        // the whole history, newest first.
        while (timeline.hasMoreToLoad(Timeline.Direction.BACKWARDS)) events = timeline.awaitPaginate(Timeline.Direction.BACKWARDS, 10)
        // Events without a string body, such as the m.room.create event checked below, drop out
        // here.
        val bodies = events.mapNotNull { it.root.content?.get("body") as? String }
        assertEquals((25 downTo 1).map { "Note $it" }, bodies)
        // The oldest event being the room creation shows that paging reached the very start of the
        // room.
        assertEquals("m.room.create", events.last().root.type)
        timeline.dispose()
        alice.stopSync()
    }

    @Test
    fun aRestartedTimelineStillTellsItsListenerOfNewMessages() = runBlocking {
        val alice = home.register("alice")
        val bob = home.register("bob")
        val roomId = alice.roomService().createRoom(CreateRoomParams(name = "Tea room", roomAliasName = "tea", visibility = RoomDirectoryVisibility.PUBLIC))
        bob.roomService().joinRoom("#tea:localhost")
        bob.syncOnce()

        val timeline = bob.roomService().getRoom(roomId)!!.timelineService().createTimeline(null, TimelineSettings(10))
        // A thread-safe set, written by the listener while the test reads it; bodies repeated
        // across snapshots collapse to one entry.
        val seen = CopyOnWriteArraySet<String>()
        timeline.addListener(object : Timeline.Listener {
            override fun onTimelineUpdated(snapshot: List<TimelineEvent>) {
                // Each update carries the whole snapshot, so bodies already seen are added again
                // and the set keeps one copy.
                seen += snapshot.mapNotNull { it.root.content?.get("body") as? String }
            }
        })
        timeline.start()
        // The listener was added before this restart and must still be told of updates after it.
        timeline.restartWithEventId(null)
        // Alice syncs first so that getRoom finds the room she created and the !! holds.
        alice.syncOnce()
        alice.roomService().getRoom(roomId)!!.sendService().sendTextMessage("Tea is ready")
        // Bob syncs on every try, because the new message reaches his timeline only through a
        // sync.
        eventually { runBlocking { bob.syncOnce() }; seen.takeIf { "Tea is ready" in it } }
        timeline.dispose()
    }
}
