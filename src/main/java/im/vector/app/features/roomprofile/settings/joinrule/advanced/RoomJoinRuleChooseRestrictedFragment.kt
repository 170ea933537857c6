/*
 * Shows the spaces a restricted room can admit members from and turns each tap into a selection
 * toggle. It reads and writes the activity-scoped RoomJoinRuleChooseRestrictedViewModel, so the
 * toggles stay in state that other screens of the same activity can see. Each new state goes whole
 * to ChooseRestrictedController, whose item taps come back through onItemSelected.
 */
package im.vector.app.features.roomprofile.settings.joinrule.advanced

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.CoordinatorFormBinding2
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.calbenex.app.R
import dagger.hilt.android.internal.managers.FragmentComponentManager
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.util.MatrixItem
import javax.inject.Inject

/** Picks the spaces whose members may join the room; the activity's join rule screen saves the choice. */
class RoomJoinRuleChooseRestrictedFragment : VectorBaseFragment<CoordinatorFormBinding2>(), ChooseRestrictedController.Listener {

    /**
     * Fields are injected here by hand through the generated injector, so controller and
     * avatarRenderer are set before onViewCreated uses them.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as RoomJoinRuleChooseRestrictedFragment_GeneratedInjector)
                .injectRoomJoinRuleChooseRestrictedFragment(this)
    }

    @Inject lateinit var controller: ChooseRestrictedController
    @Inject lateinit var avatarRenderer: AvatarRenderer

    private val viewModel: RoomJoinRuleChooseRestrictedViewModel by activityViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = CoordinatorFormBinding2.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(views.toolbar).allowBack()
        views.toolbar.setTitle(R.string.room_join_rule_choose_spaces)
        // Of the shared form layout this screen keeps only the toolbar, the list and the primary
        // button; the image, title and second button are hidden.
        views.imageView.isVisible = false
        views.titleText.isVisible = false
        views.secondaryButton.isVisible = false
        views.primaryButton.isVisible = true
        views.primaryButton.setText(R.string.room_join_rule_done)
        // Done only leaves this screen and sends no action, so the toggled spaces stay in the view
        // model state and are not sent from here.
        views.primaryButton.setOnClickListener { parentFragmentManager.popBackStack() }
        controller.listener = this
        views.listView.layoutManager = LinearLayoutManager(requireContext())
        views.listView.adapter = controller.adapter
    }

    /**
     * Unhooks the controller before the view is destroyed, so the injected controller keeps no
     * reference to this fragment or its list.
     */
    override fun onDestroyView() {
        controller.listener = null
        views.listView.adapter = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { controller.setData(it) }

    /**
     * Each tap flips the space in or out of the allow list, and the view model also switches the
     * rule to restricted.
     */
    override fun onItemSelected(matrixItem: MatrixItem) = viewModel.handle(RoomJoinRuleChooseRestrictedActions.ToggleSelection(matrixItem))
}
