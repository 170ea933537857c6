/*
 * Bob's phone runs the bootstrap task with a passphrase and key backup turned on. A tablet session
 * then logs in, syncs once and becomes the active session. The restore activity requests the
 * secure-storage unlock as an activity for result, and the test builds that unlock activity from
 * the request intent. It tries a wrong passphrase, then the right one, and hands the result back
 * to the restore screen with receiveResult. The restore then ends on the done label with the
 * phone's backup version.
 */
package im.vector.app.features.crypto.quads

import android.app.Activity
import android.widget.Button
import android.widget.TextView
import androidx.core.view.isVisible
import com.calbenex.app.R
import com.google.android.material.textfield.TextInputLayout
import im.vector.app.core.CoreTestApplication
import im.vector.app.features.crypto.keysbackup.restore.KeysBackupRestoreActivity
import im.vector.app.features.crypto.recover.BootstrapCrossSigningTask
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHome
import org.gallarel.android.sdk.eventually
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Bob's phone set up the secure backup; on his tablet the restore of the key backup unlocks it with the passphrase, refusing a wrong one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApplication::class)
class SharedSecureStorageScreenTest {
    private val home = SdkHome()

    @After fun tearDown() = home.stop()

    @Test
    fun theRestoreReadsTheBackupKeyFromTheSecureBackup() {
        val app = home.app as CoreTestApplication
        val sessions = app.graph.common.activeSessionHolder.get()
        val phone = runBlocking { home.register("bob") }
        eventually { phone.cryptoService().isStarted().takeIf { it } }
        sessions.saveSession(phone)
        // The phone is saved as the active session before the task runs; setupKeyBackup true also
        // creates the key backup.
        runBlocking { app.graph.crypto.bootstrapCrossSigningTask.get().execute(BootstrapCrossSigningTask.Params("correct horse", setupKeyBackup = true)) }
        // The tablet syncs once right after login, before it replaces the phone as the active
        // session.
        val tablet = runBlocking { home.login("bob").also { it.syncOnce() } }
        sessions.saveSession(tablet)

        val restore = Robolectric.buildActivity(KeysBackupRestoreActivity::class.java, KeysBackupRestoreActivity.intent(app)).setup().get()
        eventually { restore.findViewById<Button>(R.id.session_action_button).takeIf { it.isVisible && it.isEnabled } }
        // The unlock request is read after the restore's action button becomes visible and
        // enabled.
        val request = shadowOf(restore).nextStartedActivityForResult
        val unlock = Robolectric.buildActivity(SharedSecureStorageActivity::class.java, request.intent).setup().get()
        val input = unlock.findViewById<TextView>(R.id.session_text_input)
        val button = unlock.findViewById<Button>(R.id.session_action_button)
        input.text = "wrong horse"
        button.performClick()
        // A wrong passphrase sets the wrong-passphrase error on the input layout, and the unlock
        // screen stays open.
        eventually { unlock.findViewById<TextInputLayout>(R.id.session_text_input_layout).error?.takeIf { it == app.getString(R.string.shared_secure_storage_wrong_passphrase) } }
        input.text = "correct horse"
        button.performClick()
        eventually { unlock.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(unlock).resultCode)

        // Robolectric does not pass results between activities by itself, so the unlock's result
        // code and intent are handed to the restore screen by hand.
        shadowOf(restore).receiveResult(request.intent, shadowOf(unlock).resultCode, shadowOf(unlock).resultIntent)
        eventually { restore.findViewById<Button>(R.id.session_action_button).text.takeIf { it == app.getString(R.string.keys_backup_setup_done) } }
        // Both sessions end on the same backup version.
        assertEquals(phone.cryptoService().keysBackupService().currentBackupVersion, tablet.cryptoService().keysBackupService().currentBackupVersion)
    }
}
