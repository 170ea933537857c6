package im.vector.app.features.crypto.verification.choose

import com.calbenex.app.R
import im.vector.app.features.crypto.verification.VerificationAction
import im.vector.app.features.crypto.verification.VerificationStepController
import im.vector.app.features.crypto.verification.epoxy.verificationAction
import im.vector.app.features.crypto.verification.epoxy.verificationNotice
import resources.ColorProvider
import resources.StringProvider
import javax.inject.Inject

/** The rows of the method step: the emoji comparison where both devices can do it, and cancelling. */
class VerificationChooseMethodController @Inject constructor(
        private val stringProvider: StringProvider,
        private val colorProvider: ColorProvider,
) : VerificationStepController<VerificationChooseMethodViewState>() {

    override fun buildModels(data: VerificationChooseMethodViewState?) {
        val state = data ?: return
        if (state.sasModeAvailable) {
            verificationNotice("notice", stringProvider.getString(R.string.verification_choose_sas_notice))
            verificationAction("sas", stringProvider.getString(R.string.verification_choose_sas), colorProvider.getColor(R.color.accent)) {
                onAction?.invoke(VerificationAction.StartSasVerification)
            }
        } else {
            verificationNotice("notice", stringProvider.getString(R.string.verification_choose_no_method))
        }
        verificationAction("cancel", stringProvider.getString(R.string.verification_cancel), colorProvider.getColor(R.color.ignore_action)) {
            onAction?.invoke(VerificationAction.AskToCancel)
        }
    }
}
