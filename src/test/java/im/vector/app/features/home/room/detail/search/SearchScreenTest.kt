package im.vector.app.features.home.room.detail.search

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.view.children
import im.vector.app.core.CoreTestApplication
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHome
import org.gallarel.android.sdk.api.session.room.model.CreateRoomParams
import org.gallarel.android.sdk.eventually
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The search screen of a room: a query typed in its toolbar lists the room's matching messages. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApplication::class)
class SearchScreenTest {
    private val home = SdkHome()
    private val app = RuntimeEnvironment.getApplication() as CoreTestApplication

    @After fun tearDown() = home.stop()

    private fun View.searchView(): SearchView? = this as? SearchView ?: (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.searchView() }

    @Test
    fun aQueryListsTheMatchingMessages() = runBlocking<Unit> {
        val alice = home.register("alice")
        val roomId = alice.roomService().createRoom(CreateRoomParams(name = "Garden club"))
        alice.syncOnce()
        alice.roomService().getRoom(roomId)!!.sendService().sendTextMessage("Tomatoes are ripe")
        eventually { runBlocking { alice.syncOnce() }; alice.roomService().getRoomSummary(roomId)?.latestPreviewableEvent?.takeIf { it.root.content?.get("body") == "Tomatoes are ripe" } }
        app.graph.common.activeSessionHolder.get().saveSession(alice)

        val activity = Robolectric.buildActivity(SearchActivity::class.java,
                SearchActivity.newIntent(app, SearchArgs(roomId, "Garden club", null))).setup().get()
        activity.window.decorView.searchView()!!.setQuery("tomatoes", true)
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<SearchFragment>().single()
        eventually<Int> {
            shadowOf(Looper.getMainLooper()).idle()
            fragment.controller.adapter.itemCount.takeIf { it > 0 }
        }
    }
}
