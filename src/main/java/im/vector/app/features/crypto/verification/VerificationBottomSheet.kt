/*
 * Shows one device verification as a sheet whose single container holds the screen for the current
 * step. Each state from VerificationBottomSheetViewModel goes through screenFor, which picks a
 * step fragment class. render swaps that fragment in only when the class changes, and passes it
 * the user, request and device IDs. Dismiss events close the sheet, and ModalError events show a
 * toast. withArgs builds the sheet with the VerificationArgs that the view model's initial state
 * is made from.
 */
package im.vector.app.features.crypto.verification

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import app.ui.binding.FrameContainerBinding
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.fragmentViewModel
import dagger.hilt.android.internal.managers.FragmentComponentManager
import im.vector.app.core.platform.VectorBaseBottomSheetDialogFragment
import im.vector.app.features.crypto.verification.cancel.VerificationCancelFragment
import im.vector.app.features.crypto.verification.cancel.VerificationNotMeFragment
import im.vector.app.features.crypto.verification.choose.VerificationChooseMethodFragment
import im.vector.app.features.crypto.verification.conclusion.VerificationConclusionFragment
import im.vector.app.features.crypto.verification.emoji.VerificationEmojiCodeFragment
import im.vector.app.features.crypto.verification.qrconfirmation.VerificationQRWaitingFragment
import im.vector.app.features.crypto.verification.qrconfirmation.VerificationQrScannedByOtherFragment
import im.vector.app.features.crypto.verification.request.VerificationRequestFragment
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.session.crypto.verification.EVerificationState
import org.gallarel.android.sdk.api.session.crypto.verification.QrCodeTransactionState
import org.gallarel.android.sdk.api.session.crypto.verification.SasTransactionState
import javax.inject.Inject

/** The verification of a device, in a sheet: each step of [VerificationBottomSheetViewModel] shows its own screen inside it. */
class VerificationBottomSheet : VectorBaseBottomSheetDialogFragment<FrameContainerBinding>() {

    @Inject lateinit var avatarRenderer: AvatarRenderer

    /**
     * Scoped to this sheet. The step fragments reach the same instance through
     * parentFragmentViewModel, so their actions and this sheet's rendering share one state.
     */
    private val viewModel: VerificationBottomSheetViewModel by fragmentViewModel()

    override val showExpanded = true

    override fun onAttach(context: Context) {
        // Fields are injected after super.onAttach, through this fragment's component, so
        // avatarRenderer is set before the view is created.
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as VerificationBottomSheet_GeneratedInjector).injectVerificationBottomSheet(this)
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = FrameContainerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Dismiss closes the whole sheet. ModalError leaves the current step in place and shows
        // its message as a long toast.
        viewModel.observeViewEvents { event ->
            when (event) {
                VerificationBottomSheetViewEvents.Dismiss -> dismiss()
                is VerificationBottomSheetViewEvents.ModalError -> Toast.makeText(requireContext(), event.message, Toast.LENGTH_LONG).show()
            }
        }
        viewModel.onEach { render(it) }
    }

    private fun render(state: VerificationBottomSheetViewState) {
        val screen = screenFor(state)
        // Every state change calls render. When the step class is the one already shown, the
        // fragment is kept rather than rebuilt.
        if (childFragmentManager.findFragmentById(views.fragmentContainer.id)?.javaClass == screen) return
        // Args come from the current state, so a screen shown after RequestVerification gets the
        // transaction ID that the request produced.
        val args = VerificationArgs(state.otherUserId, state.transactionId, state.otherDeviceId)
        childFragmentManager.commit { replace(views.fragmentContainer.id, screen, bundleOf(Mavericks.KEY_ARG to args)) }
    }

    companion object {
        /** The step of the verification that the sheet shows for this state. */
        fun screenFor(state: VerificationBottomSheetViewState): Class<out Fragment> {
            val request = state.pendingRequest.invoke()
            // Order matters. The user's own choices (not me, then cancel) come first, then any end
            // of the verification, then the QR steps, the emoji step and finally the method
            // choice. For example, a Ready request with no SAS or QR state shows the method
            // screen; once StartSasVerification sets sasState, the same request shows the emoji
            // screen.
            return when {
                state.userThinksItsNotHim -> VerificationNotMeFragment::class.java
                state.userWantsToCancel -> VerificationCancelFragment::class.java
                // A failed request, a finished one, or a verified or cancelled SAS or QR
                // transaction all lead to the conclusion screen.
                state.pendingRequest is Fail || request?.isFinished == true ||
                        state.sasState == SasTransactionState.Verified || state.sasState == SasTransactionState.Cancelled ||
                        state.qrTransactionState == QrCodeTransactionState.Verified || state.qrTransactionState == QrCodeTransactionState.Cancelled -> VerificationConclusionFragment::class.java
                state.qrTransactionState == QrCodeTransactionState.QrScannedByOther -> VerificationQrScannedByOtherFragment::class.java
                // Any other QR state not named in these checks falls through to the checks below.
                state.qrTransactionState == QrCodeTransactionState.WaitingOtherReciprocateConfirm -> VerificationQRWaitingFragment::class.java
                state.sasState != null -> VerificationEmojiCodeFragment::class.java
                request?.state == EVerificationState.Ready -> VerificationChooseMethodFragment::class.java
                else -> VerificationRequestFragment::class.java
            }
        }

        /** The sheet for a verification with [otherUserId]: the request [transactionId] when there is one, else a new request to send. */
        fun withArgs(otherUserId: String, transactionId: String? = null, otherDeviceId: String? = null) = VerificationBottomSheet().apply {
            // Stored under Mavericks.KEY_ARG, from which the view model's initial state is built
            // through its VerificationArgs constructor.
            arguments = bundleOf(Mavericks.KEY_ARG to VerificationArgs(otherUserId, transactionId, otherDeviceId))
        }
    }
}
