package im.vector.app.features.crypto.verification.choose

import android.content.Context
import com.airbnb.mvrx.fragmentViewModel
import dagger.hilt.android.internal.managers.FragmentComponentManager
import im.vector.app.features.crypto.verification.VerificationStepFragment
import javax.inject.Inject

/** The method step: once the request is accepted, the user picks how the two devices compare their keys. */
class VerificationChooseMethodFragment : VerificationStepFragment() {

    @Inject lateinit var controller: VerificationChooseMethodController

    private val viewModel by fragmentViewModel(VerificationChooseMethodViewModel::class)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as VerificationChooseMethodFragment_GeneratedInjector).injectVerificationChooseMethodFragment(this)
    }

    override fun stepController() = controller

    override fun showState() {
        viewModel.onEach { controller.setData(it) }
    }
}
