package im.vector.app.features.share

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import app.di.ResourceIds
import im.vector.app.core.CoreTestApplication
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHome
import org.gallarel.android.sdk.api.session.room.model.CreateRoomParams
import org.gallarel.android.sdk.eventually
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A text shared by another app: the share screen lists the user's rooms, and a click sends the text there. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApplication::class)
class IncomingShareTest {
    private val home = SdkHome()
    private val app = RuntimeEnvironment.getApplication() as CoreTestApplication

    @After fun tearDown() = home.stop()

    @Test
    fun aSharedTextLandsInTheClickedRoom() = runBlocking {
        val alice = home.register("alice")
        val roomId = alice.roomService().createRoom(CreateRoomParams(name = "Links"))
        alice.syncOnce()
        app.graph.common.activeSessionHolder.get().saveSession(alice)

        // As Android does: the share goes to the app's activity whose intent filter takes it.
        val share = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "https://example.org/read-this")
        val target = app.packageManager.queryIntentActivities(share, 0).single().activityInfo
        share.setClassName(target.packageName, target.name)
        val activity = Robolectric.buildActivity(Class.forName(target.name).asSubclass(Activity::class.java), share).setup().get()
        val list = activity.findViewById<RecyclerView>(ResourceIds.toolbarListListView)
        eventually { list.getChildAt(0)?.takeIf { list.height > 0 } }.performClick() // the list has a height on the screen
        eventually { activity.isFinishing.takeIf { it } }

        // The work manager sends it once the screen is gone: it lands in the room on the homeserver.
        val sent = eventually { synchronized(home.server.state) { home.server.state.rooms[roomId]!!.timeline.lastOrNull { it.type == "m.room.message" } } }
        assertEquals(mapOf("msgtype" to "m.text", "body" to "https://example.org/read-this"), sent.content)
    }
}
