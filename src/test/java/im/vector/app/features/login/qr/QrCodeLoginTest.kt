/*
 * Covers signing in from a QR code with Robolectric and a test homeserver. The first test uses a
 * login token from a registered session as the scanned text. The login screen's button starts the
 * scanner for a result, and that result is fed back. The test then checks that HomeActivity opens
 * and that the active session belongs to the registered user. The second test checks the scanner
 * on its own: decoding a drawn code, decoding a blank image, and cancelling.
 */
package im.vector.app.features.login.qr

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import app.ui.binding.QrCodeLoginBinding
import app.ui.binding.QrScannerBinding
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import dagger.hilt.internal.GeneratedComponentManager
import im.vector.app.core.di.SingletonC
import im.vector.app.features.home.HomeActivity
import im.vector.app.features.qrcode.QrCodeScannerActivity
import im.vector.app.features.qrcode.QrCodeScannerViewModel
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHome
import org.gallarel.android.sdk.eventually
import org.gallarel.android.sdk.internal.session.DefaultSession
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

/** Signing in with the QR code that a signed-in device shows: the scan opens the scanner, its text signs in and opens the home. */
@RunWith(RobolectricTestRunner::class)
class QrCodeLoginTest {
    private val home = SdkHome()
    private val graph = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as SingletonC

    @After fun tearDown() = home.stop()

    @Test
    fun theScannedCodeSignsInAndOpensTheHome() {
        val code = runBlocking { (home.register("bob") as DefaultSession).loginService().getLoginToken() }
        // Loads the test homeserver's login flow into the authentication service before the login
        // screen is built.
        runBlocking { graph.sdk.authenticationService.get().getLoginFlow(home.config) }
        val activity = Robolectric.buildActivity(QrCodeLoginActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val scanButton = QrCodeLoginBinding.bind(activity.supportFragmentManager.fragments.single().requireView()).primaryButton
        assertTrue(scanButton.isShown)
        scanButton.performClick()
        // The scanner is started for a result. The test answers that same intent with RESULT_OK
        // and the token under EXTRA_OUT_TEXT, in the shape the scanner returns.
        val scan = shadowOf(activity).nextStartedActivityForResult
        assertEquals(QrCodeScannerActivity::class.java.name, scan.intent.component?.className)
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra(QrCodeScannerActivity.EXTRA_OUT_TEXT, code))
        // The scanner's start may stand in the list of started screens too: the screen after it is the one the sign-in opens.
        val next = eventually { shadowOf(activity).nextStartedActivity?.takeIf { it.component?.className != QrCodeScannerActivity::class.java.name } }
        assertEquals(HomeActivity::class.java.name, next.component?.className)
        // Worked example: a user id such as "@name:host" loses its "@" and everything from the
        // first ":", leaving "name".
        assertEquals("bob", graph.common.activeSessionHolder.get().getActiveSession().myUserId.removePrefix("@").substringBefore(":"))
    }

    @Test
    fun theScannerReadsACodeOrNone() {
        // Encodes a 200 by 200 bit matrix. The loop below copies it pixel by pixel, set bits black
        // and the rest white, so decode gets a plain QR image.
        val matrix = QRCodeWriter().encode("calbenex", BarcodeFormat.QR_CODE, 200, 200)
        val bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)
        for (x in 0 until 200) for (y in 0 until 200) bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        assertEquals("calbenex", QrCodeScannerViewModel.decode(bitmap))
        bitmap.eraseColor(Color.WHITE)
        // A bitmap erased to white holds no code, and decode returns null for it.
        assertNull(QrCodeScannerViewModel.decode(bitmap))

        val scanner = Robolectric.buildActivity(QrCodeScannerActivity::class.java).setup().get()
        // The scanner's layout root is the first child of the content view. Cancelling must finish
        // the activity with RESULT_CANCELED.
        QrScannerBinding.bind(scanner.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0)).cancelButton.performClick()
        assertTrue(scanner.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(scanner).resultCode)
    }
}
