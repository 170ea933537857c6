/*
 * Shows the emoji step from its own fragment-scoped VerificationEmojiCodeViewModel rather than
 * from the shared sheet state. Fields are injected in onAttach, and each state of that view model
 * is handed to the controller.
 */
package im.vector.app.features.crypto.verification.emoji

import android.content.Context
import com.airbnb.mvrx.fragmentViewModel
import dagger.hilt.android.internal.managers.FragmentComponentManager
import im.vector.app.features.crypto.verification.VerificationStepFragment
import javax.inject.Inject

/** The emoji step: both devices show the same seven emojis when no one stands between them. */
class VerificationEmojiCodeFragment : VerificationStepFragment() {

    @Inject lateinit var controller: VerificationEmojiCodeController

    /**
     * Scoped to this fragment, so the view model, and its listener on the verification service,
     * last only as long as this fragment.
     */
    private val viewModel by fragmentViewModel(VerificationEmojiCodeViewModel::class)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as VerificationEmojiCodeFragment_GeneratedInjector).injectVerificationEmojiCodeFragment(this)
    }

    override fun stepController() = controller

    override fun showState() {
        // Every emitted state replaces the controller's data.
        viewModel.onEach { controller.setData(it) }
    }
}
