/*
 * Shows the newer rooms page: a toolbar titled with the picked space, a sync indicator, the room
 * list as a child fragment, and two floating buttons. The drawer opens through the activity's
 * shared action view model, from either the navigation icon or the secondary button. The menu
 * opens the layout settings, marks all rooms read through HomeDetailViewModel, or switches back to
 * the classic layout. The view model's one-shot events become snackbars, and each state change
 * retitles the toolbar and redraws the sync state.
 */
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
import app.ui.binding.HomeLayoutBinding
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.calbenex.app.R
import com.calbenex.app.features.home.room.RoomMainDetailFragment
import com.google.android.material.snackbar.Snackbar
import im.vector.app.core.di.HomeFragmentInjectors
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.features.call.webrtc.WebRtcCallManager
import im.vector.app.features.home.room.list.home.HomeRoomListFragment
import im.vector.app.features.home.room.list.home.NewChatBottomSheet
import im.vector.app.features.home.room.list.home.layout.HomeLayoutSettingBottomDialogFragment
import im.vector.app.features.popup.PopupAlertManager
import im.vector.app.features.settings.VectorPreferences
import resources.BuildMeta
import resources.ColorProvider
import javax.inject.Inject

/**
 * The new layout of the rooms page: one room list (with its filters) under a collapsing toolbar,
 * a button to start a chat and one to open the spaces.
 */
class NewHomeDetailFragment : VectorBaseFragment<HomeLayoutBinding>() {

    @Inject lateinit var avatarRenderer: AvatarRenderer
    @Inject lateinit var colorProvider: ColorProvider
    @Inject lateinit var alertManager: PopupAlertManager
    @Inject lateinit var callManager: WebRtcCallManager
    @Inject lateinit var vectorPreferences: VectorPreferences
    @Inject lateinit var spaceStateHandler: SpaceStateHandler
    @Inject lateinit var buildMeta: BuildMeta

    /**
     * Scoped to this fragment, so its state and events last as long as the fragment does.
     */
    private val viewModel: HomeDetailViewModel by fragmentViewModel()

    /**
     * Resolved from the activity on each access, the same instance the drawer posts to.
     */
    private val sharedActionViewModel: HomeSharedActionViewModel
        get() = ViewModelProvider(requireActivity())[HomeSharedActionViewModel::class.java]

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must happen here, before the views use the injected fields.
        HomeFragmentInjectors.of(this).injectNewHomeDetailFragment(this)
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): HomeLayoutBinding {
        return HomeLayoutBinding.inflate(inflater, container, false)
    }

    /**
     * The menu whose item ids handleMenuItemSelected maps below.
     */
    override fun getMenuRes() = R.menu.home_new_detail

    override fun handleMenuItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_home_layout_settings -> {
                HomeLayoutSettingBottomDialogFragment().show(childFragmentManager, "LAYOUT_SETTINGS")
                true
            }
            R.id.menu_home_new_mark_all_as_read -> {
                // This only sends the action. The outcome comes back as AllRoomsMarkedRead or
                // Failure, which onViewCreated turns into snackbars.
                viewModel.handle(HomeDetailAction.MarkAllRoomsRead)
                true
            }
            R.id.menu_home_classic_layout -> {
                // The preference is written before the parent swaps the page. When the parent is
                // not a RoomMainDetailFragment, only the preference changes.
                vectorPreferences.setNewAppLayoutEnabled(false)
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
        // Both the navigation icon and the secondary button post OpenDrawer, for the activity to
        // act on.
        views.toolbar.setNavigationOnClickListener { sharedActionViewModel.post(HomeActivitySharedAction.OpenDrawer) }
        // These views of the shared layout are not used by this page.
        views.keysBackupBanner.isVisible = false
        views.logoImage.isVisible = false
        views.imageView.isVisible = false
        views.primaryFab.contentDescription = getString(R.string.new_chat_start_chat)
        // The sheet is shown in the child manager under its own tag.
        views.primaryFab.setOnClickListener { NewChatBottomSheet().show(childFragmentManager, NewChatBottomSheet.TAG) }
        views.secondaryFab.contentDescription = getString(R.string.home_open_drawer)
        views.secondaryFab.setOnClickListener { sharedActionViewModel.post(HomeActivitySharedAction.OpenDrawer) }
        // Added only when the container is empty, so a room list restored on recreation is not
        // replaced.
        if (childFragmentManager.findFragmentById(views.fragmentContainer.id) == null) {
            childFragmentManager.commit {
                replace(views.fragmentContainer.id, HomeRoomListFragment::class.java, null)
            }
        }
        viewModel.observeViewEvents { event ->
            when (event) {
                // Loading shows nothing on this page.
                HomeDetailViewEvents.Loading -> Unit
                HomeDetailViewEvents.AllRoomsMarkedRead -> Snackbar.make(views.root, R.string.home_all_rooms_marked_read, Snackbar.LENGTH_SHORT).show()
                is HomeDetailViewEvents.Failure -> Snackbar.make(views.root, event.throwable.localizedMessage ?: getString(R.string.home_error), Snackbar.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Runs on each state change. With no space picked, the toolbar falls back to the chats title.
     */
    override fun invalidate(): Unit = withState(viewModel) { state ->
        views.toolbar.title = state.selectedSpace?.displayName ?: getString(R.string.home_chats_title)
        // The sync view draws the sync state kept in HomeDetailViewState.
        views.syncStateView.render(state.syncState)
    }
}
