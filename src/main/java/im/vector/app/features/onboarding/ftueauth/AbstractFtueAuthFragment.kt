/*
 * Gives the onboarding fragments their shared plumbing: a view model scoped to the activity, a
 * single injection on first attach, an error dialog for failure events, and a hook that passes
 * each new state to the subclass. Subclasses override updateWithState to render the state and
 * onError to show errors their own way.
 */
package im.vector.app.features.onboarding.ftueauth

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.features.onboarding.OnboardingViewEvents
import im.vector.app.features.onboarding.OnboardingViewModel
import im.vector.app.features.onboarding.OnboardingViewState
import im.vector.app.features.onboarding.injectOnboardingFragment
import resources.R

/** The base of the onboarding screens: they share the activity's [OnboardingViewModel]. */
abstract class AbstractFtueAuthFragment<VB : ViewBinding> : VectorBaseFragment<VB>() {

    /**
     * Scoped to the activity, so every onboarding screen reads and changes the same state.
     */
    protected val viewModel: OnboardingViewModel by activityViewModel()

    private var injected = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach can run again for the same instance after a detach, so this flag limits
        // injectOnboardingFragment to one call.
        if (!injected) {
            injected = true
            injectOnboardingFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.observeViewEvents {
            if (it is OnboardingViewEvents.Failure) onError(it.throwable)
        }
    }

    /** Shows the error; screens that can tell which field it is about override it. */
    open fun onError(throwable: Throwable) {
        MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.dialog_title_error)
                .setMessage(throwable.localizedMessage ?: getString(R.string.unknown_error))
                .setPositiveButton(R.string.ok, null)
                .show()
    }

    override fun invalidate() = withState(viewModel) { updateWithState(it) }

    open fun updateWithState(state: OnboardingViewState) {}
}
