/*
 * Shows the homeserver settings as a list. On each invalidate the view model's state goes to
 * homeserverSettingsController, whose adapter fills the RecyclerView. Dependencies are requested
 * in onAttach, before any view exists. The adapter is attached in onViewCreated and detached in
 * onDestroyView, so it lives only as long as the view.
 */
package im.vector.app.features.settings.homeserver

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.RecyclerBinding
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.calbenex.app.R
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.features.settings.injectSettingsFragment

/** The session's homeserver: its URL and the versions it speaks. */
class HomeserverSettingsFragment : VectorBaseFragment<RecyclerBinding>() {

    /**
     * Read in onViewCreated and in invalidate; reading it before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var homeserverSettingsController: HomeserverSettingsController

    private val viewModel: HomeserverSettingsViewModel by fragmentViewModel()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectSettingsFragment()
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = RecyclerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = homeserverSettingsController.adapter
    }

    override fun onResume() {
        super.onResume()
        (activity as? AppCompatActivity)?.supportActionBar?.setTitle(R.string.settings_home_server)
    }

    override fun onDestroyView() {
        // Cleared before super so the controller's adapter, which outlives this view, lets go of
        // the RecyclerView.
        views.recyclerView.adapter = null
        super.onDestroyView()
    }

    /**
     * Runs on every state change; setData makes the controller rebuild all its models from the
     * whole state.
     */
    override fun invalidate() = withState(viewModel) { state -> homeserverSettingsController.setData(state) }
}
