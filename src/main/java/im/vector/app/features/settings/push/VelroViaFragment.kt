/*
 * Read-only screen that lists push rules through VelroViaController. It connects the controller's
 * adapter to the list when the view is created and detaches it when the view is destroyed. It also
 * sets the action bar title on resume and passes each state to the controller from invalidate.
 */
package im.vector.app.features.settings.push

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

/** The push rules of the account. */
class VelroViaFragment : VectorBaseFragment<RecyclerBinding>() {

    /**
     * Must be assigned before onViewCreated, where it is first read.
     */
    lateinit var epoxyController: VelroViaController

    private val viewModel: VelroViaViewModel by fragmentViewModel()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectSettingsFragment()
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = RecyclerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = epoxyController.adapter
    }

    override fun onResume() {
        super.onResume()
        (activity as? AppCompatActivity)?.supportActionBar?.setTitle(R.string.push_rules_title)
    }

    override fun onDestroyView() {
        // Cleared because the fragment may outlive its view.
        views.recyclerView.adapter = null
        super.onDestroyView()
    }

    /**
     * Each state change rebuilds all rows.
     */
    override fun invalidate() = withState(viewModel) { state -> epoxyController.setData(state) }
}
