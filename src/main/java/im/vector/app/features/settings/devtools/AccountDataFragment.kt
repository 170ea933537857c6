/*
 * Developer screen listing the user's account data. The fragment attaches the injected controller
 * to its RecyclerView and feeds it each view model state in invalidate. It also acts as the
 * controller's tap listener and shows the tapped content as indented, selectable JSON in a dialog.
 */
package im.vector.app.features.settings.devtools

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.RecyclerBinding
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.calbenex.app.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import im.vector.app.core.di.CoreFragmentInjectors
import im.vector.app.core.platform.VectorBaseFragment
import org.json.JSONObject
import resources.ColorProvider
import javax.inject.Inject

/** Developer tools: the account data of the user, each type's content shown as JSON on a tap. */
class AccountDataFragment : VectorBaseFragment<RecyclerBinding>(), AccountDataEpoxyController.InteractionListener {

    @Inject lateinit var epoxyController: AccountDataEpoxyController
    @Inject lateinit var colorProvider: ColorProvider

    private val viewModel: AccountDataViewModel by fragmentViewModel()

    override fun onAttach(context: Context) {
        CoreFragmentInjectors.of(this).injectAccountDataFragment(this)
        super.onAttach(context)
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = RecyclerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = epoxyController.adapter
        epoxyController.interactionListener = this
    }

    /**
     * Set on every resume rather than once, so the title comes back when this screen returns to
     * the front.
     */
    override fun onResume() {
        super.onResume()
        (activity as? AppCompatActivity)?.supportActionBar?.setTitle(R.string.settings_account_data)
    }

    override fun onDestroyView() {
        // Clearing the adapter and the listener cuts the injected controller's links to the
        // destroyed view and to this fragment, so a tap never reaches a fragment without a view.
        views.recyclerView.adapter = null
        epoxyController.interactionListener = null
        super.onDestroyView()
    }

    override fun didTap(type: String, content: Map<String, Any>) {
        val json = TextView(requireContext()).apply {
            // toString(2) pretty-prints with two-space indentation, so {"a":1} becomes a
            // multi-line block.
            text = JSONObject(content).toString(2)
            setTextIsSelectable(true)
            // Taken from the theme attribute so the bare TextView's text follows the current
            // theme.
            setTextColor(colorProvider.getColorFromAttribute(android.R.attr.textColorPrimary))
        }
        MaterialAlertDialogBuilder(requireContext())
                .setTitle(type)
                .setView(json)
                .setPositiveButton(R.string.ok, null)
                .show()
    }

    /**
     * Mavericks calls this on state changes; setData makes the controller rebuild its rows from
     * the new state.
     */
    override fun invalidate() = withState(viewModel) { state -> epoxyController.setData(state) }
}
