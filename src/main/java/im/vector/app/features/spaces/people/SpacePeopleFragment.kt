/*
 * Shows the space's members in a searchable list and starts a direct chat with the member tapped.
 * Typed text goes to the activity-scoped view model as a Filter action, and the resulting state
 * comes back through invalidate to rebuild the list controller; a tapped row goes back as
 * ChatWith. The view model's OpenRoom event is forwarded as NavigateToRoom through the shared
 * action view model, which the activity turns into navigation, while a Failure event becomes a
 * toast.
 */
package im.vector.app.features.spaces.people

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.SearchRecyclerBinding
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.internal.managers.FragmentComponentManager
import im.vector.app.core.platform.VectorBaseActivity
import im.vector.app.core.platform.VectorBaseFragment
import org.gallarel.android.sdk.api.session.room.model.RoomMember
import javax.inject.Inject

/** The people of a space, searchable; picking one opens the direct chat with them. */
class SpacePeopleFragment : VectorBaseFragment<SearchRecyclerBinding>(), SpacePeopleListController.InteractionListener {

    @Inject lateinit var epoxyController: SpacePeopleListController

    private val viewModel: SpacePeopleViewModel by activityViewModel()
    private lateinit var sharedActionViewModel: SpacePeopleSharedActionViewModel

    /**
     * Injects epoxyController here, so it is set before onViewCreated uses it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as SpacePeopleFragment_GeneratedInjector).injectSpacePeopleFragment(this)
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = SearchRecyclerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sharedActionViewModel = ViewModelProvider(requireActivity())[SpacePeopleSharedActionViewModel::class.java]
        setupToolbar(views.toolbar).allowBack()
        // The layout's button is not used by this screen, so it is hidden.
        views.button.isVisible = false
        epoxyController.listener = this
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = epoxyController.adapter
        views.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String) = false

            // Fires on every keystroke, so the filter follows the text as it is typed; submitting
            // returns false and does nothing here.
            override fun onQueryTextChange(newText: String): Boolean {
                viewModel.handle(SpacePeopleViewAction.Filter(newText))
                return true
            }
        })
        viewModel.observeViewEvents {
            when (it) {
                is SpacePeopleViewEvents.OpenRoom -> sharedActionViewModel.post(SpacePeopleSharedAction.NavigateToRoom(it.roomId))
                is SpacePeopleViewEvents.Failure -> Toast.makeText(
                        requireContext(), (requireActivity() as VectorBaseActivity<*>).errorFormatter.toHumanReadable(it.throwable), Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * Detaching the listener and the adapter lets the controller, which is held by the fragment
     * rather than its view, drop its links to the destroyed view.
     */
    override fun onDestroyView() {
        epoxyController.listener = null
        views.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { state -> epoxyController.setData(state) }

    override fun onChatWith(member: RoomMember) = viewModel.handle(SpacePeopleViewAction.ChatWith(member))
}
