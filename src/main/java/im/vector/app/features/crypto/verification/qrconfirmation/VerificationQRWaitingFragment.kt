/*
 * Shows the QR waiting rows for the shared verification state. Fields are injected in onAttach,
 * and each new shared state goes to the controller.
 */
package im.vector.app.features.crypto.verification.qrconfirmation

import android.content.Context
import dagger.hilt.android.internal.managers.FragmentComponentManager
import im.vector.app.features.crypto.verification.VerificationStepFragment
import javax.inject.Inject

/** This device scanned the other's code and waits for the other device to confirm it. */
class VerificationQRWaitingFragment : VerificationStepFragment() {

    /**
     * Set in onAttach; reading it earlier throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var controller: VerificationQRWaitingController

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as VerificationQRWaitingFragment_GeneratedInjector).injectVerificationQRWaitingFragment(this)
    }

    override fun stepController() = controller

    override fun showState() {
        // Every shared state replaces the controller's data.
        sharedViewModel.onEach { controller.setData(it) }
    }
}
