/*
 * Builds the rows of the cancel confirmation from the sheet's state: a notice, then a button that
 * confirms the cancel and one that goes back. The buttons post ConfirmCancel and DoNotCancel
 * through onAction, which the step fragment points at the sheet's view model.
 */
package im.vector.app.features.crypto.verification.cancel

import com.calbenex.app.R
import im.vector.app.features.crypto.verification.VerificationAction
import im.vector.app.features.crypto.verification.VerificationBottomSheetViewState
import im.vector.app.features.crypto.verification.VerificationStepController
import im.vector.app.features.crypto.verification.epoxy.verificationAction
import im.vector.app.features.crypto.verification.epoxy.verificationNotice
import resources.ColorProvider
import resources.StringProvider
import javax.inject.Inject

/** The rows of the cancel step: what cancelling means (for the user's own device, or another user), and the two answers. */
class VerificationCancelController @Inject constructor(
        private val stringProvider: StringProvider,
        private val colorProvider: ColorProvider,
) : VerificationStepController<VerificationBottomSheetViewState>() {

    override fun buildModels(data: VerificationBottomSheetViewState?) {
        // No rows are built until the first state arrives.
        val state = data ?: return
        val notice = if (state.isMe) {
            stringProvider.getString(R.string.verification_cancel_self_notice)
        } else {
            // Names the other user by their best name, or by the raw ID when there is no user
            // item.
            stringProvider.getString(R.string.verification_cancel_other_notice, state.otherUserMxItem?.getBestName() ?: state.otherUserId)
        }
        verificationNotice("notice", notice)
        verificationAction("cancel", stringProvider.getString(R.string.verification_cancel), colorProvider.getColor(R.color.ignore_action)) {
            onAction?.invoke(VerificationAction.ConfirmCancel)
        }
        verificationAction("continue", stringProvider.getString(R.string.verification_continue), colorProvider.getColor(R.color.accent)) {
            onAction?.invoke(VerificationAction.DoNotCancel)
        }
    }
}
