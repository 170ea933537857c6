/*
 * Alice's phone sends an encrypted message, and a second login of alice, her tablet, receives the
 * event but cannot decrypt it. The phone is made the active session, and a SessionOverviewActivity
 * is shown and handed to the popup alert manager, so the key-request alert has a screen to appear
 * on. Syncs are driven by hand with syncOnce inside the waits. find walks the view tree for the
 * share text, and clicking it lets the tablet decrypt the message on a later sync.
 */
package im.vector.app.features.crypto.keysrequest

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.calbenex.app.R
import im.vector.app.core.CoreTestApplication
import im.vector.app.features.settings.devices.v2.overview.SessionOverviewActivity
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHome
import org.gallarel.android.sdk.api.session.room.model.CreateRoomParams
import org.gallarel.android.sdk.eventually
import org.gallarel.android.sdk.internal.crypto.DefaultCryptoService
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Alice's new tablet, not verified, asks her phone for a room key: the phone asks her, and shares the key once she accepts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApplication::class)
class KeyRequestHandlerTest {
    private val home = SdkHome()

    @After fun tearDown() = home.stop()

    /**
     * Depth-first search, in child order, for the first TextView whose text equals the given text
     * exactly; null if there is none.
     */
    private fun find(view: View, text: String): TextView? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun theUserSharesTheKeyWithHerUnverifiedSession() {
        val app = home.app as CoreTestApplication
        val phone = runBlocking { home.register("alice") }
        // Waits for the phone's crypto to report started before the encrypted room is created.
        eventually { phone.cryptoService().isStarted().takeIf { it } }
        val roomId = runBlocking { phone.roomService().createRoom(CreateRoomParams(name = "Notes", enableEncryption = true)) }
        runBlocking { phone.roomService().getRoom(roomId)!!.sendService().sendTextMessage("The key is under the mat") }
        // Waits until the server timeline holds an encrypted event, so the message has left the
        // phone.
        eventually { home.server.state.rooms[roomId]!!.timeline.lastOrNull { it.type == "m.room.encrypted" } }

        val tablet = runBlocking { home.login("alice") }
        eventually { tablet.cryptoService().isStarted().takeIf { it } }
        val encrypted = eventually {
            runBlocking { tablet.syncOnce() }
            // Syncs on each try until the room summary's latest event carries ciphertext, that is,
            // the event as received.
            tablet.roomService().getRoomSummary(roomId)?.latestPreviewableEvent?.root?.takeIf { it.content?.get("ciphertext") != null }
        }
        // decryptEvent gives null here: the tablet cannot read the message yet.
        assertNull(runBlocking { (tablet.cryptoService() as DefaultCryptoService).decryptEvent(encrypted) })

        app.graph.common.activeSessionHolder.get().saveSession(phone)
        val activity = Robolectric.buildActivity(SessionOverviewActivity::class.java, SessionOverviewActivity.newIntent(app, phone.sessionParams.deviceId!!)).setup().get()
        // Registers the activity with the popup alert manager so that alerts can show on it.
        app.graph.core.popupAlertManager.get().onNewActivityDisplayed(activity)
        // Forces a download of alice's device keys on the phone before waiting for the alert.
        runBlocking { phone.cryptoService().downloadKeys(listOf(phone.myUserId), true) }
        val share = eventually {
            // Each try syncs the phone, then looks for the share button in the activity's views.
            runBlocking { phone.syncOnce() }
            find(activity.window.decorView, app.getString(R.string.key_request_alert_share))
        }
        share.performClick()

        eventually {
            runBlocking { tablet.syncOnce() }
            // Done when a tablet sync followed by decryption yields the original body.
            runBlocking { (tablet.cryptoService() as DefaultCryptoService).decryptEvent(encrypted) }?.content?.get("body")?.takeIf { it == "The key is under the mat" }
        }
    }
}
