package im.vector.app.features.home.room.detail

import android.view.View
import app.ui.binding.HomeCoordinatorBinding
import dagger.hilt.internal.GeneratedComponentManager
import im.vector.app.core.di.SingletonC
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
import org.robolectric.Shadows.shadowOf

/** A room of the signed-in user, opened by the app's navigator: its screen shows the room's name, its timeline and its composer. */
@RunWith(RobolectricTestRunner::class)
class RoomDetailActivityTest {
    private val home = SdkHome()

    @After fun tearDown() = home.stop()

    @Test
    fun theNavigatorOpensTheRoomScreen() {
        val app = RuntimeEnvironment.getApplication()
        val graph = (app as GeneratedComponentManager<*>).generatedComponent() as SingletonC
        val alice = runBlocking { home.register("alice") }
        val roomId = runBlocking { alice.roomService().createRoom(CreateRoomParams(name = "Garden club")) }
        graph.common.activeSessionHolder.get().saveSession(alice)

        graph.core.navigator.get().openRoom(app, roomId)
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(RoomDetailActivity::class.java, intent).setup().get()
        val fragment = eventually { activity.supportFragmentManager.fragments.filterIsInstance<TimelineFragment>().firstOrNull()?.takeIf { it.isResumed } }
        val views = HomeCoordinatorBinding.bind(fragment.requireView())
        eventually { views.headerBinding.nameText.text?.toString()?.takeIf { it == "Garden club" } }
        eventually { views.recyclerView.adapter?.itemCount?.takeIf { it > 0 } }
        assertEquals(View.VISIBLE, views.recyclerView.visibility)
        eventually { fragment.childFragmentManager.fragments.firstOrNull { it is im.vector.app.features.home.room.detail.composer.MessageComposerFragment } }
    }
}
