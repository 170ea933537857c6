/*
 * Bottom sheet with one button per space action. Each navigation button starts its screen with the
 * space id and then dismisses the sheet. Leaving goes through SpaceMenuViewModel, and the sheet
 * waits for its events before closing. The header is drawn in invalidate once the view model has
 * the summary. The invite button picks a chooser when a parent space was found, and otherwise the
 * invite screen for this space alone.
 */
package im.vector.app.features.spaces

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import app.ui.binding.BottomSheetMenuBinding
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.calbenex.app.R
import dagger.hilt.android.internal.managers.FragmentComponentManager
import im.vector.app.core.platform.VectorBaseBottomSheetDialogFragment
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.invite.InviteUsersToRoomActivity
import im.vector.app.features.navigation.Navigator
import im.vector.app.features.rageshake.BugReporter
import im.vector.app.features.roomdirectory.createroom.CreateRoomActivity
import org.gallarel.android.sdk.api.util.toMatrixItem
import javax.inject.Inject

/**
 * The menu of a space: explore its rooms, its people, add a room or a sub-space to it, its settings,
 * invite people (to it, or to the space that holds it), leave it.
 */
class SpaceSettingsMenuBottomSheet : VectorBaseBottomSheetDialogFragment<BottomSheetMenuBinding>() {

    @Inject lateinit var navigator: Navigator
    @Inject lateinit var avatarRenderer: AvatarRenderer
    @Inject lateinit var bugReporter: BugReporter

    private val viewModel: SpaceMenuViewModel by fragmentViewModel()

    /**
     * Injection runs after super.onAttach, through the fragment component, so the injected fields
     * are set before onViewCreated uses them.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as SpaceSettingsMenuBottomSheet_GeneratedInjector).injectSpaceSettingsMenuBottomSheet(this)
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = BottomSheetMenuBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once, because the view model never changes spaceId; it only sets the summary, the
        // parent and leavingState.
        val spaceId = withState(viewModel) { it.spaceId }
        views.firstButton.setText(R.string.space_explore_rooms)
        views.firstButton.debouncedClicks { startActivity(SpaceExploreActivity.newIntent(requireContext(), spaceId)); dismiss() }
        views.secondButton.setText(R.string.space_people)
        views.secondButton.debouncedClicks { navigator.openSpacePeople(requireContext(), spaceId); dismiss() }
        views.thirdButton.setText(R.string.space_add_room)
        views.thirdButton.debouncedClicks { startActivity(CreateRoomActivity.getIntent(requireContext(), parentSpaceId = spaceId)); dismiss() }
        views.fourthButton.setText(R.string.space_add_sub_space)
        views.fourthButton.debouncedClicks { startActivity(CreateRoomActivity.getIntent(requireContext(), parentSpaceId = spaceId, isSpace = true)); dismiss() }
        views.fifthButton.setText(R.string.space_settings)
        views.fifthButton.debouncedClicks { navigator.openSpaceSettings(requireContext(), spaceId); dismiss() }
        views.sixthButton.setText(R.string.space_invite_people)
        views.sixthButton.debouncedClicks {
            // Read at tap time rather than at setup, because parentSpaceId arrives through the
            // view model's setState.
            val parentSpaceId = withState(viewModel) { it.parentSpaceId }
            if (parentSpaceId != null) {
                // Shown through the parent's fragment manager, so the dismiss below does not take
                // the chooser down together with this sheet.
                InviteRoomSpaceChooserBottomSheet.newInstance(parentSpaceId, spaceId).show(parentFragmentManager, "INVITE_CHOOSER")
            } else {
                startActivity(InviteUsersToRoomActivity.getIntent(requireContext(), spaceId))
            }
            dismiss()
        }
        views.lastButton.setText(R.string.space_leave_space)
        // No dismiss here. The sheet stays open until an event below says what happened, so a
        // failed leave can be tried again from it.
        views.lastButton.debouncedClicks { viewModel.handle(SpaceMenuAction.LeaveSpace) }
        viewModel.observeViewEvents { event ->
            when (event) {
                SpaceMenuViewEvents.LeftSpace -> dismiss()
                is SpaceMenuViewEvents.LeaveWithRooms -> {
                    // The space holds joined rooms, so the leave screen lets the user pick which
                    // rooms to leave, and this sheet closes.
                    navigator.openSpaceLeave(requireContext(), event.spaceId)
                    dismiss()
                }
                is SpaceMenuViewEvents.Failure -> Toast.makeText(requireContext(), event.throwable.localizedMessage, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Draws nothing until the summary is loaded. The title falls back to the room id when the
     * display name is empty, and the subtitle is hidden for an empty topic.
     */
    override fun invalidate() = withState(viewModel) { state ->
        val space = state.spaceSummary ?: return@withState
        avatarRenderer.render(space.toMatrixItem(), views.iconView)
        views.titleText.text = space.displayName.ifEmpty { space.roomId }
        views.subtitleText.text = space.topic
        views.subtitleText.isVisible = space.topic.isNotEmpty()
    }

    companion object {
        /**
         * The id goes in as SpaceBottomSheetSettingsArgs under Mavericks.KEY_ARG, where
         * fragmentViewModel looks for the state's argument.
         */
        fun newInstance(spaceId: String) = SpaceSettingsMenuBottomSheet().apply {
            arguments = Bundle().apply { putParcelable(Mavericks.KEY_ARG, SpaceBottomSheetSettingsArgs(spaceId)) }
        }
    }
}
