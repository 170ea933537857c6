/*
 * Covers sign-out in two parts. The first test opens HomeActivity for a registered user and shows
 * the sign-out sheet through SignOutUiWorker. It waits for the no-backup warning, presses the
 * positive button, then looks for OnboardingActivity among the started activities and checks that
 * the session holder is empty. The second test drives SignoutCheckViewModel with a real
 * KeysExporter. The export is written to a content URI that the shadow content resolver maps onto
 * a cache file. A KeysImporter then reads that same file back with the right and the wrong
 * passphrase.
 */
package im.vector.app.features.workers.signout

import android.net.Uri
import android.os.Looper
import androidx.core.view.isVisible
import app.ui.binding.SignOutSheetBinding
import dagger.hilt.internal.GeneratedComponentManager
import dispatchers.AppDispatchers
import im.vector.app.core.di.SingletonC
import im.vector.app.features.crypto.keys.KeysExporter
import im.vector.app.features.crypto.keys.KeysImporter
import im.vector.app.features.home.HomeActivity
import im.vector.app.features.onboarding.OnboardingActivity
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHome
import org.gallarel.android.sdk.api.session.Session2
import org.gallarel.android.sdk.eventually
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

/** Signing out from the home: the sheet warns that the keys are not backed up, signs out and goes back to the onboarding; an export of the keys reads back only with its passphrase. */
@RunWith(RobolectricTestRunner::class)
class SignOutSheetTest {
    private val home = SdkHome()
    /**
     * The graph is the app's own Hilt-generated singleton component, reached by casting the
     * application; it is distinct from home.graph.
     */
    private val graph = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as SingletonC

    @After fun tearDown() = home.stop()

    @Test
    fun theSheetSignsOutToTheOnboarding() {
        // The session must be in the holder before HomeActivity is built, which happens on the
        // next line.
        graph.common.activeSessionHolder.get().saveSession(runBlocking { home.register("bob") })
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        SignOutUiWorker(activity).perform()
        // Runs the main looper so the sheet's fragment transaction is committed before the
        // fragment is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle()
        // The cast fails the test if no fragment was added under "SIGN_OUT".
        val sheet = activity.supportFragmentManager.findFragmentByTag("SIGN_OUT") as SignOutBottomSheetDialogFragment
        // Binds to the sheet's existing view rather than inflating a new one.
        val views = SignOutSheetBinding.bind(sheet.requireView())
        val warning = activity.getString(resources.R.string.sign_out_bottom_sheet_warning_no_backup)
        // Polls until the message equals the no-backup warning; any other text, or none, keeps the
        // wait going.
        eventually { views.messageText.text.toString().takeIf { it == warning } }
        assertTrue(views.firstActionButton.isVisible)
        views.positiveButton.performClick()
        val onboarding = OnboardingActivity::class.java.name
        // generateSequence drains the started intents until none are left, and firstOrNull picks
        // the onboarding one; drained intents are gone, so a later poll only sees newer starts.
        eventually { generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component?.className == onboarding } }
        // getSafeActiveSession is expected to return null once sign-out is done.
        assertNull(graph.common.activeSessionHolder.get().getSafeActiveSession())
    }

    @Test
    fun exportedKeysReadBackOnlyWithTheirPassphrase() {
        val session = runBlocking { home.register("alice") }
        val app = RuntimeEnvironment.getApplication()
        val file = File(app.cacheDir, "keys.txt")
        val uri = Uri.parse("content://documents/keys.txt")
        // Both suppliers point at the same file, so the importer at 253 reads exactly the bytes
        // the exporter wrote.
        shadowOf(app.contentResolver).registerOutputStreamSupplier(uri) { FileOutputStream(file) }
        shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { FileInputStream(file) }
        // The cast fails unless the registered session also implements Session2, which
        // KeysExporter takes.
        val viewModel = SignoutCheckViewModel(SignoutCheckViewState(), session, KeysExporter(session as Session2, app, AppDispatchers()))
        // A new account starts with keysAreSafe false.
        assertFalse(viewModel.stateNow().keysAreSafe)
        viewModel.handle(SignoutCheckAction.ExportKeys("secret", uri))
        // The export runs asynchronously; the state is polled until hasBeenExportedToFile is set.
        eventually { viewModel.stateNow().takeIf { it.hasBeenExportedToFile } }
        assertTrue(viewModel.stateNow().keysAreSafe)
        val importer = KeysImporter(app, session)
        // import returns the number of imported keys and the total; equal numbers mean that every
        // key in the file was read back.
        val (imported, total) = runBlocking { importer.import(uri, "secret") }
        assertEquals(total, imported)
        // runCatching wraps the runBlocking, so an exception thrown by the import with the wrong
        // passphrase counts as failure.
        assertTrue(runCatching { runBlocking { importer.import(uri, "wrong") } }.isFailure)
    }

    /**
     * withState hands back the current state synchronously, so each call sees the latest state.
     */
    private fun SignoutCheckViewModel.stateNow() = com.airbnb.mvrx.withState(this) { it }
}
