/*
 * Shows a bottom sheet with three buttons: start a direct chat, create a room, or open the room
 * directory. Each button launches its screen and then closes the sheet. The navigator the buttons
 * need is injected when the sheet attaches.
 */
package im.vector.app.features.home.room.list.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.BottomSheetButtonsBinding
import com.calbenex.app.R
import im.vector.app.core.di.HomeFragmentInjectors
import im.vector.app.core.platform.VectorBaseBottomSheetDialogFragment
import im.vector.app.features.createdirect.CreateDirectRoomActivity
import im.vector.app.features.navigation.Navigator
import javax.inject.Inject

/** What the button of the new layout offers: start a direct chat, create a room, or explore the public rooms. */
class NewChatBottomSheet : VectorBaseBottomSheetDialogFragment<BottomSheetButtonsBinding>() {

    @Inject lateinit var navigator: Navigator

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens on attach, so navigator is set before any button can be tapped.
        HomeFragmentInjectors.of(this).injectNewChatBottomSheet(this)
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): BottomSheetButtonsBinding {
        // Inflated without attaching to the container, leaving that to the fragment framework.
        return BottomSheetButtonsBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.firstButton.setText(R.string.new_chat_start_chat)
        views.firstButton.setOnClickListener {
            startActivity(CreateDirectRoomActivity.getIntent(requireContext()))
            // Each button closes the sheet after starting its screen.
            dismiss()
        }
        views.secondButton.setText(R.string.new_chat_create_room)
        views.secondButton.setOnClickListener {
            // The create-room and directory screens go through the navigator with the host
            // activity.
            navigator.openCreateRoom(requireActivity())
            dismiss()
        }
        views.thirdButton.setText(R.string.new_chat_explore_rooms)
        views.thirdButton.setOnClickListener {
            navigator.openRoomDirectory(requireActivity())
            dismiss()
        }
    }

    companion object {
        const val TAG = "NewChatBottomSheet"
    }
}
