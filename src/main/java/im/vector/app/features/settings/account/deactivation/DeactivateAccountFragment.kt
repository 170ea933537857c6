/*
 * Sends the deactivation request with the erase choice from its switch, then reacts to the view
 * model's one-off events. A RequestReAuth event opens the re-authentication screen, and a failure
 * opens an error dialog. Success shows a toast and restarts the app with its credentials cleared.
 * The loading view follows the state's deactivating flag.
 */
package im.vector.app.features.settings.account.deactivation

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.preference.Preference
import androidx.preference.TwoStatePreference
import com.airbnb.mvrx.fragmentViewModel
import com.calbenex.app.R
import im.vector.app.features.MainActivity
import im.vector.app.features.MainActivityArgs
import im.vector.app.features.auth.ReAuthActivity
import im.vector.app.features.settings.VectorPreferences
import im.vector.app.features.settings.VectorSettingsBaseFragment
import im.vector.app.features.settings.injectSettingsFragment
import kotlinx.coroutines.launch

/** Deactivates the account, its data erased on request; then the app restarts signed out. */
class DeactivateAccountFragment : VectorSettingsBaseFragment() {

    lateinit var vectorPreferences: VectorPreferences

    private val viewModel: DeactivateAccountViewModel by fragmentViewModel()

    override var titleRes = R.string.deactivate_account_title
    override val preferenceXmlRes = R.xml.settings_deactivate_account

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectSettingsFragment()
    }

    override fun bindPref() {
        findPreference<Preference>("SETTINGS_DEACTIVATE_ACCOUNT_SUBMIT_KEY")!!.setOnPreferenceClickListener {
            // The switch is read on each click, so its last position is what the request carries.
            val erase = findPreference<TwoStatePreference>("SETTINGS_DEACTIVATE_ACCOUNT_ERASE_KEY")!!.isChecked
            viewModel.handle(DeactivateAccountAction.DeactivateAccount(erase))
            true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val events = viewModel.viewEvents.stream()
        viewLifecycleOwner.lifecycleScope.launch {
            // Events are collected only while the view is at least started. repeatOnLifecycle
            // stops collecting at ON_STOP and starts again on the next start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect { onEvent(it) }
            }
        }
    }

    private fun onEvent(event: DeactivateAccountViewEvents) {
        // The loading view is hidden on every event, including RequestReAuth, which arrives while
        // the request still waits for the password.
        hideLoadingView()
        when (event) {
            DeactivateAccountViewEvents.RequestReAuth ->
                startActivity(ReAuthActivity.newIntent(requireContext(), getString(R.string.deactivate_account_title)))
            DeactivateAccountViewEvents.UserCancelled -> Unit
            is DeactivateAccountViewEvents.OtherFailure -> displayErrorDialog(event.throwable)
            DeactivateAccountViewEvents.Done -> {
                Toast.makeText(requireContext(), R.string.deactivate_account_done, Toast.LENGTH_LONG).show()
                MainActivity.restartApp(requireActivity(), MainActivityArgs(clearCredentials = true))
            }
        }
    }

    /**
     * This only shows the loading view. Hiding it is left to onEvent, because the view model
     * clears deactivating just before it posts the event.
     */
    override fun invalidate() = com.airbnb.mvrx.withState(viewModel) { state ->
        if (state.deactivating) displayLoadingView()
    }
}
