/*
 * Shows the room's avatar, name and topic above a list of its actions drawn by
 * RoomProfileController. State comes from the activity-scoped view model, and each change redraws
 * the header and feeds the controller again. Leave and shortcut clicks go to that view model.
 * Clicks that open a screen are posted to the shared action view model, and the activity
 * navigates. One-off events show an error toast, close the activity after leaving, or ask the
 * launcher to pin the shortcut.
 */
package im.vector.app.features.roomprofile

import android.content.Context
import dagger.hilt.android.internal.managers.FragmentComponentManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.CoordinatorFormBinding2
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import im.vector.app.core.platform.VectorBaseActivity
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.room.detail.RoomDetailPendingActionStore
import org.gallarel.android.sdk.api.util.toMatrixItem
import javax.inject.Inject

/** A room's profile: its avatar, name and topic, and what can be done with the room. */
class RoomProfileFragment : VectorBaseFragment<CoordinatorFormBinding2>(), RoomProfileController.Callback {

    /**
     * Fills the injected fields through the component's injector, before onViewCreated uses the
     * controller and renderer.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as RoomProfileFragment_GeneratedInjector).injectRoomProfileFragment(this)
    }

    @Inject lateinit var roomProfileController: RoomProfileController
    @Inject lateinit var avatarRenderer: AvatarRenderer
    @Inject lateinit var roomDetailPendingActionStore: RoomDetailPendingActionStore

    /**
     * The view model is scoped to the activity, so it survives swaps between the screens opened
     * over the profile. Its state comes from the activity's intent args.
     */
    private val roomProfileViewModel: RoomProfileViewModel by activityViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = CoordinatorFormBinding2.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(views.toolbar).allowBack()
        // The form's button row is not used here, so the row and both of its buttons are hidden.
        views.buttonRow.isVisible = false
        views.primaryButton.isVisible = false
        views.secondaryButton.isVisible = false
        roomProfileController.callback = this
        views.listView.layoutManager = LinearLayoutManager(requireContext())
        views.listView.adapter = roomProfileController.adapter
        // Failures are shown as a long toast through the activity's error formatter. A ready
        // shortcut is handed to ShortcutManagerCompat to ask the launcher to pin it.
        roomProfileViewModel.observeViewEvents {
            when (it) {
                is RoomProfileViewEvents.Failure -> Toast.makeText(
                        requireContext(), (requireActivity() as VectorBaseActivity<*>).errorFormatter.toHumanReadable(it.throwable), Toast.LENGTH_LONG
                ).show()
                // A successful leave closes the whole activity, and the screens opened over the
                // profile go with it.
                RoomProfileViewEvents.OnLeaveRoomSuccess -> requireActivity().finish()
                is RoomProfileViewEvents.OnShortcutReady -> ShortcutManagerCompat.requestPinShortcut(requireContext(), it.shortcutInfo, null)
            }
        }
    }

    /**
     * Clears the callback and adapter so the controller keeps no reference to this destroyed view.
     */
    override fun onDestroyView() {
        roomProfileController.callback = null
        views.listView.adapter = null
        super.onDestroyView()
    }

    /**
     * Mavericks calls this on each state change. The progress bar follows isLoading, which is true
     * while a leave runs. The header is left untouched until the summary has loaded.
     */
    override fun invalidate() = withState(roomProfileViewModel) { state ->
        views.progressBar.isVisible = state.isLoading
        state.roomSummary()?.let { summary ->
            val matrixItem = summary.toMatrixItem()
            avatarRenderer.render(matrixItem, views.imageView)
            views.toolbar.title = matrixItem.getBestName()
            // Shows the topic when it is not empty, otherwise the canonical alias, otherwise empty
            // text. For example, an empty topic with the alias "#room:server" shows
            // "#room:server".
            views.titleText.text = summary.topic.ifEmpty { summary.canonicalAlias.orEmpty() }
        }
        roomProfileController.setData(state)
    }

    override fun createShortcut() = roomProfileViewModel.handle(RoomProfileAction.CreateShortcut)

    override fun onLeaveRoomClicked() = roomProfileViewModel.handle(RoomProfileAction.LeaveRoom)

    /**
     * Resolved from the activity each time, so the posts reach the same instance the activity
     * listens on.
     */
    private val sharedActionViewModel get() = ViewModelProvider(requireActivity())[RoomProfileSharedActionViewModel::class.java]

    override fun onSettingsClicked() = sharedActionViewModel.post(RoomProfileSharedAction.OpenRoomSettings)

    override fun onRoomAliasesClicked() = sharedActionViewModel.post(RoomProfileSharedAction.OpenRoomAliasesSettings)

    override fun onRoomPermissionsClicked() = sharedActionViewModel.post(RoomProfileSharedAction.OpenRoomPermissionsSettings)

    override fun onNotificationsClicked() = sharedActionViewModel.post(RoomProfileSharedAction.OpenRoomNotificationSettings)

    override fun onUploadsClicked() = sharedActionViewModel.post(RoomProfileSharedAction.OpenRoomUploads)

    /**
     * Opens developer tools for the room id held in the current state.
     */
    override fun onRoomDevToolsClicked() = withState(roomProfileViewModel) {
        (requireActivity() as VectorBaseActivity<*>).navigator.openDevTools(requireContext(), it.roomId)
    }
}
