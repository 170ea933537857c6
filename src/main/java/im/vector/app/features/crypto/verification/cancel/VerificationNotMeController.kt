/*
 * Builds the rows shown when the user says they did not ask for this verification: a notice and
 * two buttons. Declining posts ConfirmCancel, which cancels an unfinished request and closes the
 * sheet. Going back posts DoNotCancel, which clears the flag so the previous step returns.
 */
package im.vector.app.features.crypto.verification.cancel

import com.calbenex.app.R
import im.vector.app.features.crypto.verification.VerificationAction
import im.vector.app.features.crypto.verification.VerificationBottomSheetViewState
import im.vector.app.features.crypto.verification.VerificationStepController
import im.vector.app.features.crypto.verification.epoxy.verificationAction
import im.vector.app.features.crypto.verification.epoxy.verificationNotice
import im.vector.app.features.html.EventHtmlRenderer
import resources.ColorProvider
import resources.StringProvider
import javax.inject.Inject

/** The rows of the "it was not me" step: the advice (with its emphasis), declining the request, or going back. */
class VerificationNotMeController @Inject constructor(
        private val stringProvider: StringProvider,
        private val colorProvider: ColorProvider,
        private val eventHtmlRenderer: EventHtmlRenderer,
) : VerificationStepController<VerificationBottomSheetViewState>() {

    override fun buildModels(data: VerificationBottomSheetViewState?) {
        // The state's fields are not used; a null state only holds the rows back until one
        // arrives.
        data ?: return
        // The notice string goes through the HTML renderer, so markup in it shows as formatting
        // rather than as tags.
        verificationNotice("notice", eventHtmlRenderer.render(stringProvider.getString(R.string.verification_not_me_notice)))
        verificationAction("decline", stringProvider.getString(R.string.verification_request_decline), colorProvider.getColor(R.color.ignore_action)) {
            onAction?.invoke(VerificationAction.ConfirmCancel)
        }
        verificationAction("back", stringProvider.getString(R.string.verification_continue), colorProvider.getColor(R.color.accent)) {
            onAction?.invoke(VerificationAction.DoNotCancel)
        }
    }
}
