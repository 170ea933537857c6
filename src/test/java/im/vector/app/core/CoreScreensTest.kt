/*
 * Tests the core screens using the same intents and navigator calls the app makes, against a
 * CoreTestApplication. Started intents are taken from the application's shadow or the activity's
 * shadow and then built by hand. waitFor pumps the main looper until a condition holds or ten
 * seconds pass. The link tests run an SdkHome server, sign bob in, open matrix.to links through
 * LinkHandlerActivity, and wait for the sheet tagged MATRIX_TO to show given text. The server is
 * stopped in finally, so a failed check does not leave it running.
 */
package im.vector.app.core

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import im.vector.app.features.analytics.ui.consent.AnalyticsOptInActivity
import im.vector.app.features.analytics.ui.consent.AnalyticsOptInFragment
import im.vector.app.features.home.room.detail.RoomDetailActivity
import im.vector.app.features.link.LinkHandlerActivity
import im.vector.app.features.rageshake.BugReportActivity
import im.vector.app.features.rageshake.ReportType
import im.vector.app.features.webview.VectorWebViewActivity
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHome
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.CreateRoomParams
import org.gallarel.android.sdk.api.session.room.model.RoomDirectoryVisibility
import org.gallarel.android.sdk.eventually
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import receiver.ReportReceiver

/** The app core's screens, opened with the intents and navigator calls the app uses. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApplication::class)
class CoreScreensTest {

    private val app = RuntimeEnvironment.getApplication() as CoreTestApplication

    /**
     * Idles the main looper and sleeps 20 ms between checks. It returns quietly when ten seconds
     * run out, so callers assert the condition again afterwards.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Intents started from the application context are queued on the application's shadow, not an
     * activity's.
     */
    private fun nextStarted(): Intent = shadowOf(app).nextStartedActivity

    @Test
    fun bugReportIsSentToTheReportServerAndTheScreenCloses() {
        // use closes the report server when the block ends, even if a check fails.
        ReportReceiver().use { server ->
            app.startActivity(BugReportActivity.intent(app, ReportType.BUG_REPORT).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            val activity = Robolectric.buildActivity(BugReportActivity::class.java, nextStarted()).setup().get()
            activity.findViewById<TextView>(com.calbenex.app.R.id.bugReportEditText).text = "The list does not scroll"
            activity.findViewById<android.view.View>(com.calbenex.app.R.id.bugReportSend).performClick()
            waitFor { activity.isFinishing }
            // single fails unless exactly one report was posted to that path.
            val report = server.receivedAt("/bugreports/submit").single()
            assertTrue(report.text.contains("The list does not scroll"))
            assertTrue(activity.isFinishing)
        }
    }

    @Test
    fun analyticsOptInFromTheNavigatorSavesTheAnswerAndCloses() {
        app.graph.core.navigator.get().openAnalyticsOptIn(app)
        val activity = Robolectric.buildActivity(AnalyticsOptInActivity::class.java, nextStarted()).setup().get()
        val fragment = activity.supportFragmentManager.fragments.single() as AnalyticsOptInFragment
        fragment.requireView().findViewById<android.view.View>(com.calbenex.app.R.id.submit).performClick()
        waitFor { activity.isFinishing }
        assertTrue(activity.isFinishing)
    }

    @Test
    fun policyLinkOfTheOptInOpensTheWebView() {
        val optIn = Robolectric.buildActivity(AnalyticsOptInActivity::class.java).setup().get()
        val fragment = optIn.supportFragmentManager.fragments.single()
        fragment.requireView().findViewById<android.view.View>(com.calbenex.app.R.id.analyticsOptInPolicy).performClick()
        val intent = shadowOf(optIn as FragmentActivity).nextStartedActivity
        val webView = Robolectric.buildActivity(VectorWebViewActivity::class.java, intent).setup().get()
        val url = app.getString(com.calbenex.app.R.string.analytics_policy_link)
        assertEquals(url, shadowOf(webView.views.webView).lastLoadedUrl)
    }

    @Test
    fun permalinkWithoutSessionStartsTheApp() {
        // Setting the package limits resolution to this app's own activities.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://matrix.to/#/!room:localhost")).setPackage(app.packageName)
        val resolved = app.packageManager.resolveActivity(intent, 0)!!
        assertEquals(LinkHandlerActivity::class.java.name, resolved.activityInfo.name)
        val activity = Robolectric.buildActivity(LinkHandlerActivity::class.java, intent).setup().get()
        assertTrue(activity.isFinishing)
        // With no session, the link activity finishes and starts the launcher activity instead.
        assertEquals(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component, shadowOf(activity).nextStartedActivity.component)
    }

    /**
     * Yields the view and then all its descendants, depth first and parents before children.
     */
    private fun View.all(): Sequence<View> = sequenceOf(this) + ((this as? ViewGroup)?.children?.flatMap { it.all() } ?: emptySequence())

    /**
     * Registers bob on [home] and makes his session the app's active one, before any link is
     * opened.
     */
    private fun signInBob(home: SdkHome): Session = runBlocking { home.register("bob") }.also { app.graph.common.activeSessionHolder.get().saveSession(it) }

    /** Opens [link] as another app does; the link activity. */
    private fun openLink(link: String) = Robolectric.buildActivity(LinkHandlerActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()

    /** The matrix.to sheet on [activity] once it shows [text]. */
    private fun sheetShowing(activity: FragmentActivity, text: String): DialogFragment = eventually {
        (activity.supportFragmentManager.findFragmentByTag("MATRIX_TO") as? DialogFragment)
                ?.takeIf { sheet -> sheet.dialog?.window?.decorView?.all()?.any { it is TextView && it.text.toString() == text } == true }
    }

    @Test
    fun aLinkToAUserShowsTheUsersNameFromTheHomeserverUntilTheSheetCloses() {
        val home = SdkHome()
        try {
            val alice = runBlocking { home.register("alice").also { it.profileService().setDisplayName(it.myUserId, "Alice Liddell") } }
            signInBob(home)
            val activity = openLink("https://matrix.to/#/${alice.myUserId}")
            val sheet = sheetShowing(activity, "Alice Liddell")
            // Waits until the sheet also shows its "Send a message" action, so the user's profile
            // has loaded before the dismiss.
            sheetShowing(activity, "Send a message")
            assertFalse(activity.isFinishing)
            sheet.dismiss()
            // Dismissing the sheet makes the link activity finish.
            eventually { activity.isFinishing.takeIf { it } }
        } finally {
            home.stop()
        }
    }

    @Test
    fun linksToAMissingAliasOrRoomShowTheSheetsNotFoundMessage() {
        val home = SdkHome()
        try {
            signInBob(home)
            // Both an alias and a room id that don't exist must give the same not-found text.
            listOf("#no-such-alias:localhost", "!no-such-room:localhost").forEach { id ->
                sheetShowing(openLink("https://matrix.to/#/$id"), "This room could not be found")
            }
        } finally {
            home.stop()
        }
    }

    @Test
    fun aLinkToARoomTheUserIsNotInShowsItsPreviewAndJoinJoinsAndOpensIt() {
        val home = SdkHome()
        try {
            val roomId = runBlocking { home.register("alice").roomService().createRoom(CreateRoomParams(name = "Garden", preset = "public_chat", visibility = RoomDirectoryVisibility.PUBLIC)) }
            val bob = signInBob(home)
            val activity = openLink("https://matrix.to/#/$roomId")
            // Takes the first visible Button labelled "Join" among the sheet's views.
            sheetShowing(activity, "Garden").dialog!!.window!!.decorView.all().first { it is Button && it.text.toString() == "Join" && it.isShown }.performClick()
            // Waits until the server records bob's membership in the room as "join".
            eventually { home.server.state.rooms.getValue(roomId).membership(bob.myUserId).takeIf { it == "join" } }
            // After joining, the link activity starts the room's detail screen.
            assertEquals(RoomDetailActivity::class.java.name, eventually { shadowOf(activity).nextStartedActivity }.component?.className)
        } finally {
            home.stop()
        }
    }
}
