package im.vector.app.features.home

import android.widget.TextView
import androidx.fragment.app.Fragment
import com.calbenex.app.R
import com.calbenex.app.features.home.HomeMainFragment
import com.calbenex.app.features.home.room.RoomMainDetailFragment
import com.calbenex.app.features.personal.PersonalCenterFragment
import com.google.android.material.tabs.TabLayout
import dagger.hilt.internal.GeneratedComponentManager
import im.vector.app.core.di.SingletonC
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHome
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.eventually
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The home's pager (P06) as the user moves through it by its tabs, and the personal center's page (P08). */
@RunWith(RobolectricTestRunner::class)
class HomePagerTest {
    private val home = SdkHome()
    private val app = RuntimeEnvironment.getApplication()
    private val graph = (app as GeneratedComponentManager<*>).generatedComponent() as SingletonC

    @After fun tearDown() = home.stop()

    private fun signIn(name: String): Session = runBlocking { home.register(name).also { it.syncOnce() } }
            .also { graph.common.activeSessionHolder.get().saveSession(it) }

    /** Opens the home and selects the pager's tab [page]; gives the page's fragment once its view is there. */
    private fun openPage(page: Int): Fragment {
        val activity = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.newIntent(app, firstStartMainActivity = false)).setup().get()
        val main = eventually { activity.supportFragmentManager.fragments.filterIsInstance<HomeMainFragment>().firstOrNull()?.takeIf { it.view != null } }
        (0..page).forEach { main.requireView().findViewById<TabLayout>(R.id.tabHostTabs).getTabAt(it)!!.select() }
        return eventually { main.childFragmentManager.findFragmentByTag("f$page")?.takeIf { it.isResumed && it.view != null } }
    }

    @Test
    fun theRoomsPageShowsTheRoomLists() {
        signIn("bob")
        val rooms = openPage(1) as RoomMainDetailFragment
        eventually { rooms.childFragmentManager.fragments.firstOrNull { it is HomeDetailFragment && it.view != null } }
    }

    @Test
    fun thePersonalCenterShowsTheUser() {
        val bob = signIn("bob")
        val center = openPage(3) as PersonalCenterFragment
        eventually { center.view?.findViewById<TextView>(R.id.collapsingAppBarSecondText)?.text?.takeIf { it == bob.myUserId } }
    }
}
