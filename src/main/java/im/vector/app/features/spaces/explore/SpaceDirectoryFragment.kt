/*
 * Screen listing the rooms of one space. On each invalidate, the view model's whole state goes to
 * SpaceDirectoryController. Taps from the controller come back through InteractionListener and
 * become view model actions. NavigateToRoom events open either a room or another exploration
 * screen. The controller is attached in onViewCreated and detached in onDestroyView.
 */
package im.vector.app.features.spaces.explore

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.CoordinatorListBinding2
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.calbenex.app.R
import dagger.hilt.android.internal.managers.FragmentComponentManager
import im.vector.app.core.platform.VectorBaseActivity
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.features.permalink.PermalinkHandler
import im.vector.app.features.spaces.SpaceExploreActivity
import resources.ColorProvider
import javax.inject.Inject

/** The rooms of a space: a room the user is in opens, another is joined; a sub-space the user is in is explored in turn. */
class SpaceDirectoryFragment : VectorBaseFragment<CoordinatorListBinding2>(), SpaceDirectoryController.InteractionListener {

    @Inject lateinit var epoxyController: SpaceDirectoryController
    @Inject lateinit var permalinkHandler: PermalinkHandler
    @Inject lateinit var colorProvider: ColorProvider

    private val viewModel: SpaceDirectoryViewModel by fragmentViewModel()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as SpaceDirectoryFragment_GeneratedInjector).injectSpaceDirectoryFragment(this)
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = CoordinatorListBinding2.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(views.toolbar).allowBack()
        epoxyController.listener = this
        views.listView.layoutManager = LinearLayoutManager(requireContext())
        views.listView.adapter = epoxyController.adapter
        viewModel.observeViewEvents { event ->
            when (event) {
                is SpaceDirectoryViewEvents.NavigateToRoom -> if (event.isSpace) {
                    startActivity(SpaceExploreActivity.newIntent(requireContext(), event.roomId))
                } else {
                    (requireActivity() as VectorBaseActivity<*>).navigator.openRoom(requireContext(), event.roomId)
                }
            }
        }
    }

    override fun onDestroyView() {
        // Cleared before the view goes, so the injected controller keeps no link to this fragment
        // or its list once the view is destroyed.
        epoxyController.listener = null
        views.listView.adapter = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { state ->
        views.toolbar.title = getString(R.string.space_explore_title, state.spaceSummary?.displayName ?: state.spaceId)
        epoxyController.setData(state)
    }

    /**
     * Whether the room is opened or joined is decided by the view model.
     */
    override fun onRoomClick(roomId: String) = viewModel.handle(SpaceDirectoryViewAction.JoinOrOpen(roomId))

    override fun onRetry() = viewModel.handle(SpaceDirectoryViewAction.Retry)
}
