/*
 * Checks that clicking an image in a room's timeline opens the media viewer on that image. A user
 * registered on a test homeserver starts syncing, becomes the active session and sends one image
 * message. The test waits for that message's server id, then opens the room through the navigator.
 * It lays out the timeline list until a thumbnail appears and clicks it. Finally it reads the
 * viewer's intent arguments.
 */
package im.vector.app.features.media

import android.widget.ImageView
import androidx.core.content.IntentCompat
import app.ui.binding.HomeCoordinatorBinding
import dagger.hilt.internal.GeneratedComponentManager
import im.vector.app.core.di.SingletonC
import im.vector.app.features.home.room.detail.RoomDetailActivity
import im.vector.app.features.home.room.detail.TimelineFragment
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHome
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.model.CreateRoomParams
import org.gallarel.android.sdk.eventually
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** An image of a room's timeline, clicked, opens the media viewer on it. */
@RunWith(RobolectricTestRunner::class)
class TimelineMediaClickTest {
    private val home = SdkHome()
    private val app = RuntimeEnvironment.getApplication()
    private val graph = (app as GeneratedComponentManager<*>).generatedComponent() as SingletonC
    private lateinit var alice: Session

    @After fun tearDown() {
        // alice is lateinit. The guard lets teardown still stop the homeserver when the test
        // failed before registration set it.
        if (::alice.isInitialized) alice.stopSync()
        home.stop()
    }

    @Test
    fun anImageOfTheTimelineOpensTheMediaViewer() {
        alice = runBlocking { home.register("alice") }
        val roomId = runBlocking { alice.roomService().createRoom(CreateRoomParams(name = "Photos")) }
        alice.startSync(true)
        graph.common.activeSessionHolder.get().saveSession(alice)
        // Polls until the room exists in the local store, then sends the image message.
        eventually { alice.roomService().getRoom(roomId) }.sendService()
                .sendEvent(EventType.MESSAGE, mapOf("msgtype" to "m.image", "body" to "dawn.png", "url" to "mxc://localhost/dawn"))
        val imageId = eventually {
            // Polls the room summary until its latest previewable event is the image and has been
            // sent. This yields the server event id the viewer arguments must carry.
            alice.roomService().getRoomSummary(roomId)?.latestPreviewableEvent?.takeIf { it.root.content?.get("msgtype") == "m.image" && it.isSent }?.eventId
        }
        graph.core.navigator.get().openRoom(app, roomId)
        val activity = Robolectric.buildActivity(RoomDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val fragment = eventually { activity.supportFragmentManager.fragments.filterIsInstance<TimelineFragment>().firstOrNull()?.takeIf { it.isResumed } }
        val timeline = HomeCoordinatorBinding.bind(fragment.requireView()).recyclerView
        eventually {
            // Measuring and laying out at 1080 by 1920 makes the RecyclerView bind rows. Each poll
            // repeats this until a thumbnail view exists.
            timeline.measure(0, 0); timeline.layout(0, 0, 1080, 1920)
            timeline.findViewById<ImageView>(com.calbenex.app.R.id.messageThumbnailView)
        }.performClick()

        val viewer = shadowOf(activity).nextStartedActivity
        assertEquals(VectorAttachmentViewerActivity::class.java.name, viewer?.component?.className)
        // The arguments are parcelled under "EXTRA_ARGS". With one image in the room, the media
        // list holds only that image's id.
        val args = IntentCompat.getParcelableExtra(viewer, "EXTRA_ARGS", VectorAttachmentViewerActivity.Args::class.java)!!
        assertEquals(imageId, args.eventId)
        assertEquals(listOf(imageId), args.mediaEventIds)
    }
}
