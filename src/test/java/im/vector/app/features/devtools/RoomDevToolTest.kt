/*
 * Follows a user from the home to a room's dev tools. The test registers alice with one room,
 * switches developer mode on in the personal center's settings, opens the room's profile from its
 * long-press options, browses the room state and sends a custom event. It then reads the event
 * back from the room's timeline. Activities that the app starts are only recorded by the host, so
 * started() finds the recorded intent and builds that activity. Text lookups flatten the view tree
 * with all(), wait for the text to appear, and climb to a clickable ancestor before clicking.
 */
package im.vector.app.features.devtools

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.MainHomeBinding
import app.ui.binding.TabHostBinding
import com.calbenex.app.R
import com.calbenex.app.core.preference.tapRow
import com.calbenex.app.features.home.HomeMainFragment
import com.calbenex.app.features.personal.PersonalCenterSettingsActivity
import com.calbenex.app.features.personal.PersonalCenterSettingsFragment
import dagger.hilt.internal.GeneratedComponentManager
import im.vector.app.core.di.SingletonC
import im.vector.app.features.home.HomeActivity
import im.vector.app.features.home.HomeDetailFragment
import im.vector.app.features.roomprofile.RoomProfileActivity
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * From the home: developer mode, switched on in the settings (General, More options), gives the room profile its dev tools:
 * the room's state by type, then a custom event refused without a type or with bad JSON, then sent.
 */
@RunWith(RobolectricTestRunner::class)
class RoomDevToolTest {
    private val home = SdkHome()
    private val app = home.app
    /**
     * The Hilt component of the application is cast to SingletonC to reach its shared objects.
     */
    private val graph = (app as GeneratedComponentManager<*>).generatedComponent() as SingletonC

    @After fun tearDown() = home.stop()

    /**
     * The dev tool activity shows a single fragment whose root is the list. Each call measures and
     * lays out the list at a fixed 1080 by 6000 pixels so rows are bound as child views before
     * they are searched.
     */
    private fun RoomDevToolActivity.list(): RecyclerView = eventually {
        supportFragmentManager.fragments.singleOrNull()?.view as? RecyclerView
    }.also {
        it.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        it.layout(0, 0, 1080, 6000)
    }

    /**
     * The view itself followed by all its descendants, pre-order.
     */
    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    private fun RoomDevToolActivity.texts() = list().all().filterIsInstance<TextView>().map { it.text.toString() }

    /**
     * On a timeout the error lists every text the list shows. The match is clicked if it has a
     * listener; otherwise its direct parent is clicked, one level only.
     */
    private fun RoomDevToolActivity.click(text: String) = runCatching {
        eventually { list().all().filterIsInstance<TextView>().firstOrNull { it.text.toString() == text } }
    }.getOrElse { throw AssertionError("No '$text' in ${texts()}") }.let { if (it.hasOnClickListeners()) it else it.parent as View }.performClick()

    /**
     * Takes recorded start intents in order until one targets the type; intents before it are used
     * up and lost.
     */
    private fun <A : Activity> Activity.started(type: Class<A>): A = Robolectric.buildActivity(type,
            eventually { generateSequence { shadowOf(this).nextStartedActivity }.firstOrNull { it.component?.className == type.name } }).setup().get()

    /** Taps the view showing [text] on the activity or the sheet over it, once it is there (lists are scrolled to it). */
    private fun Activity.tap(text: String, long: Boolean = false) = eventually {
        // Searches the activity's window and the latest dialog, but that dialog only while it is
        // showing.
        val roots = listOfNotNull(window.decorView, ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView)
        // On a miss, each list is scrolled to its last item before the next attempt, so rows
        // further down get bound; a list without an adapter is scrolled to position 0.
        roots.flatMap { it.all() }.firstOrNull { (it as? TextView)?.text?.toString() == text }
                ?: null.also { roots.flatMap { it.all() }.filterIsInstance<RecyclerView>().forEach { it.scrollToPosition((it.adapter?.itemCount ?: 1) - 1) } }
    }.let { generateSequence(it) { v -> v.parent as? View }.first { v -> if (long) v.isLongClickable else v.hasOnClickListeners() } }
            .let { if (long) it.performLongClick() else it.performClick() }

    /**
     * Waits until the latest dialog is an AlertDialog whose message equals the expected text.
     */
    private fun alertMessage(expected: String) =
            eventually { (ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)?.findViewById<TextView>(android.R.id.message)?.text?.toString()?.takeIf { it == expected } }

    @Test
    fun developerModeGivesTheRoomProfileItsDevToolsThatSendAnEvent() = runBlocking {
        val alice = home.register("alice")
        val roomId = alice.roomService().createRoom(CreateRoomParams(name = "Lunch"))
        // The room is synced into alice's store before she becomes the active session, and the
        // running sync keeps the home lists current.
        alice.syncOnce()
        graph.common.activeSessionHolder.get().saveSession(alice)
        alice.startSync(true)

        val homeActivity = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.newIntent(app, firstStartMainActivity = false)).setup().get()
        val main = eventually { homeActivity.supportFragmentManager.fragments.filterIsInstance<HomeMainFragment>().firstOrNull()?.takeIf { it.view != null } }
        val pager = TabHostBinding.bind(main.requireView()).viewPager
        // Each attempt sets the pager page and looks for the fragment tagged "f" plus the index;
        // that fragment must already have a view.
        fun page(index: Int): Fragment = eventually { pager.currentItem = index; main.childFragmentManager.findFragmentByTag("f$index")?.takeIf { it.view != null } }
        // Personal center: General, More options, the developer mode's switch
        val settings = eventually { page(3).childFragmentManager.fragments.filterIsInstance<PersonalCenterSettingsFragment>().firstOrNull()?.takeIf { it.isResumed } }
        // The row is tapped only once its click listener is set.
        eventually { settings.findPreference<Preference>("SETTINGS_MORE_OPTIONS_GENERAL_PREFERENCE_KEY")?.takeIf { it.onPreferenceClickListener != null } }
        settings.tapRow("SETTINGS_MORE_OPTIONS_GENERAL_PREFERENCE_KEY")
        val general = homeActivity.started(PersonalCenterSettingsActivity::class.java)
        (general.supportFragmentManager.fragments.single() as PreferenceFragmentCompat).tapRow("SETTINGS_GENERAL_MORE_PREFERENCE_KEY")
        // The row is not selectable: its switch takes the touch
        val label = eventually { general.window.decorView.all().firstOrNull { (it as? TextView)?.text == app.getString(R.string.settings_developer_mode) } }
        // From the label, climbs to the row whose parent is the list and takes the only
        // CompoundButton in it.
        val switch = generateSequence(label) { it.parent as? View }.first { it.parent is RecyclerView }.all().filterIsInstance<CompoundButton>().single()
        val time = SystemClock.uptimeMillis()
        // A down event and an up event at the same time and point make a tap at (1, 1) on the
        // switch.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { switch.dispatchTouchEvent(MotionEvent.obtain(time, time, it, 1f, 1f, 0)) }
        // Waits until the stored developer mode reads true.
        eventually { graph.common.vectorPreferences.get().developerMode().takeIf { it } }
        // Rooms page, classic layout: the room's options (a long press) open its profile, which offers the dev tools
        val rooms = eventually { page(1).childFragmentManager.fragments.filterIsInstance<HomeDetailFragment>().firstOrNull()?.view }
        // Picks the rooms tab so the room list that holds "Lunch" is shown.
        MainHomeBinding.bind(rooms).bottomNavigation.selectedItemId = R.id.bottom_action_rooms
        homeActivity.tap("Lunch", long = true)
        homeActivity.tap(app.getString(R.string.room_list_quick_actions_settings))
        val profile = homeActivity.started(RoomProfileActivity::class.java)
        profile.tap(app.getString(R.string.dev_tools_menu_name))
        val activity = profile.started(RoomDevToolActivity::class.java)
        activity.click(app.getString(R.string.dev_tools_explore_room_state))
        // The state type's label is formatted with the type and a count of 1.
        activity.click(app.getString(R.string.dev_tools_state_type, "m.room.name", 1))
        // The state event's content has to show the room's name as a JSON string.
        eventually { activity.texts().firstOrNull { it.contains("\"Lunch\"") } }
        activity.onBackPressedDispatcher.onBackPressed()
        // Two backs leave the event's content and then the state types, returning to the dev
        // tools' main list.
        activity.onBackPressedDispatcher.onBackPressed()

        activity.click(app.getString(R.string.dev_tools_send_custom_event))
        // Sending with both fields empty is refused for the missing type.
        activity.click(app.getString(R.string.dev_tools_send_event))
        alertMessage(app.getString(R.string.dev_tools_error_no_message_type))
        // Exactly two fields: the event type first, then the JSON content.
        val fields = eventually { activity.list().all().filterIsInstance<EditText>().takeIf { it.size == 2 } }
        fields[0].setText("org.example.ping")
        // Content cut off mid-object is refused as malformed JSON.
        fields[1].setText("{\"count\": ")
        activity.click(app.getString(R.string.dev_tools_send_event))
        alertMessage(app.getString(R.string.dev_tools_error_malformed_json))
        fields[1].setText("{\"count\": 2}")
        activity.click(app.getString(R.string.dev_tools_send_event))
        assertEquals(app.getString(R.string.dev_tools_success_event), eventually { ShadowToast.getTextOfLatestToast() })

        // A timeline of the room is read from alice's session, apart from the screens.
        val timeline = alice.roomService().getRoom(roomId)!!.timelineService().createTimeline(null, TimelineSettings(10))
        timeline.start()
        val sent = eventually {
            // Until the event is in the snapshot, each attempt syncs once and restarts the
            // timeline at its live end.
            timeline.getSnapshot().firstOrNull { it.root.type == "org.example.ping" } ?: null.also { runBlocking { alice.syncOnce() }; timeline.restartWithEventId(null) }
        }
        timeline.dispose()
        alice.stopSync()
        // The parsed count is read as a Number, so it is compared as a double: 2 and 2.0 both
        // pass.
        assertEquals(2.0, (sent.root.content!!["count"] as Number).toDouble(), 0.0)
    }
}
