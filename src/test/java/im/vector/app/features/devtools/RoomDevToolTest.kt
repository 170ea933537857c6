package im.vector.app.features.devtools

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calbenex.app.R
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The room's developer tools, opened by the navigator: the room's state by type, then a custom event refused without a type or with bad JSON, then sent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApplication::class)
class RoomDevToolTest {
    private val home = SdkHome()

    @After fun tearDown() = home.stop()

    private fun RoomDevToolActivity.list(): RecyclerView = eventually {
        supportFragmentManager.fragments.singleOrNull()?.view as? RecyclerView
    }.also {
        it.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        it.layout(0, 0, 1080, 6000)
    }

    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    private fun RoomDevToolActivity.texts() = list().all().filterIsInstance<TextView>().map { it.text.toString() }

    private fun RoomDevToolActivity.click(text: String) = runCatching {
        eventually { list().all().filterIsInstance<TextView>().firstOrNull { it.text.toString() == text } }
    }.getOrElse { throw AssertionError("No '$text' in ${texts()}") }.let { if (it.hasOnClickListeners()) it else it.parent as View }.performClick()

    private fun alertMessage(expected: String) =
            eventually { (ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)?.findViewById<TextView>(android.R.id.message)?.text?.toString()?.takeIf { it == expected } }

    @Test
    fun theRoomStateIsListedAndACustomEventIsSent() = runBlocking {
        val app = home.app as CoreTestApplication
        val alice = home.register("alice")
        val roomId = alice.roomService().createRoom(CreateRoomParams(name = "Lunch"))
        alice.syncOnce()
        app.graph.common.activeSessionHolder.get().saveSession(alice)
        alice.startSync(true)

        app.graph.core.navigator.get().openDevTools(app, roomId)
        val activity = Robolectric.buildActivity(RoomDevToolActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        activity.click(app.getString(R.string.dev_tools_explore_room_state))
        activity.click(app.getString(R.string.dev_tools_state_type, "m.room.name", 1))
        eventually { activity.texts().firstOrNull { it.contains("\"Lunch\"") } }
        activity.onBackPressedDispatcher.onBackPressed()
        activity.onBackPressedDispatcher.onBackPressed()

        activity.click(app.getString(R.string.dev_tools_send_custom_event))
        activity.click(app.getString(R.string.dev_tools_send_event))
        alertMessage(app.getString(R.string.dev_tools_error_no_message_type))
        val fields = eventually { activity.list().all().filterIsInstance<EditText>().takeIf { it.size == 2 } }
        fields[0].setText("org.example.ping")
        fields[1].setText("{\"count\": ")
        activity.click(app.getString(R.string.dev_tools_send_event))
        alertMessage(app.getString(R.string.dev_tools_error_malformed_json))
        fields[1].setText("{\"count\": 2}")
        activity.click(app.getString(R.string.dev_tools_send_event))
        assertEquals(app.getString(R.string.dev_tools_success_event), eventually { ShadowToast.getTextOfLatestToast() })

        val timeline = alice.roomService().getRoom(roomId)!!.timelineService().createTimeline(null, TimelineSettings(10))
        timeline.start()
        val sent = eventually {
            timeline.getSnapshot().firstOrNull { it.root.type == "org.example.ping" } ?: null.also { runBlocking { alice.syncOnce() }; timeline.restartWithEventId(null) }
        }
        timeline.dispose()
        alice.stopSync()
        assertEquals(2.0, (sent.root.content!!["count"] as Number).toDouble(), 0.0)
    }
}
