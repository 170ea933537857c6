/*
 * Gives each login screen the activity-scoped LoginViewModel, injection on its first attach, and
 * an error dialog for failure events. Subclasses override onError to show failures their own way.
 */
package im.vector.app.features.login

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.airbnb.mvrx.activityViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.features.onboarding.injectOnboardingFragment
import resources.R

/** The base of the login screens: they share the activity's [LoginViewModel]. */
abstract class AbstractLoginFragment<VB : ViewBinding> : VectorBaseFragment<VB>() {

    protected val loginViewModel: LoginViewModel by activityViewModel()

    /**
     * Guards the injection so it runs once per fragment instance, even when the fragment is
     * attached again.
     */
    private var injected = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            injectOnboardingFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only Failure events are handled here; the activity handles the rest.
        loginViewModel.observeViewEvents {
            if (it is LoginViewEvents.Failure) onError(it.throwable)
        }
    }

    open fun onError(throwable: Throwable) {
        // Uses the throwable's localized message, or a generic unknown-error text when there is
        // none.
        MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.dialog_title_error)
                .setMessage(throwable.localizedMessage ?: getString(R.string.unknown_error))
                .setPositiveButton(R.string.ok, null)
                .show()
    }
}
