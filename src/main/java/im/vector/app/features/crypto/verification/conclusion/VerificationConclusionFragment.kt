/*
 * Shows the conclusion rows for the shared verification state. Fields are injected in onAttach,
 * and then every state the shared view model emits is handed to the controller.
 */
package im.vector.app.features.crypto.verification.conclusion

import android.content.Context
import dagger.hilt.android.internal.managers.FragmentComponentManager
import im.vector.app.features.crypto.verification.VerificationStepFragment
import javax.inject.Inject

/** The end of the verification: the device is trusted, or why the verification stopped. */
class VerificationConclusionFragment : VerificationStepFragment() {

    /**
     * Assigned in onAttach; reading it before that throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var controller: VerificationConclusionController

    /**
     * Injection runs after super.onAttach and through the
     * VerificationConclusionFragment_GeneratedInjector cast, which fails if the component does not
     * implement it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as VerificationConclusionFragment_GeneratedInjector).injectVerificationConclusionFragment(this)
    }

    override fun stepController() = controller

    override fun showState() {
        // Each new shared state replaces the controller's data.
        sharedViewModel.onEach { controller.setData(it) }
    }
}
