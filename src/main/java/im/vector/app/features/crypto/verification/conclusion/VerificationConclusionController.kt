/*
 * Builds the last screen of a verification from the shared sheet state: a shield, one notice and a
 * single acknowledge button. Success is decided from the SAS state, the QR state or the request's
 * state. Otherwise the notice tells why the verification ended, either a failed request or the
 * request's cancel code. The top-level cancelReason maps each known cancel code to a string
 * resource. The three mismatch codes share one text, and null or any other code falls to the
 * generic text.
 */
package im.vector.app.features.crypto.verification.conclusion

import androidx.annotation.StringRes
import com.airbnb.mvrx.Fail
import com.calbenex.app.R
import im.vector.app.features.crypto.verification.VerificationAction
import im.vector.app.features.crypto.verification.VerificationBottomSheetViewState
import im.vector.app.features.crypto.verification.VerificationStepController
import im.vector.app.features.crypto.verification.epoxy.bottomSheetVerificationBigImageItem
import im.vector.app.features.crypto.verification.epoxy.verificationAction
import im.vector.app.features.crypto.verification.epoxy.verificationNotice
import im.vector.app.features.html.EventHtmlRenderer
import org.gallarel.android.sdk.api.session.crypto.model.RoomEncryptionTrustLevel
import org.gallarel.android.sdk.api.session.crypto.verification.EVerificationState
import org.gallarel.android.sdk.api.session.crypto.verification.QrCodeTransactionState
import org.gallarel.android.sdk.api.session.crypto.verification.SasTransactionState
import resources.ColorProvider
import resources.StringProvider
import javax.inject.Inject

/** The rows of the end of a verification: trusted, or the reason it stopped. */
class VerificationConclusionController @Inject constructor(
        private val stringProvider: StringProvider,
        private val colorProvider: ColorProvider,
        private val eventHtmlRenderer: EventHtmlRenderer,
) : VerificationStepController<VerificationBottomSheetViewState>() {

    override fun buildModels(data: VerificationBottomSheetViewState?) {
        // A null state builds no rows, so the list stays empty.
        val state = data ?: return
        // The request's value, or null when the Async holds none; the cancel code used below is
        // read from it.
        val request = state.pendingRequest.invoke()
        // Any one of the three conditions is enough. For example, a request already Done while the
        // SAS state has not reached Verified still counts as verified and gets the Trusted shield.
        val verified = state.sasState == SasTransactionState.Verified || state.qrTransactionState == QrCodeTransactionState.Verified ||
                request?.state == EVerificationState.Done
        // The order matters: a verified outcome wins even if the request lookup failed, and a Fail
        // is reported before any cancel code. A request cancelled with "m.timeout" reaches the
        // last branch and shows verification_cancelled_timeout. With no request the code is null,
        // which gives the unknown text.
        val notice = when {
            // The self text is used when the user verifies their own session. The name falls back
            // to otherUserId when no display item is known.
            verified -> stringProvider.getString(
                    if (state.isMe) R.string.verification_conclusion_ok_self_notice else R.string.verification_conclusion_ok_notice,
                    state.otherUserMxItem?.getBestName() ?: state.otherUserId
            )
            state.pendingRequest is Fail -> stringProvider.getString(R.string.verification_request_failed)
            else -> stringProvider.getString(cancelReason(request?.cancelCode))
        }
        bottomSheetVerificationBigImageItem {
            id("image")
            // Only Trusted or Warning is passed here, so the shield is either the verified or the
            // unverified image.
            roomEncryptionTrustLevel(if (verified) RoomEncryptionTrustLevel.Trusted else RoomEncryptionTrustLevel.Warning)
        }
        // The notice goes through eventHtmlRenderer, and the row shows the rendered CharSequence
        // rather than the raw string.
        verificationNotice("notice", eventHtmlRenderer.render(notice))
        // GotIt is sent through onAction; when no listener is set, the tap does nothing.
        verificationAction("gotIt", stringProvider.getString(R.string.verification_got_it), colorProvider.getColor(R.color.accent)) {
            onAction?.invoke(VerificationAction.GotIt)
        }
    }

}

/** What a cancel code of the verification protocol tells the user. */
@StringRes
fun cancelReason(cancelCode: String?): Int = when (cancelCode) {
    "m.user" -> R.string.verification_cancelled_by_user
    "m.mismatched_sas" -> R.string.verification_cancelled_sas_mismatch
    "m.key_mismatch", "m.user_mismatch", "m.invalid_message" -> R.string.verification_cancelled_key_mismatch
    "m.timeout" -> R.string.verification_cancelled_timeout
    "m.accepted" -> R.string.verification_cancelled_accepted_elsewhere
    else -> R.string.verification_cancelled_unknown
}
