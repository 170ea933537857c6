/*
 * Shows the cancel confirmation. After its fields are injected in onAttach, each new state of the
 * sheet's view model is handed whole to the cancel controller, which rebuilds the rows.
 */
package im.vector.app.features.crypto.verification.cancel

import android.content.Context
import dagger.hilt.android.internal.managers.FragmentComponentManager
import im.vector.app.features.crypto.verification.VerificationStepFragment
import javax.inject.Inject

/** Asks whether the user really cancels the verification. */
class VerificationCancelFragment : VerificationStepFragment() {

    @Inject lateinit var controller: VerificationCancelController

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as VerificationCancelFragment_GeneratedInjector).injectVerificationCancelFragment(this)
    }

    override fun stepController() = controller

    override fun showState() {
        sharedViewModel.onEach { controller.setData(it) }
    }
}
