/*
 * Shows the options of one room in a bottom sheet and reports the pick back through an
 * activity-scoped view model. On view creation it finds the room by the id given to newInstance,
 * watches its summary to rebuild the options, and listens for a close request from the room list.
 * A missing room or summary closes the sheet. A picked option is posted to
 * RoomListQuickActionsSharedActionViewModel, and then the sheet dismisses itself.
 */
package im.vector.app.features.home.room.list.actions

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.FragmentArgs
import app.ui.binding.RecyclerBinding
import com.airbnb.mvrx.args
import dagger.hilt.EntryPoints
import error.ErrorFormatter
import im.vector.app.core.di.HomeEntryPoints
import im.vector.app.core.di.HomeFragmentInjectors
import im.vector.app.core.platform.VectorBaseBottomSheetDialogFragment
import im.vector.app.features.navigation.Navigator
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

/** The options of a room of the room list (long click on the room). */
class RoomListQuickActionsBottomSheet : VectorBaseBottomSheetDialogFragment<RecyclerBinding>(), RoomListQuickActionsEpoxyController.Listener {

    @Inject lateinit var sharedViewPool: RecyclerView.RecycledViewPool
    @Inject lateinit var roomListActionsEpoxyController: RoomListQuickActionsEpoxyController
    @Inject lateinit var navigator: Navigator
    @Inject lateinit var errorFormatter: ErrorFormatter

    private val args: RoomListActionsArgs by args()

    /**
     * Scoped to the activity, so a room list in the same activity receives what is posted here.
     */
    private val sharedActionViewModel: RoomListQuickActionsSharedActionViewModel
        get() = ViewModelProvider(requireActivity())[RoomListQuickActionsSharedActionViewModel::class.java]

    override val showExpanded = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens after super.onAttach, so the fields are set before onViewCreated reads
        // them.
        HomeFragmentInjectors.of(this).injectRoomListQuickActionsBottomSheet(this)
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): RecyclerBinding {
        return RecyclerBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.recyclerView.setRecycledViewPool(sharedViewPool)
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = roomListActionsEpoxyController.adapter
        roomListActionsEpoxyController.listener = this
        val session = EntryPoints.get(requireContext().applicationContext, HomeEntryPoints::class.java).session()
        val room = session.roomService().getRoom(args.roomId)
        // The id may not match any room of the session; then there is nothing to show, and the
        // sheet closes at once.
        if (room == null) {
            dismiss()
            return
        }
        room.getRoomSummaryLive().asFlow()
                .onEach { summary ->
                    val roomSummary = summary.getOrNull()
                    // The summary is read again on every change, so the toggles follow the room's
                    // tags. Once the summary is gone, the sheet closes.
                    if (roomSummary == null) dismiss() else roomListActionsEpoxyController.setData(roomSummary)
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        // The room list posts CloseBottomSheet when it pauses with this sheet open. Both flows
        // stop with the view's lifecycle.
        ViewModelProvider(requireActivity())[RoomListSharedActionViewModel::class.java].stream()
                .onEach { if (it is RoomListSharedAction.CloseBottomSheet) dismiss() }
                .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onDestroyView() {
        // Detaches the injected controller's adapter and clears its listener, so no click reaches
        // a destroyed sheet.
        views.recyclerView.adapter = null
        roomListActionsEpoxyController.listener = null
        super.onDestroyView()
    }

    override fun didSelectMenuAction(quickAction: RoomListQuickActionsSharedAction) {
        sharedActionViewModel.post(quickAction)
        dismiss()
    }

    companion object {
        fun newInstance(roomId: String): RoomListQuickActionsBottomSheet {
            return RoomListQuickActionsBottomSheet().apply {
                arguments = FragmentArgs.toBundle(RoomListActionsArgs(roomId))
            }
        }
    }
}
