package im.vector.app.features.crypto.verification.cancel

import android.content.Context
import dagger.hilt.android.internal.managers.FragmentComponentManager
import im.vector.app.features.crypto.verification.VerificationStepFragment
import javax.inject.Inject

/** Tells the user who did not ask for a verification of their own account what it means, and lets them decline it. */
class VerificationNotMeFragment : VerificationStepFragment() {

    @Inject lateinit var controller: VerificationNotMeController

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as VerificationNotMeFragment_GeneratedInjector).injectVerificationNotMeFragment(this)
    }

    override fun stepController() = controller

    override fun showState() {
        sharedViewModel.onEach { controller.setData(it) }
    }
}
