/*
 * Checks QrCodeData offline and between two logged-in devices of one user. The first test
 * round-trips a code through toEncodedString and parse. It also checks that a plain link and a
 * truncated code both parse to null. The second test carries a verification request from phone to
 * tablet over syncs, then has the phone reciprocate the code it shows itself. That must be
 * refused, and the tablet must see the request cancelled.
 */
package org.gallarel.android.sdk.verification

import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHome
import org.gallarel.android.sdk.api.session.crypto.verification.EVerificationState
import org.gallarel.android.sdk.api.session.crypto.verification.VerificationMethod
import org.gallarel.android.sdk.eventually
import org.gallarel.android.sdk.internal.crypto.verification.QrCodeData
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The QR code's rules: its binary form, and a scanned code that does not hold the two devices' keys. */
@RunWith(RobolectricTestRunner::class)
class QrCodeVerificationTest {
    private val home = SdkHome()

    @After fun tearDown() = home.stop()

    @Test
    fun theCodeKeepsItsFieldsAndOtherTextIsNoCode() {
        // Each array is filled differently, so mixed-up fields would fail the comparisons; the
        // second key counts up from 200, which wraps to negative bytes (200 becomes -56), and "é"
        // puts non-ASCII text in the transaction id.
        val data = QrCodeData(QrCodeData.MODE_VERIFY_OTHER_USER, "tx-é1", ByteArray(32) { 1 }, ByteArray(32) { (200 + it).toByte() }, ByteArray(16) { 7 })
        // The !! fails the test if parse rejects the code that was just encoded.
        val read = QrCodeData.parse(data.toEncodedString())!!
        assertEquals("tx-é1", read.transactionId)
        assertArrayEquals(data.secondKey, read.secondKey)
        assertArrayEquals(data.secret, read.secret)
        assertNull(QrCodeData.parse("https://matrix.to/#/@alice:localhost"))
        // Losing the last 10 characters must make parse return null rather than a shorter code.
        assertNull(QrCodeData.parse(data.toEncodedString().dropLast(10)))
    }

    @Test
    fun aDeviceThatScansItsOwnCodeIsRefusedAndTheRequestIsCancelledOnBothSides() = runBlocking {
        val phone = home.register("alice")
        val tablet = home.login("alice")
        eventually { (phone.cryptoService().isStarted() && tablet.cryptoService().isStarted()).takeIf { it } }
        val userId = phone.myUserId
        // Both devices fetch alice's device keys, so each knows the other before the request is
        // sent.
        listOf(phone, tablet).forEach { it.cryptoService().downloadKeys(listOf(userId), true) }
        val methods = listOf(VerificationMethod.QR_CODE_SHOW, VerificationMethod.QR_CODE_SCAN)
        val phoneService = phone.cryptoService().verificationService()
        val tabletService = tablet.cryptoService().verificationService()
        val tid = phoneService.requestDeviceVerification(methods, userId, tablet.sessionParams.deviceId).transactionId
        // The tablet syncs on each try until the request from the phone has arrived.
        eventually { runBlocking { tablet.syncOnce() }; tabletService.getExistingVerificationRequest(userId, tid) }
        tabletService.readyPendingVerification(methods, userId, tid)
        // After the tablet's ready, the phone syncs until it has a QR transaction with text; that
        // text is then passed as if scanned.
        val ownCode = eventually { runBlocking { phone.syncOnce() }; phoneService.getExistingQrTransaction(userId, tid)?.qrCodeText }

        // The phone's own code does not hold the two devices' keys the other way round, so
        // reciprocation returns null.
        assertNull(phoneService.reciprocateQRVerification(userId, tid, ownCode))
        val cancelled = eventually { runBlocking { tablet.syncOnce() }; tabletService.getExistingVerificationRequest(userId, tid)?.takeIf { it.state == EVerificationState.Cancelled } }
        // The tablet learns of the refusal through its sync, with m.key_mismatch as the cancel
        // code.
        assertEquals("m.key_mismatch", cancelled.cancelCode)
    }
}
