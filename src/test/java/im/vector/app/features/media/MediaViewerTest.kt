/*
 * Covers the media viewer and the room uploads list. The first test sends two image messages to a
 * room on a test homeserver and collects their server event ids. It opens the viewer on them
 * through the navigator, pages forward, and saves the shown image to the downloads folder. The
 * second test has no server: it feeds one hand-built video upload to the uploads controller, then
 * checks the model it builds and the click callback.
 */
package im.vector.app.features.media

import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import homeserver.RawReply
import im.vector.app.core.CoreTestApplication
import im.vector.app.features.roomprofile.uploads.RoomUploadsViewState
import im.vector.app.features.roomprofile.uploads.UploadEvent
import im.vector.app.features.roomprofile.uploads.media.UploadsMediaController
import im.vector.app.features.roomprofile.uploads.media.UploadsVideoItem_
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHome
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.model.message.MediaInfo
import org.gallarel.android.sdk.api.session.room.model.message.MessageWithAttachmentContent
import org.gallarel.android.sdk.api.session.room.timeline.SenderInfo
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import org.gallarel.android.sdk.api.session.room.model.CreateRoomParams
import org.gallarel.android.sdk.api.session.room.timeline.TimelineSettings
import org.gallarel.android.sdk.eventually
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** The images of a room open in the media viewer, which pages through them and saves the one shown to the downloads; the room's uploads show its videos. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApplication::class)
class MediaViewerTest {
    private val home = SdkHome()
    private val app = RuntimeEnvironment.getApplication() as CoreTestApplication

    @After fun tearDown() = home.stop()

    @Test
    fun theViewerPagesToTheNextImageAndSavesIt() {
        val bytes = byteArrayOf(7, 8, 9)
        // Both images point at the same served media, so whichever page is saved yields the bytes
        // 7, 8, 9. The saved file is named after the shown message's body.
        val (roomId, imageIds) = runBlocking {
            val alice = home.register("alice")
            val roomId = alice.roomService().createRoom(CreateRoomParams(name = "Photos"))
            // The fake server answers downloads of that media id with these three bytes, typed as
            // PNG.
            home.server.state.media["dawn"] = RawReply("image/png", bytes)
            val room = alice.roomService().getRoom(roomId)!!
            listOf("sunset.png", "dawn.png").forEach {
                room.sendService().sendEvent(EventType.MESSAGE, mapOf("msgtype" to "m.image", "body" to it, "url" to "mxc://localhost/dawn"))
            }
            app.graph.common.activeSessionHolder.get().saveSession(alice)
            alice.startSync(true)
            val timeline = room.timelineService().createTimeline(null, TimelineSettings(20)).apply { start() }
            // Each poll restarts the timeline at its latest event and keeps only sent image
            // events. reversed puts them in send order, sunset then dawn, so page two is dawn. The
            // poll ends when both ids also resolve through getTimelineEvent.
            roomId to eventually {
                timeline.restartWithEventId(null)
                timeline.getSnapshot().filter { it.root.getClearContent()?.get("msgtype") == "m.image" && it.isSent }
                        .map { it.eventId }.reversed().takeIf { ids -> ids.size == 2 && ids.all { room.timelineService().getTimelineEvent(it) != null } }
            }.also { timeline.dispose() }
        }

        app.graph.core.navigator.get().openMediaViewer(app, roomId, imageIds[0], imageIds)
        val viewer = Robolectric.buildActivity(VectorAttachmentViewerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The overlay is the pager's sibling at index 1; its first line reads "position of count".
        val overlay = (viewer.pager2.parent as ViewGroup).getChildAt(1) as TextView
        assertEquals(2, viewer.pager2.adapter!!.itemCount)
        assertEquals("1 of 2", overlay.text.lines().first())

        // Idling after the page change lets the pager's callbacks update the overlay to "2 of 2".
        viewer.pager2.currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("2 of 2", overlay.text.lines().first())

        // Clicking child 1 of the content view saves the shown image. The test expects it in the
        // app's external Downloads directory under the message body.
        viewer.findViewById<ViewGroup>(android.R.id.content).getChildAt(1).performClick()
        val saved = File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "dawn.png")
        eventually { saved.takeIf { it.exists() } }
        assertArrayEquals(bytes, saved.readBytes())
        app.graph.common.activeSessionHolder.get().getActiveSession().stopSync()
    }

    @Test
    fun aVideoOfTheRoomUploadsIsAVideoItemShowingItsThumbnail() {
        // The controller comes from the app graph. The listener records only video opens; loading
        // more and image opens do nothing.
        val controller = app.graph.roomProfile.uploadsMediaController.get()
        var opened: UploadEvent? = null
        controller.listener = object : UploadsMediaController.Listener {
            override fun loadMore() = Unit
            override fun onOpenImageClicked(uploadEvent: UploadEvent) = Unit
            override fun onOpenVideoClicked(uploadEvent: UploadEvent) { opened = uploadEvent }
        }
        val content = MessageWithAttachmentContent("m.video", "walk.mp4", "mxc://localhost/walk", MediaInfo(thumbnailUrl = "mxc://localhost/walk-thumb"))
        // A minimal timeline event carrying the video content. The room id in the view state below
        // is not checked.
        val video = UploadEvent(TimelineEvent(Event(type = EventType.MESSAGE, eventId = "\$walk"), 1, "\$walk", 0, SenderInfo("@alice:localhost", null, null)), content)
        controller.setData(RoomUploadsViewState("!garden:localhost", mediaEvents = listOf(video), hasMore = false))

        // Exactly one video item must be built, carrying the media url and, separately, the
        // thumbnail url.
        val item = controller.adapter.copyOfModels.filterIsInstance<UploadsVideoItem_>().single()
        assertEquals("mxc://localhost/walk", item.data().url)
        assertEquals("mxc://localhost/walk-thumb", item.data().thumbnailMediaData.url)
        // Invoking the item's click listener with any view must report the same UploadEvent to
        // onOpenVideoClicked.
        item.listener!!.invoke(View(app))
        assertEquals(video, opened)
    }
}
