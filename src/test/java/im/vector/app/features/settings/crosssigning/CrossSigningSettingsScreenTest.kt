/*
 * Runs the cross-signing settings screen on Bob's new account. It sets cross-signing up through
 * the secure backup sheet, then checks with the secret storage service that the chosen passphrase
 * opens the stored key-backup key. The fragment sits in a session-overview activity, and the sheet
 * is driven step by step through one text field and one action button. Each step waits for its
 * expected error message or next prompt.
 */
package im.vector.app.features.settings.crosssigning

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.commitNow
import com.calbenex.app.R
import com.google.android.material.textfield.TextInputLayout
import im.vector.app.core.CoreTestApplication
import im.vector.app.features.crypto.recover.BootstrapBottomSheet
import im.vector.app.features.settings.devices.v2.overview.SessionOverviewActivity
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHome
import org.gallarel.android.sdk.api.session.securestorage.SharedSecretStorageException
import org.gallarel.android.sdk.api.session.securestorage.SharedSecretStorageService
import org.gallarel.android.sdk.api.session.securestorage.sharedSecretStorageService
import org.gallarel.android.sdk.eventually
import org.junit.After
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The cross-signing settings of a new account: not set up, then set up from the screen with the
 * secure backup, whose passphrase (typed twice, long enough) then opens the key backup's key.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApplication::class)
class CrossSigningSettingsScreenTest {
    private val app = RuntimeEnvironment.getApplication() as CoreTestApplication
    private val home = SdkHome()

    @After fun tearDown() = home.stop()

    /**
     * Depth-first search for a TextView whose whole text equals text; null when none does.
     */
    private fun find(view: View, text: String): TextView? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun theScreenSetsUpCrossSigningAndTheSecureBackup() {
        val bob = runBlocking { home.register("bob") }
        eventually { bob.cryptoService().isStarted().takeIf { it } }
        app.graph.common.activeSessionHolder.get().saveSession(bob)
        // The activity is only a host; the fragment under test replaces its content below.
        val activity = Robolectric.buildActivity(SessionOverviewActivity::class.java, SessionOverviewActivity.newIntent(app, bob.sessionParams.deviceId!!)).setup().get()
        val fragment = CrossSigningSettingsFragment()
        // commitNow adds the fragment synchronously, so requireView works on the next line.
        activity.supportFragmentManager.commitNow { replace(android.R.id.content, fragment) }

        eventually { find(fragment.requireView(), app.getString(R.string.cross_signing_settings_not_set_up)) }
        var row: View = find(fragment.requireView(), app.getString(R.string.cross_signing_settings_set_up))!!
        // Climbs from the label to the view that holds the click listener.
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        // The setup sheet is shown by the settings fragment in its own child fragment manager.
        val sheet = eventually { fragment.childFragmentManager.fragments.filterIsInstance<BootstrapBottomSheet>().firstOrNull()?.view }
        // One step: types text, presses the action button, then waits until expected returns a
        // value.
        fun submit(text: String, expected: () -> Any?) {
            eventually { sheet.findViewById<TextView>(R.id.session_text_input) }.text = text
            sheet.findViewById<View>(R.id.session_action_button).performClick()
            eventually(check = expected)
        }
        fun error() = sheet.findViewById<TextInputLayout>(R.id.session_text_input_layout).error?.toString()
        // A passphrase that is too short is refused with the too-short message, formatted with 8.
        submit("short") { error()?.takeIf { it == app.getString(R.string.bootstrap_passphrase_too_short, 8) } }
        // An accepted passphrase moves on to asking for it again.
        submit("correct horse") { find(sheet, app.getString(R.string.bootstrap_confirm_passphrase)) }
        // A confirmation that differs is refused with the mismatch message.
        submit("wrong horse") { error()?.takeIf { it == app.getString(R.string.bootstrap_passphrase_mismatch) } }
        // The matching confirmation leads to the conclusion step, whose button ends the setup.
        submit("correct horse") { find(sheet, app.getString(R.string.bootstrap_conclusion)) }
        sheet.findViewById<View>(R.id.session_action_button).performClick()
        // The screen now shows cross-signing as enabled.
        eventually { find(fragment.requireView(), app.getString(R.string.cross_signing_settings_enabled)) }

        val secretStorage = bob.sharedSecretStorageService()
        val keyId = secretStorage.getDefaultKeyId()!!
        // A wrong passphrase fails to derive the default key and throws.
        assertThrows(SharedSecretStorageException::class.java) { secretStorage.keyFromPassphrase(keyId, "wrong horse") }
        // The right passphrase yields the key that decrypts the key-backup secret held in secret
        // storage.
        val backupKey = secretStorage.getSecret(SharedSecretStorageService.KEYBACKUP_SECRET_SSSS_NAME, secretStorage.keyFromPassphrase(keyId, "correct horse"))
        val backup = bob.cryptoService().keysBackupService()
        // Restoring the current backup version with that secret must return a count of zero or
        // more.
        assertTrue(runBlocking { backup.restoreKeysWithRecoveryKey(backup.getCurrentVersion()!!, backupKey) } >= 0)
    }
}
