/*
 * Hosts SessionDetailsController in a vertical list and feeds it each new deviceFullInfo from
 * SessionDetailsViewModel. Row long presses become CopyToClipboard actions, and a toast appears
 * once the copy is reported back as a view event.
 */
package im.vector.app.features.settings.devices.v2.details

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.RecyclerBinding
import com.airbnb.mvrx.fragmentViewModel
import com.calbenex.app.R
import dagger.hilt.android.internal.managers.FragmentComponentManager
import im.vector.app.core.platform.VectorBaseFragment
import javax.inject.Inject

/** The details of one session, in sections; a long click copies a row. */
class SessionDetailsFragment : VectorBaseFragment<RecyclerBinding>(), SessionDetailsController.Callback {

    /**
     * Filled in onAttach by the explicit component cast there, before onViewCreated reads it.
     */
    @Inject lateinit var sessionDetailsController: SessionDetailsController

    private val viewModel: SessionDetailsViewModel by fragmentViewModel()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as SessionDetailsFragment_GeneratedInjector).injectSessionDetailsFragment(this)
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = RecyclerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sessionDetailsController.callback = this
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = sessionDetailsController.adapter
        viewModel.observeViewEvents {
            when (it) {
                SessionDetailsViewEvent.ContentCopiedToClipboard -> Toast.makeText(requireContext(), R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show()
            }
        }
        // A null value empties the list, since the controller builds no models for it.
        viewModel.onEach { sessionDetailsController.setData(it.deviceFullInfo()) }
    }

    /**
     * Detaching the adapter and dropping the callback stop the fragment-held controller from
     * referring to the destroyed view or sending long presses to it.
     */
    override fun onDestroyView() {
        views.recyclerView.adapter = null
        sessionDetailsController.callback = null
        super.onDestroyView()
    }

    /**
     * The copy itself and the toast are left to the view model and its view event.
     */
    override fun onItemLongClicked(content: String) {
        viewModel.handle(SessionDetailsAction.CopyToClipboard(content))
    }
}
