/*
 * Shows a room's settings screen: it feeds the view model's state to RoomSettingsController and
 * turns the controller's callbacks into view model actions. History visibility and join rule are
 * chosen in bottom sheets, which answer through activity-scoped shared action view models that
 * this fragment collects from while its view exists. Saving goes through the view model, and its
 * success or failure events become toasts. Picking the restricted join rule opens
 * RoomJoinRuleActivity instead of recording a pending change.
 */
package im.vector.app.features.roomprofile.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.CoordinatorFormBinding2
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.calbenex.app.R
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dialogs.GalleryOrCameraHelperFactory
import im.vector.app.core.platform.VectorBaseActivity
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.roomprofile.settings.historyvisibility.RoomHistoryVisibilityBottomSheet
import im.vector.app.features.roomprofile.settings.historyvisibility.RoomHistoryVisibilitySharedAction
import im.vector.app.features.roomprofile.settings.historyvisibility.RoomHistoryVisibilitySharedActionViewModel
import im.vector.app.features.roomprofile.settings.joinrule.JOIN_RULE_RESTRICTED
import im.vector.app.features.roomprofile.settings.joinrule.RoomJoinRuleActivity
import im.vector.app.features.roomprofile.settings.joinrule.RoomJoinRuleBottomSheet
import im.vector.app.features.roomprofile.settings.joinrule.RoomJoinRuleSharedAction
import im.vector.app.features.roomprofile.settings.joinrule.RoomJoinRuleSharedActionViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

/** A room's settings: the form of its controller, with the choices of history visibility and join rule in bottom sheets. */
class RoomSettingsFragment : VectorBaseFragment<CoordinatorFormBinding2>(), RoomSettingsController.Callback {

    /**
     * Fills the injected fields through the component cast to
     * RoomSettingsFragment_GeneratedInjector. It runs on attach, so controller and the other
     * fields are set before onViewCreated reads them.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as RoomSettingsFragment_GeneratedInjector).injectRoomSettingsFragment(this)
    }

    @Inject lateinit var controller: RoomSettingsController
    @Inject lateinit var avatarRenderer: AvatarRenderer
    @Inject lateinit var galleryOrCameraDialogHelperFactory: GalleryOrCameraHelperFactory

    /**
     * Scoped to this fragment. Its initial state is built from the fragment's arguments through
     * the RoomProfileArgs constructor, which supplies the room id.
     */
    private val viewModel: RoomSettingsViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = CoordinatorFormBinding2.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(views.toolbar).allowBack()
        views.toolbar.setTitle(R.string.room_profile_settings)
        // The shared form layout's button row and image are not used here, because the list holds
        // the whole form.
        views.buttonRow.isVisible = false
        views.imageView.isVisible = false
        controller.callback = this
        views.listView.layoutManager = LinearLayoutManager(requireContext())
        views.listView.adapter = controller.adapter
        viewModel.observeViewEvents {
            when (it) {
                is RoomSettingsViewEvents.Failure -> Toast.makeText(
                        requireContext(), (requireActivity() as VectorBaseActivity<*>).errorFormatter.toHumanReadable(it.throwable), Toast.LENGTH_LONG
                ).show()
                RoomSettingsViewEvents.Success -> Toast.makeText(requireContext(), R.string.room_settings_saved, Toast.LENGTH_SHORT).show()
            }
        }
        // These come from the activity, so the bottom sheets, which post to the same
        // activity-scoped instances, reach this fragment. Collecting in the view's lifecycle scope
        // stops when the view is destroyed and starts again with the next view.
        val activityViewModels = ViewModelProvider(requireActivity())
        activityViewModels[RoomHistoryVisibilitySharedActionViewModel::class.java].stream()
                .onEach { if (it is RoomHistoryVisibilitySharedAction.SetHistoryVisibility) viewModel.handle(RoomSettingsAction.SetRoomHistoryVisibility(it.historyVisibility)) }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        activityViewModels[RoomJoinRuleSharedActionViewModel::class.java].stream()
                .onEach { if (it is RoomJoinRuleSharedAction.SetJoinRule) onJoinRulePicked(it.roomJoinRule) }
                .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * The controller lives as long as the fragment, which can outlive its view. Unhooking the
     * callback and the adapter stops it from holding the destroyed view or calling into it.
     */
    override fun onDestroyView() {
        controller.callback = null
        views.listView.adapter = null
        super.onDestroyView()
    }

    /**
     * Runs on each state change: the progress bar and title follow the state, and setData rebuilds
     * the form.
     */
    override fun invalidate() = withState(viewModel) { state ->
        views.progressBar.isVisible = state.isLoading
        views.titleText.text = state.roomSummary()?.displayName
        controller.setData(state)
    }

    override fun onNameChanged(name: String) = viewModel.handle(RoomSettingsAction.SetRoomName(name))

    override fun onTopicChanged(topic: String) = viewModel.handle(RoomSettingsAction.SetRoomTopic(topic))

    /**
     * The sheet goes into the child fragment manager under the tag historyVisibility and receives
     * the shown value, pending or saved, as the one to check.
     */
    override fun onHistoryVisibilityClicked(current: String?) =
            RoomHistoryVisibilityBottomSheet.newInstance(current).show(childFragmentManager, "historyVisibility")

    override fun onJoinRuleClicked(current: String?) =
            RoomJoinRuleBottomSheet.newInstance(current).show(childFragmentManager, "joinRule")

    /** The restricted rule needs its spaces: their screen sets the rule. */
    private fun onJoinRulePicked(joinRule: String) = withState(viewModel) { state ->
        if (joinRule == JOIN_RULE_RESTRICTED) startActivity(RoomJoinRuleActivity.newIntent(requireContext(), state.roomId))
        else viewModel.handle(RoomSettingsAction.SetRoomJoinRule(joinRule))
    }

    /**
     * Sends all pending changes. The result comes back as a Success or Failure view event, which
     * onViewCreated shows as a toast.
     */
    override fun onSaveClicked() = viewModel.handle(RoomSettingsAction.Save)
}
