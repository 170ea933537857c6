/*
 * Builds the request step from the shared sheet state in one of three shapes. An incoming request
 * that is still Requested gets accept and decline buttons. Any other known or loading request gets
 * a wait with a cancel button, and no request gets a start button. The private helpers notice and
 * action resolve strings and colours and send the chosen VerificationAction through onAction.
 */
package im.vector.app.features.crypto.verification.request

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.calbenex.app.R
import im.vector.app.features.crypto.verification.VerificationAction
import im.vector.app.features.crypto.verification.VerificationBottomSheetViewState
import im.vector.app.features.crypto.verification.VerificationStepController
import im.vector.app.features.crypto.verification.epoxy.bottomSheetVerificationWaitingItem
import im.vector.app.features.crypto.verification.epoxy.verificationAction
import im.vector.app.features.crypto.verification.epoxy.verificationNotice
import org.gallarel.android.sdk.api.session.crypto.verification.EVerificationState
import resources.ColorProvider
import resources.StringProvider
import javax.inject.Inject

/** The rows of the request step: the request received and its answers, the request sent and its wait, or the button that sends it. */
class VerificationRequestController @Inject constructor(
        private val stringProvider: StringProvider,
        private val colorProvider: ColorProvider,
) : VerificationStepController<VerificationBottomSheetViewState>() {

    override fun buildModels(data: VerificationBottomSheetViewState?) {
        // A null state builds no rows.
        val state = data ?: return
        val name = state.otherUserMxItem?.getBestName() ?: state.otherUserId
        // The request's value, or null when the Async holds none. A Fail that still carries a
        // value takes the second branch, not the third.
        val request = state.pendingRequest.invoke()
        when {
            // Only an incoming request still in Requested is answerable. An incoming request
            // already past that state falls to the waiting branch.
            request?.isIncoming == true && request.state == EVerificationState.Requested -> {
                notice("notice", stringProvider.getString(R.string.verification_request_incoming_notice, name))
                action("accept", R.string.verification_request_accept, R.color.accent, VerificationAction.AcceptRequest)
                // Declining sends AskToCancel, the same action as the cancel button below.
                action("decline", R.string.verification_request_decline, R.color.ignore_action, VerificationAction.AskToCancel)
                // The extra answer is offered only when the request comes from the user's own
                // session.
                if (state.isMe) action("notMe", R.string.verification_request_not_me, R.color.secondaryContent, VerificationAction.ItWasNotMe)
            }
            // This covers, for example, an outgoing request in Requested, or a request being
            // fetched with no value yet; both show the wait and a cancel button.
            request != null || state.pendingRequest is Loading -> {
                notice("notice", stringProvider.getString(R.string.verification_request_notice, name))
                val host = this
                bottomSheetVerificationWaitingItem {
                    id("waiting")
                    title(host.stringProvider.getString(R.string.verification_request_waiting, name))
                }
                action("cancel", R.string.verification_cancel, R.color.ignore_action, VerificationAction.AskToCancel)
            }
            else -> {
                notice("notice", stringProvider.getString(R.string.verification_request_notice, name))
                // Reached with no request value, for instance after a Fail without a value: the
                // failure text is shown above the start button.
                if (state.pendingRequest is Fail) notice("error", stringProvider.getString(R.string.verification_request_failed))
                action("start", R.string.verification_request_start, R.color.accent, VerificationAction.RequestVerification)
            }
        }
    }

    private fun notice(id: String, text: CharSequence) = verificationNotice(id, text)

    /**
     * Resolves the title and colour resources when the row is built, then sends the given action
     * on tap if a listener is set.
     */
    private fun action(id: String, titleRes: Int, colorRes: Int, action: VerificationAction) =
            verificationAction(id, stringProvider.getString(titleRes), colorProvider.getColor(colorRes)) { onAction?.invoke(action) }
}
