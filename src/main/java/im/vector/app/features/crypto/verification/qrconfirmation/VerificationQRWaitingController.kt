/*
 * Builds the wait after this device scanned the other's code: one notice and one waiting row. Both
 * use the same display name, taken from the shared state with otherUserId as its fallback.
 */
package im.vector.app.features.crypto.verification.qrconfirmation

import com.calbenex.app.R
import im.vector.app.features.crypto.verification.VerificationBottomSheetViewState
import im.vector.app.features.crypto.verification.VerificationStepController
import im.vector.app.features.crypto.verification.epoxy.bottomSheetVerificationWaitingItem
import im.vector.app.features.crypto.verification.epoxy.verificationNotice
import resources.ColorProvider
import resources.StringProvider
import javax.inject.Inject

/** The rows of the wait after this device scanned the other's code: the other device is to confirm it. */
class VerificationQRWaitingController @Inject constructor(
        private val stringProvider: StringProvider,
        private val colorProvider: ColorProvider,
) : VerificationStepController<VerificationBottomSheetViewState>() {

    override fun buildModels(data: VerificationBottomSheetViewState?) {
        val state = data ?: return
        // Inside the builder lambda the receiver is the row builder; host reaches the controller's
        // stringProvider.
        val host = this
        // For example, with no display item known, the raw otherUserId appears in both texts.
        val other = state.otherUserMxItem?.getBestName() ?: state.otherUserId
        // The self text is chosen when the user verifies their own session.
        verificationNotice("notice", stringProvider.getString(if (state.isMe) R.string.verification_qr_waiting_self_notice else R.string.verification_qr_waiting_notice, other))
        bottomSheetVerificationWaitingItem {
            id("waiting")
            title(host.stringProvider.getString(R.string.verification_qr_waiting, other))
        }
    }
}
