/*
 * Follows one SAS transaction and exposes its emoji and decimal codes as Async values for the
 * emoji step. The view model registers itself as a listener on the verification service and then
 * replays the existing transaction once. After that, every update passes through
 * transactionUpdated, which ignores other transactions. Short codes become Success, acceptance
 * sets isWaitingFromOther, and cancellation turns both codes into Fail. The listener is removed in
 * onCleared.
 */
package im.vector.app.features.crypto.verification.emoji

import app.factory.ViewModelFactoryDelegate
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.features.crypto.verification.VerificationArgs
import org.gallarel.android.sdk.api.session.Session2
import org.gallarel.android.sdk.api.session.crypto.verification.EmojiRepresentation
import org.gallarel.android.sdk.api.session.crypto.verification.SasTransactionState
import org.gallarel.android.sdk.api.session.crypto.verification.SasVerificationTransaction
import org.gallarel.android.sdk.api.session.crypto.verification.VerificationService

/**
 * Both codes start as Loading and stay so until the transaction reports its short codes.
 */
data class VerificationEmojiCodeViewState(
        val otherUserId: String,
        val transactionId: String? = null,
        val emojiDescription: Async<List<EmojiRepresentation>> = Loading(),
        val decimalDescription: Async<String> = Loading(),
        val isWaitingFromOther: Boolean = false,
) : MavericksState {
    /**
     * Mavericks can build the initial state from the fragment's VerificationArgs; the
     * verificationId becomes transactionId.
     */
    constructor(args: VerificationArgs) : this(otherUserId = args.otherUserId, transactionId = args.verificationId)
}

/** The short codes of the SAS exchange, once both devices derived them, and whether this side already confirmed them. */
class VerificationEmojiCodeViewModel @AssistedInject constructor(
        @Assisted initialState: VerificationEmojiCodeViewState,
        private val session: Session2,
) : MavericksViewModel<VerificationEmojiCodeViewState>(initialState), VerificationService.Listener {

    /**
     * Lets Dagger supply the session while the initial state comes from Mavericks.
     */
    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<VerificationEmojiCodeViewModel, VerificationEmojiCodeViewState> {
        override fun create(initialState: VerificationEmojiCodeViewState): VerificationEmojiCodeViewModel
    }

    companion object : MavericksViewModelFactory<VerificationEmojiCodeViewModel, VerificationEmojiCodeViewState> by
            ViewModelFactoryDelegate(VerificationEmojiCodeViewModel::class.java)

    private val verificationService = session.cryptoService().verificationService()

    init {
        verificationService.addListener(this)
        /**
         * Replays a transaction that existed before this view model, so its codes appear without
         * waiting for the next update. A null transactionId or no existing transaction leaves both
         * codes Loading.
         */
        initialState.transactionId?.let { verificationService.getExistingTransaction(initialState.otherUserId, it) }?.let { transactionUpdated(it) }
    }

    override fun transactionUpdated(tx: SasVerificationTransaction) = withState { state ->
        if (tx.transactionId != state.transactionId) return@withState
        when (tx.state()) {
            // Both states publish the codes, so they stay shown after the transaction moves from
            // ShortCodeReady to MacReceived. A null decimal code is stored as an empty string.
            SasTransactionState.ShortCodeReady, SasTransactionState.MacReceived -> setState {
                copy(emojiDescription = Success(tx.getEmojiCodeRepresentation()), decimalDescription = Success(tx.getDecimalCodeRepresentation().orEmpty()))
            }
            // Only the flag changes; the codes already stored remain.
            SasTransactionState.ShortCodeAccepted -> setState { copy(isWaitingFromOther = true) }
            SasTransactionState.Cancelled -> setState {
                // Both codes fail together, which sends the controller to its error branch.
                copy(emojiDescription = Fail(IllegalStateException("cancelled")), decimalDescription = Fail(IllegalStateException("cancelled")))
            }
            else -> Unit
        }
    }

    override fun onCleared() {
        // The listener is removed before super.onCleared, so the service stops calling a cleared
        // view model.
        verificationService.removeListener(this)
        super.onCleared()
    }
}
