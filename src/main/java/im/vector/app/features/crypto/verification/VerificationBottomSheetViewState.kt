/*
 * Holds what the verification sheet is opened for and the state its view model keeps. From this
 * state, screenFor picks the step and the steps build their rows.
 */
package im.vector.app.features.crypto.verification

import android.os.Parcelable
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import kotlinx.parcelize.Parcelize
import org.gallarel.android.sdk.api.session.crypto.verification.PendingVerificationRequest
import org.gallarel.android.sdk.api.session.crypto.verification.QrCodeTransactionState
import org.gallarel.android.sdk.api.session.crypto.verification.SasTransactionState
import org.gallarel.android.sdk.api.util.MatrixItem

/** What the verification sheet is opened for: a user (one of their devices), and the request when one exists. */
@Parcelize
data class VerificationArgs(
        val otherUserId: String,
        val verificationId: String? = null,
        val otherDeviceId: String? = null,
) : Parcelable

/**
 * pendingRequest is Uninitialized until a request is found or sent, Loading while one is sent,
 * then Success or Fail. The two user flags only switch screens and are never passed to the
 * service.
 */
data class VerificationBottomSheetViewState(
        val otherUserId: String,
        val otherDeviceId: String? = null,
        val transactionId: String? = null,
        val otherUserMxItem: MatrixItem? = null,
        val pendingRequest: Async<PendingVerificationRequest> = Uninitialized,
        val sasState: SasTransactionState? = null,
        val qrTransactionState: QrCodeTransactionState? = null,
        val isMe: Boolean = false,
        val userWantsToCancel: Boolean = false,
        val userThinksItsNotHim: Boolean = false,
) : MavericksState {
    /**
     * Mavericks builds the initial state from the args, and verificationId becomes transactionId.
     */
    constructor(args: VerificationArgs) : this(otherUserId = args.otherUserId, otherDeviceId = args.otherDeviceId, transactionId = args.verificationId)
}
