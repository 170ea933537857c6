/*
 * Turns the step screens' actions into calls on the SDK's verification service and keeps the state
 * they render. It registers as the service's listener on creation and removes itself when cleared.
 * In between, request, SAS and QR events change the state only when their user and transaction IDs
 * match the state's. The state starts from any request and transactions that already exist, so a
 * sheet opened mid-way shows its current step.
 */
package im.vector.app.features.crypto.verification

import app.factory.ViewModelFactoryDelegate
import com.airbnb.mvrx.Fail
import com.calbenex.app.R
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.Matrix
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.crypto.verification.PendingVerificationRequest
import org.gallarel.android.sdk.api.session.crypto.verification.QrCodeTransactionState
import org.gallarel.android.sdk.api.session.crypto.verification.QrCodeVerificationTransaction
import org.gallarel.android.sdk.api.session.crypto.verification.SasVerificationTransaction
import org.gallarel.android.sdk.api.session.crypto.verification.VerificationMethod
import org.gallarel.android.sdk.api.session.crypto.verification.VerificationService
import org.gallarel.android.sdk.api.util.MatrixItem
import org.gallarel.android.sdk.api.util.toMatrixItem
import platform.VectorViewModel
import raw.RawService
import resources.StringProvider

/**
 * Drives one verification with another user's device, or another device of the user: the request
 * (sent or received), its acceptance, the emoji comparison or the QR code scan and its end,
 * following the SDK's events.
 */
class VerificationBottomSheetViewModel @AssistedInject constructor(
        @Assisted initialState: VerificationBottomSheetViewState,
        private val rawService: RawService,
        private val session: Session,
        private val supportedVerificationMethodsProvider: SupportedVerificationMethodsProvider,
        private val stringProvider: StringProvider,
        private val matrix: Matrix,
) : VectorViewModel<VerificationBottomSheetViewState, VerificationAction, VerificationBottomSheetViewEvents>(initialState), VerificationService.Listener {

    /**
     * Lets Mavericks build this view model with its injected services from an initial state it
     * supplies; the companion delegates to it.
     */
    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<VerificationBottomSheetViewModel, VerificationBottomSheetViewState> {
        override fun create(initialState: VerificationBottomSheetViewState): VerificationBottomSheetViewModel
    }

    companion object : MavericksViewModelFactory<VerificationBottomSheetViewModel, VerificationBottomSheetViewState> by
            ViewModelFactoryDelegate(VerificationBottomSheetViewModel::class.java)

    /**
     * Read once, so the same service gets the listener in init and loses it in onCleared.
     */
    private val verificationService = session.cryptoService().verificationService()

    init {
        verificationService.addListener(this)
        val otherUserId = initialState.otherUserId
        /**
         * Looks up the request named in the args, so that reopening the sheet resumes that
         * request.
         */
        val request = verificationService.getExistingVerificationRequest(otherUserId, initialState.transactionId)
        setState {
            // The user falls back to a bare entry holding only the ID when the session does not
            // know them. An otherDeviceId from the args wins over the request's. pendingRequest
            // stays Uninitialized without a request. The SAS and QR states come from the request's
            // existing transactions, with Shown dropped as in qrTransactionUpdated.
            copy(
                    otherUserMxItem = session.userService().getUser(otherUserId)?.toMatrixItem() ?: MatrixItem.Entry(otherUserId),
                    isMe = otherUserId == session.myUserId,
                    otherDeviceId = otherDeviceId ?: request?.otherDeviceId,
                    pendingRequest = request?.let { Success(it) } ?: pendingRequest,
                    sasState = request?.let { verificationService.getExistingTransaction(otherUserId, it.transactionId)?.state() },
                    qrTransactionState = request?.let { verificationService.getExistingQrTransaction(otherUserId, it.transactionId)?.state()?.takeIf { s -> s != QrCodeTransactionState.Shown } },
            )
        }
    }

    override fun onCleared() {
        verificationService.removeListener(this)
        super.onCleared()
    }

    override fun verificationRequestCreated(pr: PendingVerificationRequest) = verificationRequestUpdated(pr)

    override fun verificationRequestUpdated(pr: PendingVerificationRequest) = withState { state ->
        if (pr.otherUserId == state.otherUserId && pr.transactionId == state.transactionId) {
            setState { copy(pendingRequest = Success(pr), otherDeviceId = otherDeviceId ?: pr.otherDeviceId) }
        }
    }

    override fun transactionCreated(tx: SasVerificationTransaction) = transactionUpdated(tx)

    override fun transactionUpdated(tx: SasVerificationTransaction) = withState { state ->
        if (tx.otherUserId == state.otherUserId && tx.transactionId == state.transactionId) setState { copy(sasState = tx.state()) }
    }

    override fun qrTransactionUpdated(tx: QrCodeVerificationTransaction) = withState { state ->
        // The code this device shows is only a step once the other device scanned it.
        if (tx.otherUserId == state.otherUserId && tx.transactionId == state.transactionId && tx.state() != QrCodeTransactionState.Shown) {
            setState { copy(qrTransactionState = tx.state()) }
        }
    }

    /**
     * Null without a transaction ID or a matching transaction, so the actions that use these
     * helpers then do nothing.
     */
    private fun qrTransaction(state: VerificationBottomSheetViewState) =
            state.transactionId?.let { verificationService.getExistingQrTransaction(state.otherUserId, it) }

    private fun transaction(state: VerificationBottomSheetViewState) =
            state.transactionId?.let { verificationService.getExistingTransaction(state.otherUserId, it) }

    override fun handle(action: VerificationAction) = withState { state ->
        when (action) {
            VerificationAction.RequestVerification -> viewModelScope.launch {
                setState { copy(pendingRequest = Loading()) }
                // The request offers this device's methods. On success, the stored transaction ID
                // lets later listener events pass the ID check. On failure, Fail makes screenFor
                // show the conclusion screen.
                runCatching {
                    verificationService.requestDeviceVerification(supportedVerificationMethodsProvider.provide(), state.otherUserId, state.otherDeviceId)
                }.fold(
                        { request -> setState { copy(transactionId = request.transactionId, pendingRequest = Success(request)) } },
                        { error -> setState { copy(pendingRequest = Fail(error)) } }
                )
            }
            VerificationAction.AcceptRequest -> viewModelScope.launch {
                // Without a transaction ID there is nothing to accept. No state is set here; the
                // step changes only through later updates of the request.
                val transactionId = state.transactionId ?: return@launch
                verificationService.readyPendingVerification(supportedVerificationMethodsProvider.provide(), state.otherUserId, transactionId)
            }
            VerificationAction.StartSasVerification -> viewModelScope.launch {
                val transactionId = state.transactionId ?: return@launch
                verificationService.startKeyVerification(VerificationMethod.SAS, state.otherUserId, transactionId)
                // Reads the transaction's state right after starting it, so sasState is set
                // without waiting for transactionUpdated. Once it is non-null, screenFor moves to
                // the emoji screen.
                setState { copy(sasState = transaction(this)?.state()) }
            }
            VerificationAction.SasMatch -> viewModelScope.launch { transaction(state)?.userHasVerifiedShortCode() }
            VerificationAction.SasDoNotMatch -> viewModelScope.launch { transaction(state)?.shortCodeDoesNotMatch() }
            is VerificationAction.GotResultFromScanner -> viewModelScope.launch {
                val transactionId = state.transactionId ?: return@launch
                // A null result means the scanned code was not accepted for this transaction. The
                // user gets a toast and stays on the same step.
                if (verificationService.reciprocateQRVerification(state.otherUserId, transactionId, action.scannedData) == null) {
                    _viewEvents.post(VerificationBottomSheetViewEvents.ModalError(stringProvider.getString(R.string.verification_scan_invalid_code)))
                }
            }
            VerificationAction.OtherUserScannedSuccessfully -> viewModelScope.launch { qrTransaction(state)?.otherUserScannedMyQrCode() }
            VerificationAction.OtherUserDidNotScanned -> viewModelScope.launch { qrTransaction(state)?.otherUserDidNotScannedMyQrCode() }
            VerificationAction.AskToCancel ->
                if (state.pendingRequest.invoke()?.isFinished != false) {
                    _viewEvents.post(VerificationBottomSheetViewEvents.Dismiss)
                } else {
                    setState { copy(userWantsToCancel = true) }
                }
            // Clears both flags, so going back from either the cancel screen or the not-me screen
            // returns to the step beneath it.
            VerificationAction.DoNotCancel -> setState { copy(userWantsToCancel = false, userThinksItsNotHim = false) }
            VerificationAction.ConfirmCancel -> viewModelScope.launch {
                // Cancels only a loaded request that is not finished yet. The sheet closes in
                // every case, after that call.
                state.pendingRequest.invoke()?.takeIf { !it.isFinished }?.let { verificationService.cancelVerificationRequest(it) }
                _viewEvents.post(VerificationBottomSheetViewEvents.Dismiss)
            }
            VerificationAction.ItWasNotMe -> setState { copy(userThinksItsNotHim = true) }
            VerificationAction.GotIt -> _viewEvents.post(VerificationBottomSheetViewEvents.Dismiss)
        }
    }
}
