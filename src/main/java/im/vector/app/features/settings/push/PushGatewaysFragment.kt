/*
 * Screen that shows the pushers in a RecyclerView driven by PushGateWayController. The fragment
 * acts as the controller's interaction listener and forwards remove taps to PushGatewaysViewModel
 * as actions. Each state change reaches invalidate, which hands the whole state to the controller
 * so it can rebuild the rows. Removal failures come back as view events and appear as a toast.
 */
package im.vector.app.features.settings.push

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
import org.gallarel.android.sdk.api.session.pushers.Pusher

/** The pushers (push gateways) of the account, each with a button to remove it. */
class PushGatewaysFragment : VectorBaseFragment<RecyclerBinding>(), PushGatewayItemInteractions {

    /**
     * Read in onViewCreated and onDestroyView, so it must be assigned before the view is created;
     * otherwise that access throws.
     */
    lateinit var epoxyController: PushGateWayController

    private val viewModel: PushGatewaysViewModel by fragmentViewModel()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs once the fragment is attached, before any view callback.
        injectSettingsFragment()
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = RecyclerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The adapter here and the listener on the next line are tied to this view's lifetime;
        // onDestroyView undoes both.
        views.recyclerView.adapter = epoxyController.adapter
        epoxyController.interactionListener = this
        observeViewEvents(viewModel) { event ->
            when (event) {
                is PushGatewayViewEvents.RemovePusherFailed ->
                    Toast.makeText(requireContext(), event.cause.localizedMessage, Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as? AppCompatActivity)?.supportActionBar?.setTitle(R.string.push_gateways_title)
    }

    override fun onDestroyView() {
        // Detaches the adapter and the listener because the fragment can outlive its view. Without
        // this, the controller would keep passing taps to a fragment that has no views.
        views.recyclerView.adapter = null
        epoxyController.interactionListener = null
        super.onDestroyView()
    }

    /**
     * Every remove tap becomes one action, and the result arrives later through state or a failure
     * event.
     */
    override fun onRemovePushTapped(pusher: Pusher) = viewModel.handle(PushGatewayAction.RemovePusher(pusher))

    /**
     * Mavericks calls this on each state change; setData rebuilds every row from the full state.
     */
    override fun invalidate() = withState(viewModel) { state -> epoxyController.setData(state) }
}
