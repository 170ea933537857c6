/*
 * Hosts the home room list: one list view whose adapter joins the header rows and the filtered
 * room rows, both fed from HomeRoomListViewModel in invalidate. Clicks on rooms and recent rooms
 * become view model actions or open the room's options sheet. Picks made in that sheet come back
 * through an activity-scoped view model and become tag toggles, a leave after confirmation, or the
 * room profile. View events from the view model open a room or show a failure.
 */
package im.vector.app.features.home.room.list.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.StateListBinding2
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.calbenex.app.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.EntryPoints
import im.vector.app.core.di.HomeEntryPoints
import im.vector.app.core.di.HomeFragmentInjectors
import im.vector.app.core.platform.StateView
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.features.home.room.list.RoomListListener
import im.vector.app.features.home.room.list.actions.RoomListQuickActionsBottomSheet
import im.vector.app.features.home.room.list.actions.RoomListQuickActionsSharedAction
import im.vector.app.features.home.room.list.actions.RoomListQuickActionsSharedActionViewModel
import im.vector.app.features.home.room.list.actions.RoomListSharedAction
import im.vector.app.features.home.room.list.actions.RoomListSharedActionViewModel
import im.vector.app.features.home.room.list.home.header.HomeRoomsHeadersController
import im.vector.app.features.home.room.list.home.invites.InvitesActivity
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.room.model.RoomTag
import resources.UserPreferences
import javax.inject.Inject

/** The room list of the new layout: the headers (invites, recent rooms, filters) above the rooms of the filter. */
class HomeRoomListFragment : VectorBaseFragment<StateListBinding2>(), RoomListListener, HomeRoomsHeadersController.RecentRoomListener {

    @Inject lateinit var headersController: HomeRoomsHeadersController
    @Inject lateinit var roomsController: HomeFilteredRoomsController
    @Inject lateinit var userPreferencesProvider: UserPreferences

    private val roomListViewModel: HomeRoomListViewModel by fragmentViewModel()

    private val navigator by lazy { EntryPoints.get(requireContext().applicationContext, HomeEntryPoints::class.java).navigator() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens in onAttach, so the controllers and preferences are ready before
        // onViewCreated.
        HomeFragmentInjectors.of(this).injectHomeRoomListFragment(this)
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): StateListBinding2 {
        return StateListBinding2.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.listView.layoutManager = LinearLayoutManager(requireContext())
        // The invites header opens the separate invites screen, and a filter change goes to the
        // view model.
        headersController.invitesClickListener = { startActivity(InvitesActivity.getIntent(requireContext())) }
        headersController.onFilterChangedListener = { roomListViewModel.handle(HomeRoomListAction.ChangeRoomFilter(it)) }
        headersController.recentsRoomListener = this
        roomsController.listener = this
        // Headers come first, so the header rows sit above the rooms in one scrolling list.
        views.listView.adapter = ConcatAdapter(headersController.adapter, roomsController.adapter)
        roomListViewModel.observeViewEvents { event ->
            when (event) {
                is HomeRoomListViewEvents.Loading -> Unit
                is HomeRoomListViewEvents.Failure -> Snackbar.make(views.root, event.throwable.localizedMessage ?: getString(R.string.home_error), Snackbar.LENGTH_LONG).show()
                is HomeRoomListViewEvents.SelectRoom -> navigator.openRoom(requireActivity(), event.roomSummary.roomId)
                HomeRoomListViewEvents.Done -> Unit
            }
        }
        // Picks from the options sheet arrive here through the activity-scoped view model, and
        // collection stops with the view.
        ViewModelProvider(requireActivity())[RoomListQuickActionsSharedActionViewModel::class.java].stream()
                .onEach { handleQuickActions(it) }
                .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onPause() {
        super.onPause()
        // When this screen pauses with an options sheet still shown, it tells the sheet to close.
        // The tag matches the one used when the sheet is shown.
        if (childFragmentManager.findFragmentByTag("ROOM_LIST_QUICK_ACTIONS") != null) {
            ViewModelProvider(requireActivity())[RoomListSharedActionViewModel::class.java].post(RoomListSharedAction.CloseBottomSheet)
        }
    }

    override fun onDestroyView() {
        // Detaches the adapters and drops every callback set in onViewCreated, so the controllers
        // hold no reference to this view.
        views.listView.adapter = null
        headersController.invitesClickListener = null
        headersController.onFilterChangedListener = null
        headersController.recentsRoomListener = null
        roomsController.listener = null
        super.onDestroyView()
    }

    private fun handleQuickActions(quickAction: RoomListQuickActionsSharedAction) {
        // Favourite and low priority both become a ToggleTag with the matching tag name. Leaving
        // is confirmed first in a dialog, and cancel does nothing.
        when (quickAction) {
            is RoomListQuickActionsSharedAction.Settings -> navigator.openRoomProfile(requireActivity(), quickAction.roomId)
            is RoomListQuickActionsSharedAction.Favorite -> roomListViewModel.handle(HomeRoomListAction.ToggleTag(quickAction.roomId, RoomTag.ROOM_TAG_FAVOURITE))
            is RoomListQuickActionsSharedAction.LowPriority -> roomListViewModel.handle(HomeRoomListAction.ToggleTag(quickAction.roomId, RoomTag.ROOM_TAG_LOW_PRIORITY))
            is RoomListQuickActionsSharedAction.Leave -> MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.room_list_quick_actions_leave)
                    .setMessage(R.string.room_list_leave_prompt)
                    .setPositiveButton(R.string.room_list_quick_actions_leave) { _, _ -> roomListViewModel.handle(HomeRoomListAction.LeaveRoom(quickAction.roomId)) }
                    .setNegativeButton(android.R.string.cancel, null)
                    .show()
        }
    }

    override fun invalidate(): Unit = withState(roomListViewModel) { state ->
        views.stateView.state = if (state.state is StateView.State.Loading) StateView.State.Loading else StateView.State.Content
        headersController.setData(state.headersData)
        // Every state change resubmits the rooms, which rebuilds their rows.
        roomsController.submitRooms(state.rooms, state.emptyState, state.roomMembershipChanges)
    }

    // RoomListListener

    override fun onRoomClicked(room: RoomSummary) {
        roomListViewModel.handle(HomeRoomListAction.SelectRoom(room))
    }

    override fun onRoomLongClicked(room: RoomSummary): Boolean {
        // A long click marks the long-click help as seen and then shows the options sheet as a
        // child fragment.
        userPreferencesProvider.neverShowLongClickOnRoomHelpAgain()
        RoomListQuickActionsBottomSheet.newInstance(room.roomId).show(childFragmentManager, "ROOM_LIST_QUICK_ACTIONS")
        // Returning true consumes the long click.
        return true
    }

    // The invites are answered in their own screen.
    override fun onAcceptRoomInvitation(room: RoomSummary) = startActivity(InvitesActivity.getIntent(requireContext()))

    override fun onRejectRoomInvitation(room: RoomSummary) = startActivity(InvitesActivity.getIntent(requireContext()))

    // RecentRoomListener

    override fun onRecentRoomClicked(room: RoomSummary) = onRoomClicked(room)

    /**
     * Recent rooms behave like rooms of the list: a click opens the room, and a long click shows
     * the options sheet.
     */
    override fun onRecentRoomLongClicked(room: RoomSummary) = onRoomLongClicked(room)
}
