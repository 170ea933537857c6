/*
 * Hosts the notification radio list in the shared form layout. onViewCreated makes the
 * controller's adapter the list's adapter and this fragment the controller's callback. invalidate,
 * called by Mavericks on each state change, shows the progress bar and rebuilds the list. A radio
 * pick goes to the view model as SelectNotificationState; failures come back as view events and
 * show as a long toast.
 */
package im.vector.app.features.roomprofile.notifications

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.CoordinatorFormBinding2
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.calbenex.app.R
import dagger.hilt.android.internal.managers.FragmentComponentManager
import im.vector.app.core.platform.VectorBaseActivity
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.features.home.AvatarRenderer
import pushrule.PushRuleFeature.RoomNotificationState
import javax.inject.Inject

/** Picks how a room notifies the user. */
class RoomNotificationSettingsFragment : VectorBaseFragment<CoordinatorFormBinding2>(), RoomNotificationSettingsController.Callback {

    /**
     * The fields below are injected here, before onViewCreated reads them.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as RoomNotificationSettingsFragment_GeneratedInjector).injectRoomNotificationSettingsFragment(this)
    }

    @Inject lateinit var viewModelFactory: RoomNotificationSettingsViewModel.Factory
    @Inject lateinit var roomNotificationSettingsController: RoomNotificationSettingsController
    @Inject lateinit var avatarRenderer: AvatarRenderer

    private val viewModel: RoomNotificationSettingsViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = CoordinatorFormBinding2.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(views.toolbar).allowBack()
        views.toolbar.setTitle(R.string.room_profile_notifications)
        // This screen does not use the shared layout's button row, title or image.
        views.buttonRow.isVisible = false
        views.titleText.isVisible = false
        views.imageView.isVisible = false
        roomNotificationSettingsController.callback = this
        views.listView.layoutManager = LinearLayoutManager(requireContext())
        views.listView.adapter = roomNotificationSettingsController.adapter
        viewModel.observeViewEvents {
            when (it) {
                is RoomNotificationSettingsViewEvents.Failure -> Toast.makeText(
                        requireContext(), (requireActivity() as VectorBaseActivity<*>).errorFormatter.toHumanReadable(it.throwable), Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    override fun onDestroyView() {
        // Clearing the callback and the adapter before calling super releases the links between
        // controller, fragment and list once the view is gone.
        roomNotificationSettingsController.callback = null
        views.listView.adapter = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { state ->
        views.progressBar.isVisible = state.isLoading
        // setData makes the controller rebuild every row from this state.
        roomNotificationSettingsController.setData(state)
    }

    /**
     * The pick is forwarded as it is; the view model shows it at once and then stores it.
     */
    override fun didSelectRoomNotificationState(roomNotificationState: RoomNotificationState) =
            viewModel.handle(RoomNotificationSettingsAction.SelectNotificationState(roomNotificationState))
}
