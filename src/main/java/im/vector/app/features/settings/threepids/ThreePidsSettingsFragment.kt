/*
 * Screen for the account's email addresses and phone numbers. It shows rows from
 * ThreePidsSettingsController and acts as that controller's listener: every callback becomes one
 * ThreePidsSettingsAction handed to ThreePidsSettingsViewModel. Every state change goes back to
 * the controller through invalidate. Failures posted as view events appear as a toast.
 */
package im.vector.app.features.settings.threepids

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.RecyclerBinding
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.calbenex.app.R
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.features.settings.injectSettingsFragment
import org.gallarel.android.sdk.api.session.profile.ThreePid

/** The email addresses and phone numbers of the account. */
class ThreePidsSettingsFragment : VectorBaseFragment<RecyclerBinding>(), ThreePidsSettingsController.InteractionListener {

    /**
     * Must be assigned before onViewCreated reads it.
     */
    lateinit var epoxyController: ThreePidsSettingsController

    private val viewModel: ThreePidsSettingsViewModel by fragmentViewModel()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectSettingsFragment()
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = RecyclerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = epoxyController.adapter
        // Set together with the adapter and cleared in onDestroyView, which ties callbacks to this
        // view's lifetime.
        epoxyController.interactionListener = this
        observeViewEvents(viewModel) { event ->
            when (event) {
                is ThreePidsSettingsViewEvents.Failure ->
                    Toast.makeText(requireContext(), event.throwable.localizedMessage, Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as? AppCompatActivity)?.supportActionBar?.setTitle(R.string.settings_three_pid_title)
    }

    override fun onDestroyView() {
        views.recyclerView.adapter = null
        // Stops taps from reaching the fragment once its view is gone; otherwise the controller
        // would still point here.
        epoxyController.interactionListener = null
        super.onDestroyView()
    }

    /**
     * Hands the full state to the controller, which rebuilds every row.
     */
    override fun invalidate() = withState(viewModel) { state -> epoxyController.setData(state) }

    /**
     * Opens the email form with no error message.
     */
    override fun addEmail() = viewModel.handle(ThreePidsSettingsAction.ChangeUiState(ThreePidsSettingsUiState.AddingEmail(null)))

    override fun addMsisdn() = viewModel.handle(ThreePidsSettingsAction.ChangeUiState(ThreePidsSettingsUiState.AddingPhoneNumber(null)))

    /**
     * Idle closes whichever add form is open.
     */
    override fun cancelAdding() = viewModel.handle(ThreePidsSettingsAction.ChangeUiState(ThreePidsSettingsUiState.Idle))

    /**
     * The raw text is wrapped as it is; format and duplicate checks happen in the view model.
     */
    override fun doAddEmail(email: String) = viewModel.handle(ThreePidsSettingsAction.AddThreePid(ThreePid.Email(email)))

    override fun doAddMsisdn(msisdn: String) = viewModel.handle(ThreePidsSettingsAction.AddThreePid(ThreePid.Msisdn(msisdn)))

    /**
     * Used both by the code field's done key and by the continue button of a pending phone number.
     */
    override fun submitCode(threePid: ThreePid.Msisdn, code: String) = viewModel.handle(ThreePidsSettingsAction.SubmitCode(threePid, code))

    override fun continueThreePid(threePid: ThreePid) = viewModel.handle(ThreePidsSettingsAction.ContinueThreePid(threePid))

    override fun cancelThreePid(threePid: ThreePid) = viewModel.handle(ThreePidsSettingsAction.CancelThreePid(threePid))

    override fun deleteThreePid(threePid: ThreePid) = viewModel.handle(ThreePidsSettingsAction.DeleteThreePid(threePid))
}
