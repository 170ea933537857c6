/*
 * Shows the discovery settings as a list: the controller builds the rows from the view model's
 * state, and each tap on a row comes back through the listener methods below, which turn it into
 * an action for the view model. Failures that the view model posts as events appear as long
 * toasts. Changing the identity server puts another screen in this fragment's place, and opening a
 * policy starts an activity for its address.
 */
package im.vector.app.features.discovery

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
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
import im.vector.app.features.discovery.change.SetIdentityServerFragment
import im.vector.app.features.settings.injectSettingsFragment
import org.gallarel.android.sdk.api.session.profile.ThreePid

/** The discovery settings screen: by which of their addresses people can find the user, through which identity server. */
class DiscoverySettingsFragment : VectorBaseFragment<RecyclerBinding>(), DiscoverySettingsController.Listener {

    /**
     * Set by the injection in onAttach; it outlives the views, so its adapter and listener are
     * attached in onViewCreated and detached again in onDestroyView.
     */
    lateinit var controller: DiscoverySettingsController

    private val viewModel: DiscoverySettingsViewModel by fragmentViewModel()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs here, before onViewCreated reads controller.
        injectSettingsFragment()
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = RecyclerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = controller.adapter
        controller.listener = this
        observeViewEvents(viewModel) { event ->
            when (event) {
                is DiscoverySettingsViewEvents.Failure ->
                    Toast.makeText(requireContext(), event.throwable.localizedMessage, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * The title is set on each resume rather than once, so it is set again whenever this screen
     * comes back to the front, for example when the user returns from the identity server screen.
     */
    override fun onResume() {
        super.onResume()
        (activity as? AppCompatActivity)?.supportActionBar?.setTitle(R.string.settings_discovery_title)
    }

    override fun onDestroyView() {
        // Detaching the adapter lets the old RecyclerView go while the controller lives on, and
        // clearing the listener stops taps from reaching a fragment that has no views.
        views.recyclerView.adapter = null
        controller.listener = null
        super.onDestroyView()
    }

    /**
     * Mavericks calls this on each state change; the controller rebuilds all rows from the whole
     * state.
     */
    override fun invalidate() = withState(viewModel) { state ->
        controller.setData(state)
    }

    override fun onTapChangeIdentityServer() {
        // The replace targets this fragment's id, which is the container it sits in, and the back
        // stack entry lets Back return to the discovery list.
        parentFragmentManager.beginTransaction()
                .replace(id, SetIdentityServerFragment::class.java, null)
                .addToBackStack(null)
                .commit()
    }

    override fun onTapDisconnectIdentityServer() = viewModel.handle(DiscoverySettingsAction.DisconnectIdentityServer)

    override fun onTapUpdateUserConsent(newValue: Boolean) = viewModel.handle(DiscoverySettingsAction.UpdateUserConsent(newValue))

    override fun onTapRetryToRetrieveBindings() = viewModel.handle(DiscoverySettingsAction.RetrieveBinding)

    override fun onPolicyUrlsExpandedStateToggled(newExpandedState: Boolean) =
            viewModel.handle(DiscoverySettingsAction.SetPoliciesExpandState(newExpandedState))

    override fun onPolicyTapped(policy: ServerPolicy) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(policy.url)))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(requireContext(), policy.url, Toast.LENGTH_LONG).show()
        }
    }

    override fun onTapShare(threePid: ThreePid) = viewModel.handle(DiscoverySettingsAction.ShareThreePid(threePid))

    override fun onTapRevoke(threePid: ThreePid) = viewModel.handle(DiscoverySettingsAction.RevokeThreePid(threePid))

    override fun onTapContinue(threePid: ThreePid) = viewModel.handle(DiscoverySettingsAction.FinalizeBind3pid(threePid))

    override fun onTapCancel(threePid: ThreePid) = viewModel.handle(DiscoverySettingsAction.CancelBinding(threePid))
}
