/*
 * Shows a menu bottom sheet that offers to invite users to the whole space or only to the room,
 * both taken by id from the fragment arguments. Names come from the active session's room
 * summaries and fall back to the id. Either button opens the invite-users screen for its id and
 * dismisses the sheet.
 */
package im.vector.app.features.spaces

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import app.ui.binding.BottomSheetMenuBinding
import com.calbenex.app.R
import dagger.hilt.android.internal.managers.FragmentComponentManager
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.core.platform.VectorBaseBottomSheetDialogFragment
import im.vector.app.features.invite.InviteUsersToRoomActivity
import javax.inject.Inject

/** Inviting people to a room of a space: to the whole space, or to just the room. */
class InviteRoomSpaceChooserBottomSheet : VectorBaseBottomSheetDialogFragment<BottomSheetMenuBinding>() {

    @Inject lateinit var activeSessionHolder: ActiveSessionHolder

    /**
     * Injection is done by hand through the generated injector, and must come before
     * onViewCreated, which reads activeSessionHolder.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as InviteRoomSpaceChooserBottomSheet_GeneratedInjector).injectInviteRoomSpaceChooserBottomSheet(this)
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = BottomSheetMenuBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both ids are required: a sheet not made by newInstance fails here.
        val spaceId = requireArguments().getString(ARG_SPACE_ID)!!
        val roomId = requireArguments().getString(ARG_ROOM_ID)!!
        val rooms = activeSessionHolder.getSafeActiveSession()?.roomService()
        // No session, no summary or an empty name all give the id, so a summary named "" shows
        // spaceId.
        val spaceName = rooms?.getRoomSummary(spaceId)?.displayName?.ifEmpty { null } ?: spaceId
        val roomName = rooms?.getRoomSummary(roomId)?.displayName?.ifEmpty { null } ?: roomId
        views.iconView.isVisible = false
        views.titleText.setText(R.string.space_invite_chooser_title)
        views.subtitleText.isVisible = false
        // The shared menu layout has more buttons than this sheet needs; only the first two stay
        // visible.
        listOf(views.thirdButton, views.fourthButton, views.fifthButton, views.sixthButton, views.lastButton).forEach { it.isVisible = false }
        views.firstButton.text = getString(R.string.space_invite_to_space, spaceName)
        views.firstButton.debouncedClicks { invite(spaceId) }
        views.secondButton.text = getString(R.string.space_invite_to_room_only, roomName)
        views.secondButton.debouncedClicks { invite(roomId) }
    }

    /**
     * Receives either spaceId or roomId; dismissing after the start closes the sheet behind the
     * new screen.
     */
    private fun invite(roomId: String) {
        startActivity(InviteUsersToRoomActivity.getIntent(requireContext(), roomId))
        dismiss()
    }

    companion object {
        private const val ARG_SPACE_ID = "space_id"
        private const val ARG_ROOM_ID = "room_id"

        fun newInstance(spaceId: String, roomId: String) = InviteRoomSpaceChooserBottomSheet().apply {
            arguments = bundleOf(ARG_SPACE_ID to spaceId, ARG_ROOM_ID to roomId)
        }
    }
}
