/*
 * Works out which verification methods both devices share for one request, and keeps that up to
 * date. It reads the request once on creation, then again on each update from the verification
 * service. Each time it compares this device's methods with the other's and takes the code to show
 * from the request's QR transaction. It is a listener from init until onCleared.
 */
package im.vector.app.features.crypto.verification.choose

import app.factory.ViewModelFactoryDelegate
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.features.crypto.verification.VerificationArgs
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.crypto.verification.PendingVerificationRequest
import org.gallarel.android.sdk.api.session.crypto.verification.VerificationMethod
import org.gallarel.android.sdk.api.session.crypto.verification.VerificationService

data class VerificationChooseMethodViewState(
        val otherUserId: String,
        val transactionId: String? = null,
        val sasModeAvailable: Boolean = false,
        val otherCanShowQrCode: Boolean = false,
        val otherCanScanQrCode: Boolean = false,
        /** The code this device shows for the other one to scan. */
        val qrCodeText: String? = null,
) : MavericksState {
    /**
     * Only the user and request IDs are taken from the args.
     */
    constructor(args: VerificationArgs) : this(otherUserId = args.otherUserId, transactionId = args.verificationId)
}

/** The ways to verify that the request allows, kept up to date with it. */
class VerificationChooseMethodViewModel @AssistedInject constructor(
        @Assisted initialState: VerificationChooseMethodViewState,
        private val session: Session,
) : MavericksViewModel<VerificationChooseMethodViewState>(initialState), VerificationService.Listener {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<VerificationChooseMethodViewModel, VerificationChooseMethodViewState> {
        override fun create(initialState: VerificationChooseMethodViewState): VerificationChooseMethodViewModel
    }

    companion object : MavericksViewModelFactory<VerificationChooseMethodViewModel, VerificationChooseMethodViewState> by
            ViewModelFactoryDelegate(VerificationChooseMethodViewModel::class.java)

    private val verificationService = session.cryptoService().verificationService()

    init {
        verificationService.addListener(this)
        /**
         * Applies an existing request at once, so the rows do not wait for the next update.
         */
        verificationService.getExistingVerificationRequest(initialState.otherUserId, initialState.transactionId)?.let { verificationRequestUpdated(it) }
    }

    override fun verificationRequestUpdated(pr: PendingVerificationRequest) = withState { state ->
        if (pr.transactionId != state.transactionId) return@withState
        setState {
            // Each method needs the matching role on both sides: this device shows and the other
            // scans, or the other shows and this device scans. For example, my methods SAS,
            // QR_CODE_SHOW and QR_CODE_SCAN against the other's SAS and QR_CODE_SCAN give
            // sasModeAvailable true, otherCanShowQrCode false and otherCanScanQrCode true.
            // qrCodeText is null while no QR transaction exists.
            copy(
                    sasModeAvailable = VerificationMethod.SAS in pr.myMethods && VerificationMethod.SAS in pr.otherMethods,
                    otherCanShowQrCode = VerificationMethod.QR_CODE_SHOW in pr.otherMethods && VerificationMethod.QR_CODE_SCAN in pr.myMethods,
                    otherCanScanQrCode = VerificationMethod.QR_CODE_SCAN in pr.otherMethods && VerificationMethod.QR_CODE_SHOW in pr.myMethods,
                    qrCodeText = verificationService.getExistingQrTransaction(pr.otherUserId, pr.transactionId)?.qrCodeText,
            )
        }
    }

    override fun onCleared() {
        verificationService.removeListener(this)
        super.onCleared()
    }
}
