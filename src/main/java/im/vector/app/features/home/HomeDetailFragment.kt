package im.vector.app.features.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import app.di.SpaceStateHandler
import app.ui.binding.MainHomeBinding
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.calbenex.app.R
import com.calbenex.app.features.home.room.RoomMainDetailFragment
import com.google.android.material.snackbar.Snackbar
import im.vector.app.core.di.HomeFragmentInjectors
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.features.call.dialpad.PstnDialActivity
import im.vector.app.features.call.webrtc.WebRtcCallManager
import im.vector.app.features.home.room.filtered.FilteredRoomsActivity
import im.vector.app.features.home.room.list.RoomListFragment
import im.vector.app.features.home.room.list.RoomListParams
import im.vector.app.features.home.room.list.UnreadCounterBadgeView
import im.vector.app.features.popup.PopupAlertManager
import im.vector.app.features.settings.VectorLocaleProvider
import im.vector.app.features.settings.VectorPreferences
import resources.ColorProvider
import javax.inject.Inject

/**
 * The classic layout of the rooms page: a room list for each tab of the bottom bar (people, rooms,
 * notifications), with the unread counts on the tabs and the sync state below.
 */
class HomeDetailFragment : VectorBaseFragment<MainHomeBinding>() {

    @Inject lateinit var avatarRenderer: AvatarRenderer
    @Inject lateinit var colorProvider: ColorProvider
    @Inject lateinit var alertManager: PopupAlertManager
    @Inject lateinit var callManager: WebRtcCallManager
    @Inject lateinit var vectorPreferences: VectorPreferences
    @Inject lateinit var spaceStateHandler: SpaceStateHandler
    @Inject lateinit var vectorLocale: VectorLocaleProvider

    private val viewModel: HomeDetailViewModel by fragmentViewModel()
    private val unreadMessagesSharedViewModel: UnreadMessagesSharedViewModel by activityViewModel()

    private val sharedActionViewModel: HomeSharedActionViewModel
        get() = ViewModelProvider(requireActivity())[HomeSharedActionViewModel::class.java]

    override fun onAttach(context: Context) {
        super.onAttach(context)
        HomeFragmentInjectors.of(this).injectHomeDetailFragment(this)
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): MainHomeBinding {
        return MainHomeBinding.inflate(inflater, container, false)
    }

    override fun getMenuRes() = R.menu.home_detail

    override fun handleMenuItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_home_filter -> {
                startActivity(FilteredRoomsActivity.newIntent(requireContext()))
                true
            }
            R.id.menu_home_mark_all_as_read -> {
                viewModel.handle(HomeDetailAction.MarkAllRoomsRead)
                true
            }
            R.id.menu_home_new_layout -> {
                vectorPreferences.setNewAppLayoutEnabled(true)
                (parentFragment as? RoomMainDetailFragment)?.showDetail()
                true
            }
            else -> false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.toolbar.setNavigationIcon(R.drawable.ic_direct_message)
        views.toolbar.setNavigationContentDescription(R.string.home_open_drawer)
        views.toolbar.setNavigationOnClickListener { sharedActionViewModel.post(HomeActivitySharedAction.OpenDrawer) }
        views.keysBackupBanner.isVisible = false
        views.bottomNavigation.inflateMenu(R.menu.home_bottom_navigation)
        views.bottomNavigation.setOnItemSelectedListener { item ->
            if (item.itemId == R.id.bottom_action_dial_pad) {
                startActivity(PstnDialActivity.newIntent(requireContext()))
                return@setOnItemSelectedListener false
            }
            val displayMode = when (item.itemId) {
                R.id.bottom_action_people -> RoomListDisplayMode.PEOPLE
                R.id.bottom_action_rooms -> RoomListDisplayMode.ROOMS
                else -> RoomListDisplayMode.NOTIFICATIONS
            }
            viewModel.handle(HomeDetailAction.SwitchTab(HomeTab.RoomList(displayMode)))
            true
        }
        viewModel.observeViewEvents { event ->
            when (event) {
                HomeDetailViewEvents.Loading -> Unit
                HomeDetailViewEvents.AllRoomsMarkedRead -> Snackbar.make(views.root, R.string.home_all_rooms_marked_read, Snackbar.LENGTH_SHORT).show()
                is HomeDetailViewEvents.Failure -> Snackbar.make(views.root, event.throwable.localizedMessage ?: getString(R.string.home_error), Snackbar.LENGTH_LONG).show()
            }
        }
    }

    /** Shows the room list of the tab, keeping the lists of the other tabs (hidden) so that they keep their place. */
    private fun showTab(tab: HomeTab) {
        if (tab !is HomeTab.RoomList) return
        val tag = tab.displayMode.name
        val shown = childFragmentManager.fragments.firstOrNull { it.id == views.fragmentContainer.id && !it.isHidden }
        if (shown?.tag == tag) return
        childFragmentManager.commit {
            childFragmentManager.fragments.filter { it.id == views.fragmentContainer.id }.forEach { hide(it) }
            val existing = childFragmentManager.findFragmentByTag(tag)
            if (existing == null) {
                add(views.fragmentContainer.id, RoomListFragment::class.java, RoomListParams(tab.displayMode).toBundle(), tag)
            } else {
                show(existing)
            }
            setPrimaryNavigationFragment(existing)
        }
    }

    override fun invalidate(): Unit = withState(viewModel, unreadMessagesSharedViewModel) { state, unreadState ->
        views.unreadBadge.render(UnreadCounterBadgeView.State.Count(unreadState.homeSpaceUnread.count, unreadState.homeSpaceUnread.highlighted))
        val tab = state.currentTab
        views.titleText.setText(tab.titleRes)
        views.subtitleText.text = state.selectedSpace?.displayName
        views.subtitleText.isVisible = state.selectedSpace != null
        val selectedItem = when ((tab as? HomeTab.RoomList)?.displayMode) {
            RoomListDisplayMode.PEOPLE -> R.id.bottom_action_people
            RoomListDisplayMode.ROOMS -> R.id.bottom_action_rooms
            else -> R.id.bottom_action_notification
        }
        if (views.bottomNavigation.selectedItemId != selectedItem) {
            views.bottomNavigation.selectedItemId = selectedItem
        }
        views.bottomNavigation.renderCounter(R.id.bottom_action_people, state.peopleCounter)
        views.bottomNavigation.renderCounter(R.id.bottom_action_rooms, state.roomsCounter)
        views.bottomNavigation.renderCounter(R.id.bottom_action_notification, UnreadCounter(state.invitesCount, state.invitesCount > 0))
        views.syncStateView.render(state.syncState)
        showTab(tab)
    }

    private fun com.google.android.material.bottomnavigation.BottomNavigationView.renderCounter(itemId: Int, counter: UnreadCounter) {
        if (counter.count == 0) {
            removeBadge(itemId)
        } else {
            getOrCreateBadge(itemId).apply {
                number = counter.count
                backgroundColor = colorProvider.getColor(if (counter.highlight) R.color.home_badge_highlight else R.color.home_badge_normal)
            }
        }
    }
}
