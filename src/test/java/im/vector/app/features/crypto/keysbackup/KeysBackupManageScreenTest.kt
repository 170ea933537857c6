/*
 * Walks the keys backup screen from no backup to a created backup and back again, with bob's fresh
 * session as the active one. waitFor polls a condition for up to ten seconds, idling the main
 * looper on each turn. button returns a footer button only when it is visible, so each state is
 * read from which footer buttons show and their text. The setup activity is built from the intent
 * the manage screen started. The server's current version is compared after the creation and
 * checked again after the delete.
 */
package im.vector.app.features.crypto.keysbackup

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import com.calbenex.app.R
import im.vector.app.core.CoreTestApplication
import im.vector.app.features.crypto.keysbackup.settings.KeysBackupManageActivity
import im.vector.app.features.crypto.keysbackup.setup.KeysBackupSetupActivity
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHome
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The keys backup screen as the navigator opens it: its setup creates a backup and gives the recovery key, and it deletes the backup there is. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApplication::class)
class KeysBackupManageScreenTest {
    private val app = RuntimeEnvironment.getApplication() as CoreTestApplication
    private val home = SdkHome()

    @After fun tearDown() = home.stop()

    /**
     * Each turn idles the main looper so that posted UI work runs, then sleeps 20 ms so background
     * work can move on; it stops at 10,000 ms.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assert(condition())
    }

    /**
     * Gives null both for a missing view and for a hidden one.
     */
    private fun button(activity: KeysBackupManageActivity, id: Int): Button? = activity.findViewById<Button>(id)?.takeIf { it.isVisible }

    @Test
    fun theSetupCreatesABackupThatTheScreenThenDeletes() {
        val bob = runBlocking { home.register("bob") }
        app.graph.common.activeSessionHolder.get().saveSession(bob)

        app.graph.core.navigator.get().openKeysBackupManager(app)
        val controller = Robolectric.buildActivity(KeysBackupManageActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val activity = controller.get()
        // With no backup yet, the first footer button offers the setup.
        waitFor { button(activity, R.id.keys_backup_settings_footer_button1)?.text == app.getString(R.string.keys_backup_setup) }

        // The setup screen creates the backup and shows its recovery key
        button(activity, R.id.keys_backup_settings_footer_button1)!!.performClick()
        val setup = Robolectric.buildActivity(KeysBackupSetupActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        // The first click starts creating the backup, and the text input fills once its recovery
        // key is there; the second click ends the setup with RESULT_OK.
        setup.findViewById<Button>(R.id.session_action_button).performClick()
        waitFor { !setup.findViewById<TextView>(R.id.session_text_input).text.isNullOrEmpty() }
        setup.findViewById<Button>(R.id.session_action_button).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(setup).resultCode)
        val keysBackup = bob.cryptoService().keysBackupService()
        val version = keysBackup.currentBackupVersion!!
        // After the pause and resume, the test waits for the second footer button, which shows
        // once a backup exists.
        controller.pause().resume()
        waitFor { button(activity, R.id.keys_backup_settings_footer_button2) != null }
        assertEquals(version, runBlocking { keysBackup.getCurrentVersion() }?.version)

        button(activity, R.id.keys_backup_settings_footer_button2)!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { button(activity, R.id.keys_backup_settings_footer_button1)?.text == app.getString(R.string.keys_backup_setup) }
        assertNull(runBlocking { keysBackup.getCurrentVersion() })
    }
}
