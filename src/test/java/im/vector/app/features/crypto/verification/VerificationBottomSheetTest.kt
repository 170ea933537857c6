/*
 * Drives the device-verification bottom sheet end to end between two devices of one user: a
 * "phone" whose sheet is under test, and a "tablet" driven only through the SDK's verification
 * service. Each test builds a Verification. It signs both devices in, opens the sheet from the
 * tablet's session overview, sends the request from the sheet and has the tablet accept it with
 * the given methods. The test then follows one path: comparing emojis, the phone scanning the
 * tablet's QR code, or the tablet scanning the phone's. Either side sees the other's moves only
 * after a sync, so the waits go through syncedUntil.
 */
package im.vector.app.features.crypto.verification

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.calbenex.app.R
import im.vector.app.core.CoreTestApplication
import im.vector.app.features.crypto.verification.choose.VerificationChooseMethodFragment
import im.vector.app.features.crypto.verification.conclusion.VerificationConclusionFragment
import im.vector.app.features.crypto.verification.emoji.VerificationEmojiCodeFragment
import im.vector.app.features.crypto.verification.qrconfirmation.VerificationQRWaitingFragment
import im.vector.app.features.crypto.verification.qrconfirmation.VerificationQrScannedByOtherFragment
import im.vector.app.features.qrcode.QrCodeScannerActivity
import im.vector.app.features.qrcode.QrCodeScannerViewModel
import im.vector.app.features.settings.devices.v2.overview.SessionOverviewActivity
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHome
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.crypto.verification.EVerificationState
import org.gallarel.android.sdk.api.session.crypto.verification.PendingVerificationRequest
import org.gallarel.android.sdk.api.session.crypto.verification.QrCodeTransactionState
import org.gallarel.android.sdk.api.session.crypto.verification.SasTransactionState
import org.gallarel.android.sdk.api.session.crypto.verification.VerificationMethod
import org.gallarel.android.sdk.eventually
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The verification sheet as the navigator opens it from a session's overview: it sends the request, the other device accepts, both show the same emojis, or one scans the other's code. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApplication::class)
class VerificationBottomSheetTest {
    /**
     * Cast to reach the app's object graph, from which the active session holder and the navigator
     * are taken.
     */
    private val app = RuntimeEnvironment.getApplication() as CoreTestApplication
    /**
     * JUnit makes a new instance for each test method, so each test gets its own SdkHome, stopped
     * again in tearDown.
     */
    private val home = SdkHome()

    @After fun tearDown() = home.stop()

    /**
     * Before each attempt that eventually makes, syncs every given session once, in the order
     * given, so the check sees the events the other device sent meanwhile; returns the first
     * non-null result of the check.
     */
    private fun <T : Any> syncedUntil(vararg sessions: Session, check: () -> T?): T = eventually {
        runBlocking { sessions.forEach { it.syncOnce() } }
        check()
    }

    /**
     * Depth-first and pre-order: a view is tested before its children, and the first match in
     * child order wins; a leaf that does not match gives null.
     */
    private fun find(view: View, check: (View) -> Boolean): View? = when {
        check(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), check) }
        else -> null
    }

    /** Clicks the sheet's row titled [title]. */
    private fun click(root: View, title: String) {
        // The matching TextView is usually only the label, so the loop climbs its parents to the
        // nearest view that has a click listener, which is the row.
        var row: View = eventually { find(root) { it is TextView && it.text.toString() == title } }
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
    }

    /**
     * SAS plus both QR directions, so one device can show its code while the other scans it.
     */
    private val qrMethods = listOf(VerificationMethod.SAS, VerificationMethod.QR_CODE_SHOW, VerificationMethod.QR_CODE_SCAN)

    init {
        // The phone offers to scan a code only with a camera.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
    }

    /** What a test sees of one verification: the phone's sheet (opened from the tablet's overview) once the tablet accepted the request with [methods]. */
    private inner class Verification(methods: List<VerificationMethod>) {
        /**
         * The same user registers on the phone and logs in again on the tablet, so both devices
         * share userId and verify each other as own devices.
         */
        val phone = runBlocking { home.register("alice") }
        val tablet = runBlocking { home.login("alice") }
        val userId = phone.myUserId
        val tabletService = tablet.cryptoService().verificationService()
        val overview: SessionOverviewActivity
        val sheet: View
        val sheetFragment: VerificationBottomSheet
        val request: PendingVerificationRequest

        init {
            // takeIf turns false into null, so the wait lasts until both crypto services have
            // started.
            eventually { (phone.cryptoService().isStarted() && tablet.cryptoService().isStarted()).takeIf { it } }
            val tabletId = tablet.sessionParams.deviceId!!
            // Both sessions fetch the user's device keys before the request, so each knows the
            // other device when the verification starts.
            runBlocking { listOf(phone, tablet).forEach { it.cryptoService().downloadKeys(listOf(userId), true) } }
            // Makes the phone the session the app's screens act for, so the sheet opened below
            // belongs to the phone.
            app.graph.common.activeSessionHolder.get().saveSession(phone)

            // The overview is opened for the tablet's device id, and requestSessionVerification
            // opens the sheet over it for that device.
            overview = Robolectric.buildActivity(SessionOverviewActivity::class.java, SessionOverviewActivity.newIntent(app, tabletId)).setup().get()
            app.graph.core.navigator.get().requestSessionVerification(overview, tabletId)
            sheet = eventually { overview.supportFragmentManager.fragments.filterIsInstance<VerificationBottomSheet>().firstOrNull()?.view }
            click(sheet, app.getString(R.string.verification_request_start))

            // The tablet sees the request only after it syncs; its transaction id is used by every
            // later call on either side.
            request = syncedUntil(tablet) { tabletService.getExistingVerificationRequests(userId).firstOrNull() }
            // The tablet answers with the given methods, and the phone's sheet then moves to the
            // method choice once the phone syncs.
            runBlocking { tabletService.readyPendingVerification(methods, userId, request.transactionId) }
            sheetFragment = overview.supportFragmentManager.fragments.filterIsInstance<VerificationBottomSheet>().single()
            // Waits until the choose-method screen is the sheet's only child, so each test starts
            // from the same step.
            syncedUntil(phone) { sheetFragment.childFragmentManager.fragments.singleOrNull() as? VerificationChooseMethodFragment }
        }

        /**
         * The sheet's current screen; null while it has no child fragment or more than one, as
         * during a switch.
         */
        fun step() = sheetFragment.childFragmentManager.fragments.singleOrNull()

        /** Each device ends trusting the other. */
        fun assertBothVerified() {
            // Both sides must be finished: the phone shows the conclusion and the tablet's request
            // reached Done. Only then are the device trust flags read.
            syncedUntil(phone, tablet) { (step() as? VerificationConclusionFragment)?.takeIf { tabletService.getExistingVerificationRequest(userId, request.transactionId)?.state == EVerificationState.Done } }
            assertTrue(phone.cryptoService().getCryptoDeviceInfo(userId, tablet.sessionParams.deviceId!!)!!.isVerified)
            assertTrue(tablet.cryptoService().getCryptoDeviceInfo(userId, phone.sessionParams.deviceId!!)!!.isVerified)
        }
    }

    @Test
    fun theSheetRequestsAVerificationAndShowsTheEmojisOfBothDevices() = with(Verification(listOf(VerificationMethod.SAS))) {
        click(sheet, app.getString(R.string.verification_choose_sas))

        // The tablet's transaction must reach ShortCodeReady before its emojis can be read, and
        // the phone must be showing its emoji screen.
        syncedUntil(phone, tablet) {
            (step() as? VerificationEmojiCodeFragment)
                    ?.takeIf { tabletService.getExistingTransaction(userId, request.transactionId)?.state() == SasTransactionState.ShortCodeReady }
        }
        val tabletEmojis = tabletService.getExistingTransaction(userId, request.transactionId)!!.getEmojiCodeRepresentation()
        // Each of the tablet's emojis has to appear as text somewhere in the phone's sheet; takeIf
        // yields null until it does, so eventually waits.
        tabletEmojis.forEach { emoji -> eventually<String> { emoji.emoji.takeIf { shown(sheet).contains(it) } } }
        // The emoji form of the short code has seven symbols.
        assertEquals(7, tabletEmojis.size)
    }

    /** The phone scans the tablet's code (the scanner's result comes back to the sheet), the tablet confirms it saw the scan. */
    @Test
    fun theSheetScansTheCodeOfTheOtherDeviceWhichConfirms() = with(Verification(qrMethods)) {
        click(sheet, app.getString(R.string.verification_scan_their_code))
        // The scanner is started for a result by the overview activity that hosts the sheet, so
        // the started intent is read from the overview.
        val scan = eventually { shadowOf(overview).nextStartedActivityForResult }
        assertEquals(QrCodeScannerActivity::class.java.name, scan.intent.component?.className)
        val tabletCode = tabletService.getExistingQrTransaction(userId, request.transactionId)!!.qrCodeText
        // In place of a camera, the tablet's QR text is delivered as the scanner's result to the
        // request recorded above.
        shadowOf(overview).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra(QrCodeScannerActivity.EXTRA_OUT_TEXT, tabletCode))

        // After a valid scan, the phone waits for the other device to confirm.
        eventually { step() as? VerificationQRWaitingFragment }
        // The tablet reaches QrScannedByOther only after it syncs the phone's scan.
        val tabletTx = syncedUntil(tablet) { tabletService.getExistingQrTransaction(userId, request.transactionId)?.takeIf { it.state() == QrCodeTransactionState.QrScannedByOther } }
        // The tablet confirms the scan, which lets both sides finish.
        runBlocking { tabletTx.otherUserScannedMyQrCode() }
        assertBothVerified()
    }

    /** The phone shows its code; the tablet scans it, and the phone's user confirms the scan in the sheet. */
    @Test
    fun theSheetShowsItsCodeAndConfirmsTheOtherDevicesScan() = with(Verification(qrMethods)) {
        // Null until the sheet has drawn its QR image as a bitmap.
        val shownCode = eventually { (find(sheet) { it.id == R.id.itemVerificationQrCodeImage } as ImageView?)?.drawable as? BitmapDrawable }
        // Decoding the bitmap and comparing it with the phone's own transaction shows the image
        // holds that transaction's code.
        val phoneCode = QrCodeScannerViewModel.decode(shownCode.bitmap)
        assertEquals(phone.cryptoService().verificationService().getExistingQrTransaction(userId, request.transactionId)!!.qrCodeText, phoneCode)
        // The tablet scanning the phone's code answers with the same transaction id.
        assertEquals(request.transactionId, runBlocking { tabletService.reciprocateQRVerification(userId, request.transactionId, phoneCode!!) })

        // After the tablet's scan reaches the phone, the sheet asks its user whether the other
        // device scanned the code.
        syncedUntil(phone) { step() as? VerificationQrScannedByOtherFragment }
        click(sheet, app.getString(R.string.verification_qr_scanned_yes))
        assertBothVerified()
    }

    /**
     * Collects the text of every TextView below the view, depth-first in child order; the emoji
     * check searches this list.
     */
    private fun shown(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
        else -> emptyList()
    }
}
