/*
 * Shows the scanned-by-other rows for the shared verification state. Fields are injected in
 * onAttach, and each shared state goes to the controller.
 */
package im.vector.app.features.crypto.verification.qrconfirmation

import android.content.Context
import dagger.hilt.android.internal.managers.FragmentComponentManager
import im.vector.app.features.crypto.verification.VerificationStepFragment
import javax.inject.Inject

/** The other device scanned this device's code: the user confirms that it did, which trusts it. */
class VerificationQrScannedByOtherFragment : VerificationStepFragment() {

    /**
     * Set in onAttach; reading it earlier throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var controller: VerificationQrScannedByOtherController

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as VerificationQrScannedByOtherFragment_GeneratedInjector).injectVerificationQrScannedByOtherFragment(this)
    }

    override fun stepController() = controller

    override fun showState() {
        // Every shared state replaces the controller's data.
        sharedViewModel.onEach { controller.setData(it) }
    }
}
