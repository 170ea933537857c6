/*
 * Fills the drawer's space list from SpaceListViewModel state through one of two Epoxy
 * controllers, picked by the new-layout preference. Row taps reach this fragment as controller
 * callbacks and become actions for the view model; the events it answers with are posted to the
 * activity's shared action view model, where the home acts on them. The settings menu is the one
 * callback that skips the view model.
 */
package im.vector.app.features.spaces

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.RecyclerBinding
import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.internal.managers.FragmentComponentManager
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.features.home.HomeActivitySharedAction
import im.vector.app.features.home.HomeSharedActionViewModel
import im.vector.app.features.settings.VectorPreferences
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import javax.inject.Inject

/**
 * The spaces of the home's drawer: picking one shows its rooms on the home, a long click (or its
 * more button) opens its menu, an invite opens the invite, and the last row creates a space.
 */
class SpaceListFragment : VectorBaseFragment<RecyclerBinding>(), SpaceSummaryController.Callback {

    @Inject lateinit var spaceController: SpaceSummaryController
    @Inject lateinit var newSpaceController: NewSpaceSummaryController
    @Inject lateinit var vectorPreferences: VectorPreferences

    private val viewModel: SpaceListViewModel by fragmentViewModel()

    /**
     * Scoped to the activity, so each access returns the one instance the home also observes.
     */
    private val sharedActionViewModel: HomeSharedActionViewModel
        get() = ViewModelProvider(requireActivity())[HomeSharedActionViewModel::class.java]

    /**
     * Read on each access, so the preference at that moment decides which controller's adapter is
     * attached and which controller gets the state.
     */
    private val controller: TypedEpoxyController<SpaceListViewState>
        get() = if (vectorPreferences.isNewAppLayoutEnabled()) newSpaceController else spaceController

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as SpaceListFragment_GeneratedInjector).injectSpaceListFragment(this)
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = RecyclerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both controllers get the callback, whichever one is in use.
        spaceController.callback = this
        newSpaceController.callback = this
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = controller.adapter
        viewModel.observeViewEvents { event ->
            when (event) {
                SpaceListViewEvents.OpenSpace -> sharedActionViewModel.post(HomeActivitySharedAction.OpenGroup(isNewSpace = false))
                is SpaceListViewEvents.OpenSpaceInvite -> sharedActionViewModel.post(HomeActivitySharedAction.OpenSpaceInvite(event.spaceId))
                SpaceListViewEvents.AddSpace -> sharedActionViewModel.post(HomeActivitySharedAction.AddSpace)
            }
        }
    }

    /**
     * Callbacks and adapter are dropped before super, so neither controller calls back into this
     * fragment once its view is gone.
     */
    override fun onDestroyView() {
        spaceController.callback = null
        newSpaceController.callback = null
        views.recyclerView.adapter = null
        super.onDestroyView()
    }

    /**
     * Mavericks calls this on state changes; setData rebuilds the rows from the whole state.
     */
    override fun invalidate() = withState(viewModel) { state ->
        controller.setData(state)
    }

    override fun onSpaceSelected(spaceSummary: RoomSummary?) = viewModel.handle(SpaceListAction.SelectSpace(spaceSummary))

    override fun onSpaceInviteSelected(spaceSummary: RoomSummary) = viewModel.handle(SpaceListAction.OpenSpaceInvite(spaceSummary))

    override fun onSpaceSettings(spaceSummary: RoomSummary) {
        // Opens the menu directly in the child fragment manager, without going through the view
        // model.
        SpaceSettingsMenuBottomSheet.newInstance(spaceSummary.roomId).show(childFragmentManager, "SPACE_SETTINGS")
    }

    override fun onToggleExpand(spaceSummary: RoomSummary) = viewModel.handle(SpaceListAction.ToggleExpand(spaceSummary))

    override fun onAddSpaceSelected() = viewModel.handle(SpaceListAction.AddSpace)
}
