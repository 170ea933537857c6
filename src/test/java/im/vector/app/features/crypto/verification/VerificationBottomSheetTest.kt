package im.vector.app.features.crypto.verification

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import im.vector.app.core.CoreTestApplication
import im.vector.app.features.crypto.verification.choose.VerificationChooseMethodFragment
import im.vector.app.features.crypto.verification.emoji.VerificationEmojiCodeFragment
import im.vector.app.features.settings.devices.v2.overview.SessionOverviewActivity
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHome
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.crypto.verification.SasTransactionState
import org.gallarel.android.sdk.api.session.crypto.verification.VerificationMethod
import org.gallarel.android.sdk.eventually
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The verification sheet as the navigator opens it from a session's overview: it sends the request, the other device accepts, both show the same emojis. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApplication::class)
class VerificationBottomSheetTest {
    private val app = RuntimeEnvironment.getApplication() as CoreTestApplication
    private val home = SdkHome()

    @After fun tearDown() = home.stop()

    private fun <T : Any> syncedUntil(vararg sessions: Session, check: () -> T?): T = eventually {
        runBlocking { sessions.forEach { it.syncOnce() } }
        check()
    }

    /** Clicks the sheet's row titled [title]. */
    private fun click(root: View, title: String) {
        fun find(view: View): TextView? = when {
            view is TextView && view.text.toString() == title -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var row: View = eventually { find(root) }
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
    }

    @Test
    fun theSheetRequestsAVerificationAndShowsTheEmojisOfBothDevices() {
        val phone = runBlocking { home.register("alice") }
        val tablet = runBlocking { home.login("alice") }
        eventually { (phone.cryptoService().isStarted() && tablet.cryptoService().isStarted()).takeIf { it } }
        val userId = phone.myUserId
        val tabletId = tablet.sessionParams.deviceId!!
        runBlocking { listOf(phone, tablet).forEach { it.cryptoService().downloadKeys(listOf(userId), true) } }
        app.graph.common.activeSessionHolder.get().saveSession(phone)

        val overview = Robolectric.buildActivity(SessionOverviewActivity::class.java, SessionOverviewActivity.newIntent(app, tabletId)).setup().get()
        app.graph.core.navigator.get().requestSessionVerification(overview, tabletId)
        val sheet = eventually { overview.supportFragmentManager.fragments.filterIsInstance<VerificationBottomSheet>().firstOrNull()?.view }
        click(sheet, app.getString(com.calbenex.app.R.string.verification_request_start))

        val tabletService = tablet.cryptoService().verificationService()
        val request = syncedUntil(tablet) { tabletService.getExistingVerificationRequests(userId).firstOrNull() }
        runBlocking { tabletService.readyPendingVerification(listOf(VerificationMethod.SAS), userId, request.transactionId) }
        val sheetFragment = overview.supportFragmentManager.fragments.filterIsInstance<VerificationBottomSheet>().single()
        syncedUntil(phone) { sheetFragment.childFragmentManager.fragments.singleOrNull() as? VerificationChooseMethodFragment }
        click(sheet, app.getString(com.calbenex.app.R.string.verification_choose_sas))

        syncedUntil(phone, tablet) {
            (sheetFragment.childFragmentManager.fragments.singleOrNull() as? VerificationEmojiCodeFragment)
                    ?.takeIf { tabletService.getExistingTransaction(userId, request.transactionId)?.state() == SasTransactionState.ShortCodeReady }
        }
        val tabletEmojis = tabletService.getExistingTransaction(userId, request.transactionId)!!.getEmojiCodeRepresentation()
        tabletEmojis.forEach { emoji -> eventually<String> { emoji.emoji.takeIf { shown(sheet).contains(it) } } }
        assertEquals(7, tabletEmojis.size)
    }

    private fun shown(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
        else -> emptyList()
    }
}
