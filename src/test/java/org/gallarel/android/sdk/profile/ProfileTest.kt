/*
 * Goes through alice's profile on the loopback homeserver: display name, third-party ids, and
 * wallet address binding. An email and a phone number each stay pending until their validation
 * step is done. The email is validated by fetching the link the server sent, and the phone by
 * submitting the code from the server's SMS. The stored list is refreshed before each read. The
 * wallet part verifies the address, confirms it with a signed nonce, and then shows that bob
 * cannot bind the same address.
 */
package org.gallarel.android.sdk.profile

import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHome
import org.gallarel.android.sdk.TestWallet
import org.gallarel.android.sdk.api.session.profile.ThreePid
import org.gallarel.android.sdk.internal.session.profile.BIndAddressStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URL

/** The profile, an email and a phone number added after their validation, and a wallet address bound with a signed nonce. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private val home = SdkHome()

    @After fun tearDown() = home.stop()

    @Test
    fun profileThreePidsAndWalletBinding() = runBlocking {
        val alice = home.register("alice")
        val profile = alice.profileService()
        profile.setDisplayName(alice.myUserId, "Alice")
        // getDisplayName returns a result wrapper; getOrNull yields null if the call failed, which
        // would fail the assertion.
        assertEquals("Alice", profile.getDisplayName(alice.myUserId).getOrNull())

        val email = ThreePid.Email("alice@example.org")
        profile.addThreePid(email)
        // An address that has been added but not validated is only listed as pending.
        assertEquals(listOf(email), profile.getPendingThreePids())
        URL(home.server.sentMessages(email.email).last()).readText() // the user opens the link of the email
        // Finalizing only follows the validation done by the GET at 588.
        profile.finalizeAddingThreePid(email)
        val phone = ThreePid.Msisdn("+447700900123")
        profile.addThreePid(phone)
        // The last message the server recorded for the number is the SMS code.
        profile.submitSmsCode(phone, home.server.sentMessages(phone.msisdn).last())
        profile.finalizeAddingThreePid(phone)
        // Refreshing fetches the list from the server before it is read.
        profile.refreshThreePids()
        assertEquals(setOf(email, phone), profile.getThreePids().toSet())
        profile.deleteThreePid(phone)
        profile.refreshThreePids()
        // Only the email is left after the phone number is deleted.
        assertEquals(listOf(email), profile.getThreePids())

        // SelectWalletViewModel's binding: verify, sign the nonce, confirm.
        val wallet = TestWallet()
        // bindAddressWithVerify returns a status code, compared against the status of a
        // BIndAddressStatus value.
        assertEquals(BIndAddressStatus.WAITING_CONFIRM.status, profile.bindAddressWithVerify(wallet.address))
        val nonce = profile.getPubNonce(wallet.address).nonce!!
        // The signed nonce completes the binding.
        assertEquals(BIndAddressStatus.PUB_ETH_BOUND_OK.status, profile.confirmAddress(wallet.address, wallet.sign(nonce)))
        assertEquals(wallet.address, profile.getBindAddressStatus(alice.myUserId).pub_address)
        val bob = home.register("bob")
        // An address already bound to alice is refused for bob with BOUND_FAILED.
        assertEquals(BIndAddressStatus.BOUND_FAILED.status, bob.profileService().bindAddressWithVerify(wallet.address))
        assertTrue(bob.profileService().getBindAddressStatus(bob.myUserId).status == BIndAddressStatus.NOT_BOUND.status)
    }
}
