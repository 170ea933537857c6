/*
 * Sets up two sessions of bob on a local server. The first creates a keys backup version and keeps
 * its recovery key; the second logs in and becomes the active session. The navigator opens the
 * manage screen, and once its first footer button shows the restore label, clicking it starts the
 * restore activity. The restore is first fed a key with its start changed, expecting the
 * invalid-key error. It is then fed the right key, expecting the done label and the same backup
 * version as the first session.
 */
package im.vector.app.features.crypto.keysbackup

import android.app.Activity
import android.widget.Button
import android.widget.TextView
import androidx.core.view.isVisible
import com.calbenex.app.R
import com.google.android.material.textfield.TextInputLayout
import im.vector.app.core.CoreTestApplication
import im.vector.app.features.crypto.keysbackup.restore.KeysBackupRestoreActivity
import im.vector.app.features.crypto.keysbackup.settings.KeysBackupManageActivity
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

/** A new session of Bob restores the backup his phone made: the keys screen opens the restore, which refuses a wrong recovery key and takes the right one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApplication::class)
class KeysBackupRestoreScreenTest {
    private val home = SdkHome()

    @After fun tearDown() = home.stop()

    @Test
    fun theRestoreRefusesAWrongKeyAndTakesTheRecoveryKey() {
        val app = home.app as CoreTestApplication
        val phone = runBlocking { home.register("bob") }
        val phoneBackup = phone.cryptoService().keysBackupService()
        // also returns the prepared info after the version is created from it, so its recovery key
        // can still be read.
        val recoveryKey = runBlocking { phoneBackup.prepareKeysBackupVersion().also { phoneBackup.createKeysBackupVersion(it) } }.recoveryKey
        val tablet = runBlocking { home.login("bob") }
        app.graph.common.activeSessionHolder.get().saveSession(tablet)

        app.graph.core.navigator.get().openKeysBackupManager(app)
        val manage = Robolectric.buildActivity(KeysBackupManageActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Waits until the button is visible and labelled for restoring, then clicks it.
        eventually { manage.findViewById<Button>(R.id.keys_backup_settings_footer_button1)?.takeIf { it.isVisible && it.text == app.getString(R.string.keys_backup_settings_restore_backup_button) } }
                .performClick()
        val restore = Robolectric.buildActivity(KeysBackupRestoreActivity::class.java, shadowOf(manage).nextStartedActivity).setup().get()
        val input = restore.findViewById<TextView>(R.id.session_text_input)
        val button = restore.findViewById<Button>(R.id.session_action_button)
        // The action button is only clicked once it is visible and enabled.
        eventually { button.takeIf { it.isVisible && it.isEnabled } }

        // The first four characters become "AAAA" while the length stays the same, so the key
        // keeps its shape but differs from the one created.
        input.text = "AAAA" + recoveryKey.drop(4)
        button.performClick()
        eventually { restore.findViewById<TextInputLayout>(R.id.session_text_input_layout).error?.takeIf { it == app.getString(R.string.keys_backup_restore_invalid_key) } }

        input.text = recoveryKey
        button.performClick()
        eventually { button.text.takeIf { it == app.getString(R.string.keys_backup_setup_done) } }
        // After the restore, the tablet's backup version matches the phone's.
        assertEquals(phoneBackup.currentBackupVersion, tablet.cryptoService().keysBackupService().currentBackupVersion)
        // The done button closes the screen with RESULT_OK.
        button.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(restore).resultCode)
    }
}
