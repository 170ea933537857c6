/*
 * Drives the wallet binding flow against an in-process SdkHome server. Each test registers a user
 * and saves it as the active session, starts the home activity, and clicks the binding notice's
 * button. The wallet-selection intent that this starts is then launched as its own activity. One
 * test types addresses into the submit sheet and checks the server's pending address; the other
 * installs a wallet package, confirms the wallet notice and checks the bound address. Server state
 * is read while holding a lock on its state object, and the home is stopped after every test.
 */
package com.calbenex.app.features.walletconnect

import android.content.pm.PackageInfo
import app.ui.binding.ButtonPanelBinding
import app.ui.binding.ComposerRowsBinding
import app.ui.binding.FormFieldBinding
import dagger.hilt.internal.GeneratedComponentManager
import im.vector.app.core.di.SingletonC
import im.vector.app.features.home.HomeActivity
import im.vector.app.features.onboarding.firstItem
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHome
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.eventually
import org.gallarel.android.sdk.internal.session.profile.BIndAddressStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.walletconnect.impls.StandInWallet
import resources.R

/** The wallet selection in bind mode, as the home's binding notice opens it for a signed-in user without an address. */
@RunWith(RobolectricTestRunner::class)
class SelectWalletBindTest {
    private val home = SdkHome()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The application is cast to the Hilt component manager so the test can reach the same
     * singleton graph the app's own code uses.
     */
    private val graph = (app as GeneratedComponentManager<*>).generatedComponent() as SingletonC

    /**
     * Stops the in-process server after each test, so no test sees another test's accounts or
     * rooms.
     */
    @After fun tearDown() = home.stop()

    /**
     * Saving the registered session in the holder is what makes the app treat the user as signed
     * in; it must happen before any activity is built.
     */
    private fun signIn(): Session = runBlocking { home.register("bob") }.also { graph.common.activeSessionHolder.get().saveSession(it) }

    /** The home asks to bind a wallet; its notice's button opens the wallet selection in bind mode. */
    private fun openBindMode(): SelectWalletActivity {
        // Marks analytics consent as already asked before the home activity starts.
        runBlocking { graph.core.analyticsStore.get().setDidAskUserConsent() }
        val activity = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.newIntent(app, firstStartMainActivity = false)).setup().get()
        // The notice sheet appears asynchronously, so the lookup is retried by eventually until
        // the fragment with that tag has a view.
        ButtonPanelBinding.bind(eventually { activity.supportFragmentManager.findFragmentByTag("NoticeBindBottomSheet")?.view }).actionButton.performClick()
        // Drains the activity's started intents in order and keeps the first one that targets the
        // wallet selection. Any intents queued before it are consumed and dropped, and
        // generateSequence stops at the first null.
        val intent = eventually { generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component?.className == SelectWalletActivity::class.java.name } }
        return Robolectric.buildActivity(SelectWalletActivity::class.java, intent).setup().get()
    }

    /**
     * Returns the account's bound address first and its pending address second, read under the
     * server state's lock. After a submission by hand the expected pair is null to the address.
     */
    private fun Session.binding() = synchronized(home.server.state) { home.server.state.account(myUserId).let { it.pubAddress to it.pendingPubAddress } }

    @Test
    fun anAddressSubmittedByHandWaitsForTheWalletsConfirmation() {
        val bob = signIn()
        val select = openBindMode()
        select.views.emptyLayout.performClick()
        val form = FormFieldBinding.bind(eventually { select.supportFragmentManager.findFragmentByTag("SubmitAddressBottomSheet")?.view })
        form.fieldTextView.editText!!.setText("0x1234")
        form.buttonStateView.button.performClick()
        // The short value fails before anything reaches the server: the invalid-address error is
        // asserted right after the click, with no waiting.
        assertEquals(select.getString(R.string.submit_address_invalid), form.fieldTextView.error)
        // An address that another account holds is refused, and the sheet stays to take another.
        val taken = "0x" + "d".repeat(40)
        val alice = runBlocking { home.register("alice") }
        // Giving alice this address on the server means bob's submission of it must be refused by
        // the server.
        synchronized(home.server.state) { home.server.state.account(alice.myUserId).pubAddress = taken }
        form.fieldTextView.editText!!.setText(taken)
        form.buttonStateView.button.performClick()
        // The refusal comes back asynchronously, so the test waits for the submit-error text
        // rather than asserting it at once.
        eventually { form.fieldTextView.error?.takeIf { it == select.getString(R.string.submit_address_error) } }
        val address = "0x" + "c".repeat(40)
        form.fieldTextView.editText!!.setText(address)
        form.buttonStateView.button.performClick()
        eventually { true.takeIf { select.supportFragmentManager.findFragmentByTag("SubmitAddressBottomSheet") == null } } // it closes once submitted
        // A hand-typed address is only pending: nothing is bound until the wallet confirms.
        assertEquals(null to address, bob.binding())
        assertEquals(BIndAddressStatus.WAITING_CONFIRM.status, bob.userService().getUser(bob.myUserId)?.bindStatus)
    }

    @Test
    fun theConnectedWalletSignsTheNonceAndItsAddressIsBound() {
        val bob = signIn()
        // Registers a package with the shadow package manager so the selection list shows an
        // installed wallet at its first position.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "io.metamask" })
        val select = openBindMode()
        select.views.recyclerView.firstItem().performClick() // the installed wallet
        val notice = eventually { select.supportFragmentManager.fragments.filterIsInstance<SelectWalletNoticeBottomSheet>().firstOrNull()?.view }
        ComposerRowsBinding.bind(notice).button.performClick()
        // The stand-in wallet approves and signs the nonce; the binding is done and the screen closes.
        eventually { select.isFinishing.takeIf { it } }
        // The case of the address is ignored in this comparison.
        assertTrue(StandInWallet.address.equals(bob.binding().first, ignoreCase = true))
        assertEquals(BIndAddressStatus.PUB_ETH_BOUND_OK.status, bob.userService().getUser(bob.myUserId)?.bindStatus)
        // Besides the server, the app's preferences must hold exactly the address the server
        // bound.
        assertEquals(bob.binding().first, graph.common.vectorPreferences.get().getWalletConnectAddress())
    }
}
