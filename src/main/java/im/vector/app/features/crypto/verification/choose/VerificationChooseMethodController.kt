/*
 * Builds the method rows from VerificationChooseMethodViewState. It shows this device's QR code
 * when the other device can scan it, a scan button when the other can show one, and the emoji
 * button when both support it. A cancel button always comes last. Scan goes to onScanQrCode, which
 * the fragment sets; the other buttons post actions.
 */
package im.vector.app.features.crypto.verification.choose

import com.calbenex.app.R
import im.vector.app.features.crypto.verification.VerificationAction
import im.vector.app.features.crypto.verification.VerificationStepController
import im.vector.app.features.crypto.verification.epoxy.bottomSheetVerificationQrCodeItem
import im.vector.app.features.crypto.verification.epoxy.verificationAction
import im.vector.app.features.crypto.verification.epoxy.verificationNotice
import resources.ColorProvider
import resources.StringProvider
import javax.inject.Inject

/** The rows of the method step: this device's QR code and the scan of the other's, the emoji comparison, where both devices can do them, and cancelling. */
class VerificationChooseMethodController @Inject constructor(
        private val stringProvider: StringProvider,
        private val colorProvider: ColorProvider,
) : VerificationStepController<VerificationChooseMethodViewState>() {

    /** Opens the scanner for the other device's code. */
    var onScanQrCode: (() -> Unit)? = null

    override fun buildModels(data: VerificationChooseMethodViewState?) {
        val state = data ?: return
        // The code is shown only when the other device can scan it and the QR transaction has
        // produced a text.
        val qrCodeText = state.qrCodeText.takeIf { state.otherCanScanQrCode }
        if (qrCodeText != null) {
            verificationNotice("qrNotice", stringProvider.getString(R.string.verification_scan_my_code_notice))
            bottomSheetVerificationQrCodeItem {
                id("qrCode")
                data(qrCodeText)
            }
        }
        if (state.otherCanShowQrCode) {
            verificationAction("scan", stringProvider.getString(R.string.verification_scan_their_code), colorProvider.getColor(R.color.accent)) {
                onScanQrCode?.invoke()
            }
        }
        if (state.sasModeAvailable) {
            verificationNotice("notice", stringProvider.getString(R.string.verification_choose_sas_notice))
            verificationAction("sas", stringProvider.getString(R.string.verification_choose_sas), colorProvider.getColor(R.color.accent)) {
                onAction?.invoke(VerificationAction.StartSasVerification)
            }
        } else if (qrCodeText == null && !state.otherCanShowQrCode) {
            verificationNotice("notice", stringProvider.getString(R.string.verification_choose_no_method))
        }
        // This button only asks; AskToCancel closes the sheet at once when no open request
        // remains.
        verificationAction("cancel", stringProvider.getString(R.string.verification_cancel), colorProvider.getColor(R.color.ignore_action)) {
            onAction?.invoke(VerificationAction.AskToCancel)
        }
    }
}
