/*
 * Hosts the list of the room's state events. The injected controller renders either the types or
 * the events of one type from the shared view model's state. A tapped type goes back to that view
 * model as an action.
 */
package im.vector.app.features.devtools

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.RecyclerBinding
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.internal.managers.FragmentComponentManager
import im.vector.app.core.platform.VectorBaseFragment
import javax.inject.Inject

/** The room's state events, by type. */
class RoomDevToolStateEventListFragment : VectorBaseFragment<RecyclerBinding>(), DevToolsInteractionListener {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as RoomDevToolStateEventListFragment_GeneratedInjector).injectRoomDevToolStateEventListFragment(this)
    }

    /**
     * Injected in onAttach, so it is set before onViewCreated attaches its adapter.
     */
    @Inject lateinit var epoxyController: RoomStateListController

    private val sharedViewModel: RoomDevToolViewModel by activityViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = RecyclerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        epoxyController.interactionListener = this
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = epoxyController.adapter
    }

    /**
     * The listener and adapter are dropped with the view and set again in onViewCreated.
     */
    override fun onDestroyView() {
        epoxyController.interactionListener = null
        views.recyclerView.adapter = null
        super.onDestroyView()
    }

    /**
     * The controller gets the whole state and uses selectedStateEventType to choose which of its
     * two lists to build.
     */
    override fun invalidate() = withState(sharedViewModel) { state ->
        epoxyController.setData(state)
    }

    override fun processAction(action: RoomDevToolAction) = sharedViewModel.handle(action)
}
