/*
 * Checks the sheet's rules without an Android host: screenFor maps a view state to the fragment
 * class the sheet shows, and cancelReason maps a cancel code to a string resource. The state
 * helper builds a view state for fixed user and transaction ids. A null request state leaves
 * pendingRequest Uninitialized; any other state wraps a PendingVerificationRequest in Success.
 * Tests add the QR state and the user's own choices with copy.
 */
package im.vector.app.features.crypto.verification

import com.airbnb.mvrx.Success
import com.calbenex.app.R
import im.vector.app.features.crypto.verification.cancel.VerificationCancelFragment
import im.vector.app.features.crypto.verification.cancel.VerificationNotMeFragment
import im.vector.app.features.crypto.verification.choose.VerificationChooseMethodFragment
import im.vector.app.features.crypto.verification.conclusion.cancelReason
import im.vector.app.features.crypto.verification.conclusion.VerificationConclusionFragment
import im.vector.app.features.crypto.verification.emoji.VerificationEmojiCodeFragment
import im.vector.app.features.crypto.verification.request.VerificationRequestFragment
import org.gallarel.android.sdk.api.session.crypto.verification.EVerificationState
import org.gallarel.android.sdk.api.session.crypto.verification.PendingVerificationRequest
import org.gallarel.android.sdk.api.session.crypto.verification.QrCodeTransactionState
import org.gallarel.android.sdk.api.session.crypto.verification.SasTransactionState
import org.junit.Assert.assertEquals
import org.junit.Test

/** The step the verification sheet shows for each state of the request and the exchange, and the reason it gives for each cancel code. */
class VerificationRulesTest {
    /**
     * Every request built here carries the cancel code "m.timeout", whatever its state, and only
     * the Cancelled case could show it.
     */
    private fun state(requestState: EVerificationState?, sas: SasTransactionState? = null) = VerificationBottomSheetViewState(
            otherUserId = "@alice:home",
            transactionId = "t1",
            pendingRequest = requestState?.let { Success(PendingVerificationRequest(0, it, true, "@alice:home", "TABLET", "t1", cancelCode = "m.timeout")) }
                    ?: com.airbnb.mvrx.Uninitialized,
            sasState = sas,
    )

    @Test
    fun eachStepOfTheVerificationHasItsScreen() {
        // With no request loaded, the sheet shows the same screen as for a sent request.
        assertEquals(VerificationRequestFragment::class.java, VerificationBottomSheet.screenFor(state(null)))
        assertEquals(VerificationRequestFragment::class.java, VerificationBottomSheet.screenFor(state(EVerificationState.Requested)))
        assertEquals(VerificationChooseMethodFragment::class.java, VerificationBottomSheet.screenFor(state(EVerificationState.Ready)))
        // In Started, the SAS state picks the screen: ShortCodeReady shows the emojis, and
        // Verified already concludes.
        assertEquals(VerificationEmojiCodeFragment::class.java, VerificationBottomSheet.screenFor(state(EVerificationState.Started, SasTransactionState.ShortCodeReady)))
        assertEquals(VerificationConclusionFragment::class.java, VerificationBottomSheet.screenFor(state(EVerificationState.Started, SasTransactionState.Verified)))
        // A cancelled request ends on the conclusion screen, which uses cancelReason below for its
        // message.
        assertEquals(VerificationConclusionFragment::class.java, VerificationBottomSheet.screenFor(state(EVerificationState.Cancelled)))
        // A scanned code that the other device confirmed ends the verification before its done arrives
        assertEquals(VerificationConclusionFragment::class.java, VerificationBottomSheet.screenFor(state(EVerificationState.WeStarted).copy(qrTransactionState = QrCodeTransactionState.Verified)))
        // The user's own questions come before the request's state
        assertEquals(VerificationCancelFragment::class.java, VerificationBottomSheet.screenFor(state(EVerificationState.Ready).copy(userWantsToCancel = true)))
        // The not-me question also wins over a Requested state.
        assertEquals(VerificationNotMeFragment::class.java, VerificationBottomSheet.screenFor(state(EVerificationState.Requested).copy(userThinksItsNotHim = true)))
    }

    @Test
    fun aCancelCodeTellsWhyTheVerificationStopped() {
        // Each known code maps to its own message; the last check shows that a missing code falls
        // back to the unknown message.
        assertEquals(R.string.verification_cancelled_sas_mismatch, cancelReason("m.mismatched_sas"))
        assertEquals(R.string.verification_cancelled_key_mismatch, cancelReason("m.key_mismatch"))
        assertEquals(R.string.verification_cancelled_timeout, cancelReason("m.timeout"))
        assertEquals(R.string.verification_cancelled_by_user, cancelReason("m.user"))
        assertEquals(R.string.verification_cancelled_unknown, cancelReason(null))
    }
}
