/*
 * Uses the loopback homeserver as alice's and bob's identity server. Alice sets the server,
 * validates and binds an email with the token the server recorded, and gives consent. Bob then
 * looks up that email together with an unknown one and should find only alice. After alice unbinds
 * the email, the lookup is empty, and disconnecting clears her identity server URL.
 */
package org.gallarel.android.sdk.identity

import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHome
import org.gallarel.android.sdk.api.session.identity.SharedState
import org.gallarel.android.sdk.api.session.profile.ThreePid
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An email bound on the identity server after its validation, found by another user's hashed lookup, then unbound. */
@RunWith(RobolectricTestRunner::class)
class IdentityServiceTest {
    private val home = SdkHome()

    @After fun tearDown() = home.stop()

    @Test
    fun anEmailIsBoundLookedUpAndUnbound() = runBlocking {
        val alice = home.register("alice")
        val bob = home.register("bob")
        val identity = alice.identityService()
        // setNewIdentityServer returns the URL it settled on, which is expected to be the one
        // given.
        assertEquals(home.server.baseUrl, identity.setNewIdentityServer(home.server.baseUrl))
        assertEquals(home.server.baseUrl, identity.getCurrentIdentityServerUrl())

        val email = ThreePid.Email("alice@example.org")
        identity.startBindThreePid(email)
        // The last message the server recorded for that address is used as the validation token.
        identity.submitValidationToken(email, home.server.sentMessages(email.email).last()) // binds it too
        identity.setUserConsent(true)
        // After binding and consent, the email is reported as SHARED.
        assertEquals(SharedState.SHARED, identity.getShareStatus(listOf(email))[email])

        bob.identityService().setNewIdentityServer(home.server.baseUrl)
        bob.identityService().setUserConsent(true) // the user agrees to send hashes of their contacts
        val found = bob.identityService().lookUp(listOf(email, ThreePid.Email("nobody@example.org")))
        assertEquals(listOf(alice.myUserId), found.map { it.matrixId })

        identity.unbindThreePid(email)
        // Unbinding removes the email from lookups by other users.
        assertTrue(bob.identityService().lookUp(listOf(email)).isEmpty())
        identity.disconnect()
        // Disconnecting leaves no identity server URL set.
        assertEquals(null, identity.getCurrentIdentityServerUrl())
    }
}
