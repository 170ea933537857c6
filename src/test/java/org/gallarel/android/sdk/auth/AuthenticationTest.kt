/*
 * Exercises the app's AuthenticationService against the loopback homeserver through both password
 * and wallet accounts. Because SdkHome.register and login end with auth.reset(), the test loads
 * the login flow, or sets the homeserver, again before asking for each new wizard. The password
 * part checks the user id format, the name check, a new device on the second login, and the
 * refusal of a wrong password. The wallet part registers with a user-interactive auth retry, then
 * signs the server's nonce with TestWallet to log in, and shows that a nonce cannot be reused.
 */
package org.gallarel.android.sdk.auth

import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHome
import org.gallarel.android.sdk.TestWallet
import org.gallarel.android.sdk.api.auth.registration.PubRegistrationResult
import org.gallarel.android.sdk.api.auth.registration.UserNameResult
import org.gallarel.android.sdk.api.failure.Failure
import org.gallarel.android.sdk.internal.auth.registration.PubRegistrationParams
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Registration and login through the app's AuthenticationService: password, and wallet (nonce signed). */
@RunWith(RobolectricTestRunner::class)
class AuthenticationTest {
    private val home = SdkHome()

    @After fun tearDown() = home.stop()

    @Test
    fun registersAndLogsInWithAPasswordAndWithAWallet() = runBlocking {
        val flows = home.auth.getLoginFlow(home.config)
        // The server has to advertise the wallet login type for the wallet half of the test to
        // apply.
        assertTrue("m.login.pub" in flows.supportedLoginTypes)

        val alice = home.register("alice")
        // SdkHome's default server name is "localhost", which gives the user id's domain part.
        assertEquals("@alice:localhost", alice.myUserId)
        // The login flow is loaded again because register left the service reset.
        val wizard = home.auth.also { it.getLoginFlow(home.config) }.getRegistrationWizard()
        assertTrue(wizard.checkUserName("alice") is UserNameResult.Unavailable)
        val again = home.login("alice")
        // Each password login creates a new device, so its device id differs from the
        // registration's.
        assertNotEquals(alice.sessionParams.deviceId, again.sessionParams.deviceId)
        home.auth.setHomeServer(home.config)
        // The device name is null here; the failure is captured rather than thrown.
        val refused = runCatching { home.auth.getLoginWizard().loginWithPassword("alice", "wrong", null) }.exceptionOrNull()
        // The captured failure is the assertion message, so an unexpected error type is visible in
        // the report.
        assertTrue("$refused", refused is Failure.ServerError)

        // The wallet flow of SelectWalletViewModel: register (dummy stage asked first), nonce, signature, login.
        val wallet = TestWallet()
        val registration = home.auth.getRegistrationWizard()
        val params = PubRegistrationParams(pubAddress = wallet.address, username = "bob", initialDeviceDisplayName = "Wallet phone")
        // The first register call is expected to ask for interactive auth; the cast fails the test
        // otherwise.
        val first = registration.register(params) as PubRegistrationResult.NeedsAuth
        // Takes the first stage of the first flow the server offered.
        val stage = first.error.flows!!.first().stages!!.first()
        // The same params are sent again with auth for that stage, which completes the
        // registration.
        assertTrue(registration.register(params.copy(auth = first.error.authParams(stage))) is PubRegistrationResult.Success)
        val nonce = registration.getPubNonce(wallet.address).nonce!!
        // The address plus its signature over the fresh nonce stands in for a password.
        val bob = home.auth.getLoginWizard().login(wallet.address, wallet.sign(nonce))
        assertEquals("@bob:localhost", bob.myUserId)
        // A nonce serves once.
        assertTrue(runCatching { home.auth.getLoginWizard().login(wallet.address, wallet.sign(nonce)) }.isFailure)
    }
}
