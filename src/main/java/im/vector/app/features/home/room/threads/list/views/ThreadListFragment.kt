/*
 * Shows a room's threads in a recycler fed by ThreadListController. onViewCreated wires the
 * toolbar, the adapter and this fragment as listener. invalidate, called by Mavericks on each
 * state change, pushes the current threads into the controller and picks the state view. A click
 * opens the room at the thread's root event.
 */
package im.vector.app.features.home.room.threads.list.views

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.AppBarRecyclerBinding
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.calbenex.app.R
import im.vector.app.core.di.HomeFragmentInjectors
import im.vector.app.core.platform.StateView
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.features.navigation.Navigator
import javax.inject.Inject

/** The threads of a room, the one answered last first; a thread opens the room at its root message. */
class ThreadListFragment : VectorBaseFragment<AppBarRecyclerBinding>(), ThreadListController.Listener {

    @Inject lateinit var threadListController: ThreadListController
    @Inject lateinit var navigator: Navigator

    private val viewModel: ThreadListViewModel by fragmentViewModel()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        HomeFragmentInjectors.of(this).injectThreadListFragment(this)
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = AppBarRecyclerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(views.toolbar).allowBack(true)
        views.toolbar.setTitle(R.string.thread_list_title)
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = threadListController.adapter
        threadListController.listener = this
    }

    override fun onDestroyView() {
        // The injected controller outlives the view, so its adapter and listener are released here
        // and set again in the next onViewCreated.
        views.recyclerView.adapter = null
        threadListController.listener = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { state ->
        views.toolbar.subtitle = state.roomDisplayName
        // orEmpty gives an empty list while the Async holds no value, such as Uninitialized.
        val threads = state.threads.invoke().orEmpty()
        threadListController.update(threads)
        // Loading shows the loading state and a Success with no threads shows thread_list_empty.
        // Anything else, Uninitialized or a filled Success, shows the content.
        views.stateView.state = when {
            state.threads is Loading -> StateView.State.Loading
            state.threads is Success && threads.isEmpty() -> StateView.State.Empty(getString(R.string.thread_list_empty))
            else -> StateView.State.Content
        }
    }

    /**
     * withState reads the room id from the current state, and the root's event id marks where the
     * room opens.
     */
    override fun onThreadClicked(thread: ThreadSummary) = withState(viewModel) { state ->
        navigator.openRoom(requireActivity(), state.roomId, thread.root.eventId)
    }
}
