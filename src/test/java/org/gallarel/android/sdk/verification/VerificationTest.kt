/*
 * Runs an emoji (SAS) verification between two devices of one user, where each step crosses over
 * only with a sync. The phone requests and starts, and the tablet readies and accepts. The test
 * reads the phone's inbox on the server to see that the accept carries a commitment and that no
 * key has been sent yet. It then waits for both transactions to reach ShortCodeReady, compares
 * their emojis, confirms on both sides and checks that each device marks the other verified.
 * syncedUntil syncs the given sessions on every try, since no step reaches the other device
 * without a sync.
 */
package org.gallarel.android.sdk.verification

import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHome
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.crypto.verification.EVerificationState
import org.gallarel.android.sdk.api.session.crypto.verification.SasTransactionState
import org.gallarel.android.sdk.api.session.crypto.verification.VerificationMethod
import org.gallarel.android.sdk.eventually
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Two devices of one user verify each other by emojis over to-device messages, as the verification sheet drives it. */
@RunWith(RobolectricTestRunner::class)
class VerificationTest {
    private val home = SdkHome()

    @After fun tearDown() = home.stop()

    /** Syncs the sessions until [check] holds (each to-device step arrives with a sync). */
    private fun <T : Any> syncedUntil(vararg sessions: Session, check: () -> T?): T = eventually {
        // Sessions sync one after another, in the order passed, before check runs.
        runBlocking { sessions.forEach { it.syncOnce() } }
        check()
    }

    @Test
    fun twoDevicesShowTheSameEmojisAndEachMarksTheOtherVerified() = runBlocking {
        val phone = home.register("alice")
        val tablet = home.login("alice")
        // takeIf turns false into null, so the wait continues until both crypto services have
        // started.
        eventually { (phone.cryptoService().isStarted() && tablet.cryptoService().isStarted()).takeIf { it } }
        val userId = phone.myUserId
        // Both device ids are needed: one to address the request, both to look up each device's
        // verified flag at the end.
        val tabletId = tablet.sessionParams.deviceId!!
        val phoneId = phone.sessionParams.deviceId!!
        phone.cryptoService().downloadKeys(listOf(userId), true)
        tablet.cryptoService().downloadKeys(listOf(userId), true)

        val request = phone.cryptoService().verificationService().requestDeviceVerification(listOf(VerificationMethod.SAS), userId, tabletId)
        val tid = request.transactionId
        syncedUntil(tablet) { tablet.cryptoService().verificationService().getExistingVerificationRequest(userId, tid) }
        assertTrue(tablet.cryptoService().verificationService().readyPendingVerification(listOf(VerificationMethod.SAS), userId, tid))
        // The phone must see the request Ready before it may start SAS.
        syncedUntil(phone) { phone.cryptoService().verificationService().getExistingVerificationRequest(userId, tid)?.takeIf { it.state == EVerificationState.Ready } }
        // startKeyVerification returns the id of the transaction it started, which must be the
        // request's.
        assertEquals(tid, phone.cryptoService().verificationService().startKeyVerification(VerificationMethod.SAS, userId, tid))

        val phoneTx = phone.cryptoService().verificationService().getExistingTransaction(userId, tid)!!
        // The tablet accepts with a commitment to its key, and keeps the key until the phone sent its own.
        val phoneInbox = home.server.state.devices[phoneId]!!.inbox
        // Only the tablet has synced, so its accept sits in the phone's inbox; inbox entries are
        // pairs whose second part is the event map.
        val accept = syncedUntil(tablet) { phoneInbox.firstOrNull { it.second["type"] == "m.key.verification.accept" }?.second?.get("content") as? Map<*, *> }
        assertNotNull(accept["commitment"])
        // Checked before the phone syncs again: at this point no key event may be in the phone's
        // inbox.
        assertTrue(phoneInbox.none { it.second["type"] == "m.key.verification.key" })
        // Both devices sync each round, since the key exchange goes back and forth; the tablet's
        // transaction is returned once both sides are ShortCodeReady.
        val tabletTx = syncedUntil(phone, tablet) {
            tablet.cryptoService().verificationService().getExistingTransaction(userId, tid)
                    ?.takeIf { it.state() == SasTransactionState.ShortCodeReady && phoneTx.state() == SasTransactionState.ShortCodeReady }
        }
        // Seven emojis are expected, and both lists must match in order.
        assertEquals(7, phoneTx.getEmojiCodeRepresentation().size)
        assertEquals(phoneTx.getEmojiCodeRepresentation(), tabletTx.getEmojiCodeRepresentation())

        // Both sides confirm before syncing; Verified is reached only after the syncs carry each
        // confirmation across.
        phoneTx.userHasVerifiedShortCode()
        tabletTx.userHasVerifiedShortCode()
        syncedUntil(phone, tablet) { true.takeIf { phoneTx.state() == SasTransactionState.Verified && tabletTx.state() == SasTransactionState.Verified } }
        // Each device's info is read from its own session, so each side must have marked the
        // other.
        assertTrue(phone.cryptoService().getCryptoDeviceInfo(userId, tabletId)!!.isVerified)
        assertTrue(tablet.cryptoService().getCryptoDeviceInfo(userId, phoneId)!!.isVerified)
    }
}
