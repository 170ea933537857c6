/*
 * Hosts the soft logout list in a RecyclerView driven by SoftLogoutController, rendering it again
 * from the view model's state on each invalidate. As the controller's Listener, it turns password
 * edits and submit into view model actions, shows a plain dialog for a forgotten password, and
 * asks for confirmation before clearing data. The listener and adapter are attached in
 * onViewCreated and detached in onDestroyView.
 */
package im.vector.app.features.signout.soft

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.RecyclerBinding4
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.features.onboarding.injectOnboardingFragment
import resources.R
import javax.inject.Inject

/** Shows the soft logout's form: the password to sign in again, or the clearing of the data. */
@AndroidEntryPoint
class SoftLogoutFragment : VectorBaseFragment<RecyclerBinding4>(), SoftLogoutController.Listener {

    @Inject lateinit var softLogoutController: SoftLogoutController

    /**
     * Activity-scoped, so this is the same instance that SoftLogoutActivity observes for events.
     */
    private val softLogoutViewModel: SoftLogoutViewModel by activityViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = RecyclerBinding4.inflate(inflater, container, false)

    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        injectOnboardingFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list always has rows, so the empty text stays hidden.
        views.emptyText.isVisible = false
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = softLogoutController.adapter
        softLogoutController.listener = this
    }

    override fun invalidate() = withState(softLogoutViewModel) { softLogoutController.setData(it) }

    override fun passwordEdited(password: String) = softLogoutViewModel.handle(SoftLogoutAction.PasswordChanged(password))

    /**
     * Sends the password held in state, which passwordEdited keeps current, not the field's text.
     */
    override fun submit() = withState(softLogoutViewModel) { softLogoutViewModel.handle(SoftLogoutAction.SignInAgain(it.enteredPassword)) }

    override fun forgetPasswordClicked() {
        // Informative only: OK has no listener and just closes the dialog.
        MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.ftue_auth_reset_password)
                .setMessage(R.string.soft_logout_forgot_password_notice)
                .setPositiveButton(R.string.ok, null)
                .show()
    }

    override fun clearData() {
        // Cancel does nothing; only the confirm button sends ClearData, which the view model turns
        // into an event the activity acts on.
        MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.soft_logout_clear_data_dialog_title)
                .setMessage(R.string.soft_logout_clear_data_dialog_content)
                .setNegativeButton(R.string.action_cancel, null)
                .setPositiveButton(R.string.soft_logout_clear_data_submit) { _, _ -> softLogoutViewModel.handle(SoftLogoutAction.ClearData) }
                .show()
    }

    override fun onDestroyView() {
        // Detached before super so the controller, which lives as long as the fragment, holds no
        // reference to this fragment or to the destroyed view.
        softLogoutController.listener = null
        views.recyclerView.adapter = null
        super.onDestroyView()
    }
}
