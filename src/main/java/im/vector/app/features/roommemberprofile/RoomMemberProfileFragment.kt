/*
 * Shows the member's header and hands the state to RoomMemberProfileController for the action
 * buttons, re-rendering both on each state change. Button clicks come back through the
 * controller's callback and become view-model actions, except the device list, which this fragment
 * opens itself. A failure event becomes a long toast and OpenRoom opens the room. A successful
 * ignore needs nothing, since the new isIgnored already re-renders the buttons. The view model is
 * the activity's, built from the RoomMemberProfileArgs the activity passes on.
 */
package im.vector.app.features.roommemberprofile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.CoordinatorFormBinding2
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.internal.managers.FragmentComponentManager
import im.vector.app.core.platform.VectorBaseActivity
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.room.detail.RoomDetailPendingActionStore
import im.vector.app.features.home.room.detail.timeline.helper.MatrixItemColorProvider
import im.vector.app.features.roommemberprofile.devices.DeviceListBottomSheet
import javax.inject.Inject

/** A member's profile: avatar, name (in the member's colour) and id, and the actions on them. */
class RoomMemberProfileFragment : VectorBaseFragment<CoordinatorFormBinding2>(), RoomMemberProfileController.Callback {

    @Inject lateinit var roomMemberProfileController: RoomMemberProfileController
    @Inject lateinit var avatarRenderer: AvatarRenderer
    @Inject lateinit var roomDetailPendingActionStore: RoomDetailPendingActionStore
    @Inject lateinit var matrixItemColorProvider: MatrixItemColorProvider

    private val viewModel: RoomMemberProfileViewModel by activityViewModel()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as RoomMemberProfileFragment_GeneratedInjector).injectRoomMemberProfileFragment(this)
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = CoordinatorFormBinding2.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(views.toolbar).allowBack()
        // The form's own buttons are hidden; the actions are list items from the controller.
        views.buttonRow.isVisible = false
        views.primaryButton.isVisible = false
        views.secondaryButton.isVisible = false
        roomMemberProfileController.callback = this
        views.listView.layoutManager = LinearLayoutManager(requireContext())
        views.listView.adapter = roomMemberProfileController.adapter
        viewModel.observeViewEvents {
            when (it) {
                is RoomMemberProfileViewEvents.Failure -> Toast.makeText(
                        requireContext(), (requireActivity() as VectorBaseActivity<*>).errorFormatter.toHumanReadable(it.throwable), Toast.LENGTH_LONG
                ).show()
                is RoomMemberProfileViewEvents.OpenRoom -> (requireActivity() as VectorBaseActivity<*>).navigator.openRoom(requireActivity(), it.roomId)
                RoomMemberProfileViewEvents.OnIgnoreActionSuccess -> Unit
            }
        }
    }

    /**
     * Unlinks the controller and the list before the view goes, as the controller lives as long as
     * the fragment.
     */
    override fun onDestroyView() {
        roomMemberProfileController.callback = null
        views.listView.adapter = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { state ->
        views.progressBar.isVisible = state.isLoading
        // userMatrixItem is empty until the view model's lookup finishes, so the header stays
        // blank and only the progress bar and buttons update until then.
        state.userMatrixItem()?.let { matrixItem ->
            avatarRenderer.render(matrixItem, views.imageView)
            views.toolbar.title = matrixItem.getBestName()
            views.titleText.text = matrixItem.id
            // The colour the view model derived from the same matrix item.
            views.titleText.setTextColor(state.userColor)
        }
        roomMemberProfileController.setData(state)
    }

    override fun onOpenDmClicked() = viewModel.handle(RoomMemberProfileAction.OpenOrCreateDm)

    override fun onIgnoreClicked() = viewModel.handle(RoomMemberProfileAction.IgnoreUser)

    /**
     * Reads only the user id from the state; the sheet is a child of this fragment under the tag
     * DEVICE_LIST.
     */
    override fun onShowDeviceListClicked() = withState(viewModel) { state ->
        DeviceListBottomSheet.newInstance(state.userId).show(childFragmentManager, "DEVICE_LIST")
    }
}
