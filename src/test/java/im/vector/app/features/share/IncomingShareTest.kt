package im.vector.app.features.share

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.di.ResourceIds
import im.vector.app.core.CoreTestApplication
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHome
import org.gallarel.android.sdk.api.session.room.model.CreateRoomParams
import org.gallarel.android.sdk.api.session.room.timeline.TimelineSettings
import org.gallarel.android.sdk.eventually
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A text shared by another app: the share screen lists the user's rooms, and a click sends the text there. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApplication::class)
class IncomingShareTest {
    private val home = SdkHome()
    private val app = RuntimeEnvironment.getApplication() as CoreTestApplication

    @After fun tearDown() = home.stop()

    @Test
    fun aSharedTextIsSentToTheClickedRoom() = runBlocking {
        val alice = home.register("alice")
        val roomId = alice.roomService().createRoom(CreateRoomParams(name = "Links"))
        alice.syncOnce()
        app.graph.common.activeSessionHolder.get().saveSession(alice)

        val share = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "https://example.org/read-this")
        val activity = Robolectric.buildActivity(IncomingShareActivity::class.java, share).setup().get()
        val list = activity.findViewById<RecyclerView>(ResourceIds.toolbarListListView)
        eventually { shadowOf(Looper.getMainLooper()).idle(); list.measure(0, 0); list.layout(0, 0, 1000, 2000); list.getChildAt(0) }.performClick()
        eventually { shadowOf(Looper.getMainLooper()).idle(); activity.isFinishing.takeIf { it } }

        alice.syncOnce()
        val timeline = alice.roomService().getRoom(roomId)!!.timelineService().createTimeline(null, TimelineSettings(10))
        timeline.start()
        val sent = eventually { timeline.getSnapshot().firstOrNull { it.root.getClearContent()?.get("body") == "https://example.org/read-this" } ?: null.also { timeline.restartWithEventId(null) } }
        timeline.dispose()
        assertEquals("m.text", sent.root.getClearContent()!!["msgtype"])
    }
}
