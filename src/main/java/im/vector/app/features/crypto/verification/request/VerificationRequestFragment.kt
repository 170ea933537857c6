package im.vector.app.features.crypto.verification.request

import android.content.Context
import dagger.hilt.android.internal.managers.FragmentComponentManager
import im.vector.app.features.crypto.verification.VerificationStepFragment
import javax.inject.Inject

/** The request step: send a request, wait for the other device, or accept (or decline) the request received. */
class VerificationRequestFragment : VerificationStepFragment() {

    @Inject lateinit var controller: VerificationRequestController

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as VerificationRequestFragment_GeneratedInjector).injectVerificationRequestFragment(this)
    }

    override fun stepController() = controller

    override fun showState() {
        sharedViewModel.onEach { controller.setData(it) }
    }
}
