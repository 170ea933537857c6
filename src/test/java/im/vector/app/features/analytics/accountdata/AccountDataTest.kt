/*
 * Checks how the app's single object graph reads and writes the user's account data, against an
 * in-process server started by SdkHome. A second login for the same user plays another device: it
 * writes account data, and the signed-in session syncs once. The test then watches what the home,
 * analytics, colour provider, developer-tools list, widget permissions, and push-toggle use case
 * make of that data. signIn registers a user and saves the session as the app's active one. The
 * blocks passed to eventually use takeIf to turn a value that does not match yet into null.
 * tearDown stops the server after each test.
 */
package im.vector.app.features.analytics.accountdata

import android.graphics.Color
import android.os.Looper
import android.webkit.WebView
import android.widget.Button
import app.di.ResourceIds
import android.widget.TextView
import androidx.preference.PreferenceFragmentCompat
import androidx.recyclerview.widget.RecyclerView
import com.calbenex.app.core.preference.tapRow
import com.calbenex.app.features.personal.PersonalCenterSettingsActivity
import dagger.hilt.internal.GeneratedComponentManager
import im.vector.app.core.di.SingletonC
import im.vector.app.features.home.HomeActivity
import im.vector.app.features.settings.devices.v2.notification.CheckIfCanTogglePushNotificationsViaAccountDataUseCase
import im.vector.app.features.settings.devices.v2.notification.NotificationsStatus
import im.vector.app.features.settings.devtools.AccountDataFragment
import im.vector.app.features.widgets.WidgetActivity
import im.vector.app.features.widgets.permissions.RoomWidgetPermissionBottomSheet
import im.vector.app.features.widgets.permissions.RoomWidgetPermissionViewModel
import org.gallarel.android.sdk.api.session.room.model.CreateRoomParams
import widgets.RoomWidget
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHome
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.eventually
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The user's account data: brought by the sync, followed by the home, listed by the developer tools, holding the widgets allowed. */
@RunWith(RobolectricTestRunner::class)
class AccountDataTest {
    /**
     * A new server for each test instance, stopped in tearDown.
     */
    private val home = SdkHome()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The same graph the activities built in these tests take their dependencies from, so a
     * session saved here is the one they see.
     */
    private val graph = (app as GeneratedComponentManager<*>).generatedComponent() as SingletonC

    @After fun tearDown() = home.stop()

    /**
     * Registers the user, then saves the returned session as the active one and returns it.
     */
    private fun signIn(name: String): Session = runBlocking { home.register(name) }.also { graph.common.activeSessionHolder.get().saveSession(it) }

    /**
     * setup() takes the home through create, start and resume; idling then runs the work those
     * steps posted to the main thread.
     */
    private fun openHome() {
        Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.newIntent(app, firstStartMainActivity = false)).setup()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theHomeTakesTheAnalyticsIdAndUserColoursThatAnotherDeviceStored() {
        val bob = signIn("bob")
        runBlocking {
            // A second login for bob stands for another device writing to the same account.
            val web = home.login("bob")
            web.accountDataService().updateUserAccountData(AnalyticsAccountDataViewModel.ANALYTICS_EVENT_TYPE, mapOf("id" to "id-from-web"))
            web.accountDataService().updateUserAccountData("im.vector.setting.override_colors", mapOf("@alice:test" to "#123456"))
            // One sync brings both events to bob's session before the home opens.
            bob.syncOnce()
        }
        openHome()
        // The home takes the id over after it opens, so the analytics id is polled until it
        // matches the one the other device wrote.
        eventually { runBlocking { graph.core.vectorAnalytics.get().getAnalyticsId().first() }.takeIf { it == "id-from-web" } }
        eventually { graph.timeline.matrixItemColorProvider.get().getColorFromUserId("@alice:test").takeIf { it == Color.parseColor("#123456") } }
    }

    @Test
    fun aUserWhoAgreedToAnalyticsGetsTheIdStoredInTheAccountData() {
        val bob = signIn("bob")
        // Consent is given before the home opens, so the home is the one that stores the id in the
        // account data.
        runBlocking { bob.syncOnce(); graph.core.vectorAnalytics.get().setUserConsent(true) }
        openHome()
        val stored = eventually { bob.accountDataService().getUserAccountDataEvent(AnalyticsAccountDataViewModel.ANALYTICS_EVENT_TYPE)?.get("id") as? String }
        // The id written to the account data and the local analytics id must be the same value.
        assertEquals(stored, eventually { runBlocking { graph.core.vectorAnalytics.get().getAnalyticsId().first() }.takeIf { it == stored } })
    }

    @Test
    fun accountDataSetByOneCallIsListedByTheDeveloperTools() {
        val bob = signIn("bob")
        // Written through bob's own session, so no sync is needed before listing.
        runBlocking { bob.accountDataService().updateUserAccountData("org.example.note", mapOf("text" to "hello")) }
        val activity = Robolectric.buildActivity(PersonalCenterSettingsActivity::class.java,
                PersonalCenterSettingsActivity.newIntent(app, "SETTINGS_MORE_OPTIONS_GENERAL_PREFERENCE_KEY", null)).setup().get()
        // Pending transactions are executed right after each tap, so the next lookup of the single
        // fragment sees the screen the tap opened.
        fun click(key: String) {
            (activity.supportFragmentManager.fragments.single() as PreferenceFragmentCompat).tapRow(key)
            activity.supportFragmentManager.executePendingTransactions()
            shadowOf(Looper.getMainLooper()).idle()
        }
        click("SETTINGS_GENERAL_MORE_PREFERENCE_KEY")
        click("SETTINGS_ACCOUNT_DATA_PREFERENCE_KEY")
        // After the two taps only the account data screen remains in the fragment manager.
        val fragment = activity.supportFragmentManager.fragments.single() as AccountDataFragment
        val list = fragment.requireView() as RecyclerView
        // The list fills asynchronously, so it is polled until at least one row title shows; only
        // children already laid out are read.
        val rows = eventually {
            shadowOf(Looper.getMainLooper()).idle()
            (0 until list.childCount).mapNotNull { (list.getChildAt(it).findViewById<TextView>(com.calbenex.app.R.id.settings_item_title))?.text?.toString() }.takeIf { it.isNotEmpty() }
        }
        assertTrue(rows.toString(), "org.example.note" in rows)
    }

    @Test
    fun aWidgetAnotherMemberAddedIsLoadedOnceTheUserAllowsIt() {
        // Alice is registered but not saved, so bob stays the app's active session.
        val alice = runBlocking { home.register("alice") }
        val bob = signIn("bob")
        val widget = RoomWidget("w1", "m.custom", "https://widgets.test/board", "Board")
        val roomId = runBlocking {
            alice.roomService().createRoom(CreateRoomParams(name = "Board", invitedUserIds = mutableListOf(bob.myUserId))).also {
                // The state key w1 matches the widget id, which is how the allowed-widgets entry
                // is keyed.
                alice.roomService().getRoom(it)!!.stateService().sendStateEvent("im.vector.modular.widgets", "w1", mapOf("type" to "m.custom", "url" to widget.url!!))
                bob.roomService().joinRoom(it)
                bob.syncOnce()
            }
        }
        // The navigator's start is recorded by Robolectric, and the activity is built from that
        // recorded intent.
        graph.core.navigator.get().openRoomWidget(app, roomId, widget)
        val activity = Robolectric.buildActivity(WidgetActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // No web view is shown before the user allows the widget.
        assertNull(activity.findViewById<WebView?>(ResourceIds.webView))
        val sheet = activity.supportFragmentManager.findFragmentByTag("RoomWidgetPermissionBottomSheet") as RoomWidgetPermissionBottomSheet
        sheet.requireView().findViewById<Button>(ResourceIds.bottomSheetPositiveButton).performClick()
        // Polls until a web view exists and has loaded a URL.
        eventually { shadowOf(Looper.getMainLooper()).idle(); activity.findViewById<WebView?>(ResourceIds.webView)?.let { shadowOf(it).lastLoadedUrl } }
        // The allowed-widgets account data maps the widget id to true.
        assertEquals(true, (bob.accountDataService().getUserAccountDataEvent(RoomWidgetPermissionViewModel.ALLOWED_WIDGETS_TYPE)?.get("widgets") as Map<*, *>)["w1"])
    }

    @Test
    fun aSessionWithoutPusherHasItsNotificationsToggledInTheAccountData() {
        val bob = signIn("bob")
        val phone = runBlocking { home.login("bob") }
        val deviceId = phone.sessionParams.deviceId!!
        // The event type carries the phone's device id, so each device has its own setting.
        val type = CheckIfCanTogglePushNotificationsViaAccountDataUseCase.TYPE_LOCAL_NOTIFICATION_SETTINGS + deviceId
        runBlocking { phone.accountDataService().updateUserAccountData(type, mapOf("is_silenced" to false)); bob.syncOnce() }
        // Bob's view of the phone device's status, read from the account data synced above.
        val status = graph.crypto.getNotificationsStatusUseCase.get().execute(bob, deviceId)
        assertEquals(NotificationsStatus.ENABLED, runBlocking { status.first() })
        // Toggling from bob's side writes is_silenced as true for that device.
        runBlocking { graph.crypto.togglePushNotificationUseCase.get().execute(deviceId, enabled = false) }
        assertEquals(NotificationsStatus.DISABLED, runBlocking { status.first() })
        // The phone syncs before reading so it sees what bob wrote.
        assertEquals(true, runBlocking { phone.syncOnce(); phone.accountDataService().getUserAccountDataEvent(type)?.get("is_silenced") })
    }
}
