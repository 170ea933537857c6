/*
 * Builds the step where the user answers whether the other device scanned this device's code. It
 * shows one notice naming the other side and two buttons. The answers leave through onAction as
 * OtherUserScannedSuccessfully or OtherUserDidNotScanned; what follows is decided by the action's
 * receiver.
 */
package im.vector.app.features.crypto.verification.qrconfirmation

import com.calbenex.app.R
import im.vector.app.features.crypto.verification.VerificationAction
import im.vector.app.features.crypto.verification.VerificationBottomSheetViewState
import im.vector.app.features.crypto.verification.VerificationStepController
import im.vector.app.features.crypto.verification.epoxy.verificationAction
import im.vector.app.features.crypto.verification.epoxy.verificationNotice
import resources.ColorProvider
import resources.StringProvider
import javax.inject.Inject

/** The rows of the step where the other device says it scanned this device's code: the user confirms that it did, or not. */
class VerificationQrScannedByOtherController @Inject constructor(
        private val stringProvider: StringProvider,
        private val colorProvider: ColorProvider,
) : VerificationStepController<VerificationBottomSheetViewState>() {

    override fun buildModels(data: VerificationBottomSheetViewState?) {
        val state = data ?: return
        // The name falls back to otherUserId when no display item is known.
        val other = state.otherUserMxItem?.getBestName() ?: state.otherUserId
        // The self text is chosen when the user verifies their own session.
        verificationNotice("notice", stringProvider.getString(if (state.isMe) R.string.verification_qr_scanned_self_notice else R.string.verification_qr_scanned_notice, other))
        // The accent colour marks the confirming answer.
        verificationAction("yes", stringProvider.getString(R.string.verification_qr_scanned_yes), colorProvider.getColor(R.color.accent)) {
            onAction?.invoke(VerificationAction.OtherUserScannedSuccessfully)
        }
        // The ignore_action colour marks the refusing answer; with no listener set, neither tap
        // does anything.
        verificationAction("no", stringProvider.getString(R.string.verification_qr_scanned_no), colorProvider.getColor(R.color.ignore_action)) {
            onAction?.invoke(VerificationAction.OtherUserDidNotScanned)
        }
    }
}
