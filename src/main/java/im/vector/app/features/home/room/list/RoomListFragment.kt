/*
 * Fragment that renders a room list from RoomListViewModel state. For each section it keeps a
 * header controller and a paged list controller, and it chains all of them plus the footer
 * controller into a single ConcatAdapter. invalidate grows or shrinks that set of controllers to
 * match the sections, feeds them data, and rebuilds the adapter chain only when it changes. User
 * taps arrive through the listener interfaces and go back to the view model as RoomListAction
 * values. View events from the view model drive the progress bar, error snackbars and opening a
 * room, and room options come through an activity-scoped shared view model that the quick actions
 * sheet posts to.
 */
package im.vector.app.features.home.room.list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.RoomListBinding
import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.args
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.calbenex.app.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.EntryPoints
import im.vector.app.core.di.HomeEntryPoints
import im.vector.app.core.di.HomeFragmentInjectors
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.features.createdirect.CreateDirectRoomActivity
import im.vector.app.features.home.RoomListDisplayMode
import im.vector.app.features.home.room.filtered.FilteredRoomFooterItem
import im.vector.app.features.home.room.list.actions.RoomListQuickActionsBottomSheet
import im.vector.app.features.home.room.list.actions.RoomListQuickActionsSharedAction
import im.vector.app.features.home.room.list.actions.RoomListQuickActionsSharedActionViewModel
import im.vector.app.features.home.room.list.actions.RoomListSharedAction
import im.vector.app.features.home.room.list.actions.RoomListSharedActionViewModel
import im.vector.app.features.navigation.Navigator
import im.vector.app.features.notifications.NotificationDrawerManager
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.room.model.RoomTag
import resources.UserPreferences
import javax.inject.Inject

/**
 * A room list of the classic home (people, rooms, notifications) or of the filtered search: its
 * sections one after the other, each with a header that folds it, and a footer.
 */
class RoomListFragment : VectorBaseFragment<RoomListBinding>(), RoomListListener, FilteredRoomFooterItem.Listener {

    @Inject lateinit var pagedControllerFactory: RoomSummaryPagedControllerFactory
    @Inject lateinit var notificationDrawerManager: NotificationDrawerManager
    @Inject lateinit var footerController: RoomListFooterController
    @Inject lateinit var userPreferencesProvider: UserPreferences

    /**
     * The display mode from the fragment arguments sets the list controllers' mode and the empty
     * message.
     */
    private val roomListParams: RoomListParams by args()
    private val roomListViewModel: RoomListViewModel by fragmentViewModel()

    /**
     * Fetched on first use from the application's entry points, which needs the fragment to be
     * attached.
     */
    private val navigator: Navigator by lazy {
        EntryPoints.get(requireContext().applicationContext, HomeEntryPoints::class.java).navigator()
    }

    /**
     * Set only between onViewCreated and onDestroyView; invalidate does nothing while it is null.
     */
    private var concatAdapter: ConcatAdapter? = null
    /**
     * Entry i pairs the header and the rows of section i, and entries are reused while the section
     * count stays the same.
     */
    private val sectionControllers = mutableListOf<Pair<RoomListSectionController, RoomSummaryListController>>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injected during attach, before onViewCreated, because the footer controller and the
        // factory are used from that point on.
        HomeFragmentInjectors.of(this).injectRoomListFragment(this)
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): RoomListBinding {
        return RoomListBinding.inflateAttached(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The screen that holds the list gives the toolbar.
        views.appBar.isVisible = false
        // The layout's second list, footer text and title are not used on this screen.
        views.secondRecyclerView.isVisible = false
        views.footerText.isVisible = false
        views.titleText.isVisible = false
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        footerController.listener = this
        // With view type isolation off, the child adapters share one view-type space, so rows of
        // the same kind in different sections can share recycled views. This relies on an equal
        // view type meaning the same kind of view in every adapter.
        concatAdapter = ConcatAdapter(ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build()).also {
            views.recyclerView.adapter = it
        }
        roomListViewModel.observeViewEvents { event ->
            when (event) {
                is RoomListViewEvents.Loading -> views.progressBar.isVisible = true
                is RoomListViewEvents.Failure -> {
                    views.progressBar.isVisible = false
                    // Falls back to a generic message when the error has none.
                    Snackbar.make(views.root, event.throwable.localizedMessage ?: getString(R.string.home_error), Snackbar.LENGTH_LONG).show()
                }
                is RoomListViewEvents.SelectRoom -> openRoom(event.roomSummary)
                RoomListViewEvents.Done -> views.progressBar.isVisible = false
            }
        }
        // The quick actions sheet posts to this activity-scoped view model, and collecting in the
        // view lifecycle scope stops when the view goes away.
        ViewModelProvider(requireActivity())[RoomListQuickActionsSharedActionViewModel::class.java].stream()
                .onEach { handleQuickActions(it) }
                .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onPause() {
        super.onPause()
        // The options sheet of a room belongs to the list it was opened from (a close with no sheet open would be kept for the next one).
        if (childFragmentManager.findFragmentByTag("ROOM_LIST_QUICK_ACTIONS") != null) {
            ViewModelProvider(requireActivity())[RoomListSharedActionViewModel::class.java].post(RoomListSharedAction.CloseBottomSheet)
        }
    }

    override fun onDestroyView() {
        // The controllers drop their reference to the fragment, and the next invalidate after a
        // new view builds fresh pairs.
        sectionControllers.forEach { (_, list) -> list.listener = null }
        sectionControllers.clear()
        footerController.listener = null
        views.recyclerView.adapter = null
        concatAdapter = null
        super.onDestroyView()
    }

    /** The filtered list follows what is typed in the search field of its screen. */
    fun filterRoomsWith(filter: String) {
        // Jumps to the top first so that a new result set is shown from its start.
        views.recyclerView.scrollToPosition(0)
        roomListViewModel.handle(RoomListAction.FilterWith(filter))
    }

    private fun openRoom(roomSummary: RoomSummary) {
        notificationDrawerManager.clearMessagesForRoom(roomSummary.roomId)
        navigator.openRoom(requireActivity(), roomSummary.roomId)
    }

    /**
     * Leave asks for confirmation before acting; the other options act straight away.
     */
    private fun handleQuickActions(quickAction: RoomListQuickActionsSharedAction) {
        when (quickAction) {
            is RoomListQuickActionsSharedAction.Settings -> navigator.openRoomProfile(requireActivity(), quickAction.roomId)
            is RoomListQuickActionsSharedAction.Favorite -> roomListViewModel.handle(RoomListAction.ToggleTag(quickAction.roomId, RoomTag.ROOM_TAG_FAVOURITE))
            is RoomListQuickActionsSharedAction.LowPriority -> roomListViewModel.handle(RoomListAction.ToggleTag(quickAction.roomId, RoomTag.ROOM_TAG_LOW_PRIORITY))
            is RoomListQuickActionsSharedAction.Leave -> MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.room_list_quick_actions_leave)
                    .setMessage(R.string.room_list_leave_prompt)
                    .setPositiveButton(R.string.room_list_quick_actions_leave) { _, _ -> roomListViewModel.handle(RoomListAction.LeaveRoom(quickAction.roomId)) }
                    .setNegativeButton(android.R.string.cancel, null)
                    .show()
        }
    }

    override fun invalidate(): Unit = withState(roomListViewModel) { state ->
        val adapter = concatAdapter ?: return@withState
        views.progressBar.isVisible = state.isLoading
        // One header and one list for each section, the same controllers kept while the sections stay.
        while (sectionControllers.size < state.sections.size) {
            // A header click folds or unfolds its section through the view model.
            val header = RoomListSectionController { roomListViewModel.handle(RoomListAction.ToggleSection(it)) }
            // Every list controller reports room clicks and invitation answers to this fragment.
            val list = pagedControllerFactory.createRoomSummaryListController(roomListParams.displayMode).also { it.listener = this }
            sectionControllers.add(header to list)
        }
        while (sectionControllers.size > state.sections.size) {
            // Extra pairs are removed from the end: going from 4 sections to 3 removes only the
            // last pair and clears its listener.
            sectionControllers.removeAt(sectionControllers.size - 1).second.listener = null
        }
        state.sections.forEachIndexed { index, section ->
            val (header, list) = sectionControllers[index]
            header.setData(section)
            // A folded section keeps its header but gets an empty row list. The membership changes
            // are passed along so that invitation rows can show progress or failure.
            list.submitList(if (section.isExpanded) section.rooms else emptyList(), state.roomMembershipChanges)
        }
        footerController.setData(state)
        // Adapters in display order, each section's header and then its rows, with the footer
        // last: 2 sections give 5 adapters.
        val wanted = sectionControllers.flatMap { (header, list) -> listOf<EpoxyController>(header, list) }.map { it.adapter } + footerController.adapter
        // The chain is rebuilt only when the adapter list differs, so ordinary updates leave the
        // RecyclerView's adapters in place. toList takes a copy so that removing adapters does not
        // change the list being iterated.
        if (adapter.adapters != wanted) {
            adapter.adapters.toList().forEach { adapter.removeAdapter(it) }
            wanted.forEach { adapter.addAdapter(it) }
        }
        // The filtered list never shows the empty layout; its footer offers ways forward instead.
        val showEmpty = state.hasNoRoom && roomListParams.displayMode != RoomListDisplayMode.FILTERED
        views.emptyLayout.isVisible = showEmpty
        views.emptyText.isVisible = showEmpty
        views.emptyIcon.isVisible = showEmpty
        if (showEmpty) {
            // Any mode other than people and rooms gets the catch-up message.
            views.emptyText.text = getString(when (roomListParams.displayMode) {
                RoomListDisplayMode.PEOPLE -> R.string.room_list_people_empty
                RoomListDisplayMode.ROOMS -> R.string.room_list_rooms_empty
                else -> R.string.room_list_catchup_empty
            })
        }
    }

    // RoomListListener

    override fun onRoomClicked(room: RoomSummary) {
        roomListViewModel.handle(RoomListAction.SelectRoom(room))
    }

    override fun onRoomLongClicked(room: RoomSummary): Boolean {
        // The tip is turned off, and the footer is rebuilt at once from the current state so the
        // tip disappears without waiting for a state change.
        userPreferencesProvider.neverShowLongClickOnRoomHelpAgain()
        withState(roomListViewModel) { footerController.setData(it) }
        // The tag must match the one onPause looks for.
        RoomListQuickActionsBottomSheet.newInstance(room.roomId).show(childFragmentManager, "ROOM_LIST_QUICK_ACTIONS")
        return true
    }

    override fun onAcceptRoomInvitation(room: RoomSummary) {
        // The invite's notification is cleared as soon as the user answers, before the view model
        // acts.
        notificationDrawerManager.clearMemberShipNotificationForRoom(room.roomId)
        roomListViewModel.handle(RoomListAction.AcceptInvitation(room))
    }

    override fun onRejectRoomInvitation(room: RoomSummary) {
        notificationDrawerManager.clearMemberShipNotificationForRoom(room.roomId)
        roomListViewModel.handle(RoomListAction.RejectInvitation(room))
    }

    override fun createRoom(initialName: String) {
        navigator.openCreateRoom(requireActivity(), initialName)
    }

    override fun createDirectChat() {
        startActivity(CreateDirectRoomActivity.getIntent(requireContext()))
    }

    override fun openRoomDirectory(initialFilter: String) {
        navigator.openRoomDirectory(requireActivity(), initialFilter)
    }
}
