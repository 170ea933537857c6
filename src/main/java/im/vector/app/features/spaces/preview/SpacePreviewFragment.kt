/*
 * Renders a space preview with join and decline buttons and passes their outcome to the activity.
 * The buttons send AcceptInvite or DismissInvite to the activity-scoped view model. Its state
 * comes back through invalidate, which sets the toolbar title, the busy indicator, the buttons and
 * the list, and its events come back through observeViewEvents. Success of either answer posts
 * DismissAction to the shared action view model, and a failure shows its message in a toast.
 */
package im.vector.app.features.spaces.preview

import android.content.Context
import dagger.hilt.android.internal.managers.FragmentComponentManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.ToolbarRecyclerBinding
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.calbenex.app.R
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.spaces.SpacePreviewSharedAction
import im.vector.app.features.spaces.SpacePreviewSharedActionViewModel
import org.gallarel.android.sdk.api.util.MatrixItem
import javax.inject.Inject

/** Shows a space before joining it, with buttons to join it or to decline. */
class SpacePreviewFragment : VectorBaseFragment<ToolbarRecyclerBinding>() {

    /**
     * Injection happens here, before onViewCreated reads epoxyController.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as SpacePreviewFragment_GeneratedInjector).injectSpacePreviewFragment(this)
    }

    @Inject lateinit var avatarRenderer: AvatarRenderer
    @Inject lateinit var epoxyController: SpacePreviewController

    private val viewModel: SpacePreviewViewModel by activityViewModel()
    private lateinit var sharedActionViewModel: SpacePreviewSharedActionViewModel

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = ToolbarRecyclerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Taken from the activity, so DismissAction reaches whatever collects it there.
        sharedActionViewModel = ViewModelProvider(requireActivity())[SpacePreviewSharedActionViewModel::class.java]
        setupToolbar(views.toolbar).allowBack()
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = epoxyController.adapter
        views.primaryButton.setText(R.string.space_preview_join)
        views.secondaryButton.setText(R.string.space_preview_decline)
        views.primaryButton.setOnClickListener { viewModel.handle(SpacePreviewViewAction.AcceptInvite) }
        views.secondaryButton.setOnClickListener { viewModel.handle(SpacePreviewViewAction.DismissInvite) }
        viewModel.observeViewEvents {
            when (it) {
                // A decline and a join both close the preview in the same way.
                SpacePreviewViewEvents.Dismiss,
                SpacePreviewViewEvents.JoinSuccess -> sharedActionViewModel.post(SpacePreviewSharedAction.DismissAction)
                is SpacePreviewViewEvents.JoinFailure -> Toast.makeText(requireContext(), it.message, Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onDestroyView() {
        // The adapter is detached because the controller is held by the fragment, which outlives
        // its view.
        views.recyclerView.adapter = null
        super.onDestroyView()
    }

    /**
     * Recomputed on each state change. For example, spaceInfo Success with inviteTermination
     * Loading counts as busy, which shows the included content and disables both buttons until the
     * answer ends.
     */
    override fun invalidate() = withState(viewModel) { state ->
        val matrixItem = MatrixItem.SpaceItem(state.idOrAlias, state.name, state.avatarUrl)
        views.toolbar.title = matrixItem.getBestName()
        val busy = state.spaceInfo is Loading || state.inviteTermination is Loading
        views.contentInclude.root.isVisible = busy
        views.primaryButton.isEnabled = !busy
        views.secondaryButton.isEnabled = !busy
        epoxyController.setData(state)
    }
}
