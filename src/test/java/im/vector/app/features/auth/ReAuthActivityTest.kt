/*
 * Checks the screen that asks a signed-in user for their password again. askPassword saves a newly
 * registered session as the active one, starts ReAuthActivity with a reason text, and waits for
 * its alert dialog to show. Each test then presses the dialog's positive button, either with text
 * typed into its edit field or with none. It then waits for the activity to finish and reads the
 * result code and the extra the activity set.
 */
package im.vector.app.features.auth

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import im.vector.app.VectorApplication
import im.vector.app.core.di.SingletonC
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
import org.robolectric.shadows.ShadowDialog

/** A signed-in user is asked their password again before a sensitive change; the activity answers with it, or cancelled. */
@RunWith(RobolectricTestRunner::class)
class ReAuthActivityTest {
    private val home = SdkHome()
    private val app = home.app as VectorApplication

    @After fun tearDown() = home.stop()

    private fun askPassword(): Pair<ReAuthActivity, AlertDialog> {
        // Registration suspends, so it runs under runBlocking, and the session is saved before the
        // activity is built and set up.
        runBlocking { (app.generatedComponent() as SingletonC).common.activeSessionHolder.get().saveSession(home.register("alice")) }
        val activity = Robolectric.buildActivity(ReAuthActivity::class.java, ReAuthActivity.newIntent(app, "Delete the session")).setup().get()
        // Until the screen shows its dialog, getLatestDialog is null or not an AlertDialog; the
        // as? cast then gives null and the wait goes on.
        return activity to eventually { ShadowDialog.getLatestDialog() as? AlertDialog }
    }

    @Test
    fun thePasswordTypedAgainIsTheResult() {
        val (activity, dialog) = askPassword()
        editText(dialog.window!!.decorView)!!.setText("pass-alice")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // takeIf turns false into null, so the wait ends only once the activity is finishing.
        eventually { activity.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("pass-alice", shadowOf(activity).resultIntent.getStringExtra(ReAuthActivity.RESULT_VALUE))
    }

    @Test
    fun anEmptyPasswordCancels() {
        val (activity, dialog) = askPassword()
        // No text is set, so the field is empty, and the expected result is a cancel rather than
        // RESULT_OK with an empty string.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        eventually { activity.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }

    /**
     * Depth-first search: it returns the view itself if it is an EditText, else the first EditText
     * among a group's children in index order, or null when there is none.
     */
    private fun editText(view: View): EditText? = view as? EditText
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { editText(group.getChildAt(it)) } }
}
