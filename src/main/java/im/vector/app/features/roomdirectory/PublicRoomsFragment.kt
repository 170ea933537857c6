/*
 * Lists public rooms and lets the user search, page, join or open them. Search text, paging and
 * joins go to RoomDirectoryViewModel, and each state change rebuilds the list through the
 * controller. Create-room and change-protocol requests go to the activity as shared actions. The
 * fragment also listens on the same shared stream for ChangeDirectory to reload from another
 * server. Joined rooms open directly, while other rooms and typed IDs or aliases go to a preview.
 */
package im.vector.app.features.roomdirectory

import android.content.Context
import dagger.hilt.android.internal.managers.FragmentComponentManager
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import com.calbenex.app.R
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SearchRecyclerBinding
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import im.vector.app.core.platform.VectorBaseActivity
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.features.permalink.PermalinkFactory
import im.vector.app.features.permalink.PermalinkHandler
import im.vector.app.features.roomdirectory.roompreview.RoomPreviewActivity
import im.vector.app.features.roomdirectory.roompreview.RoomPreviewData
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.directory.PublicRoom
import javax.inject.Inject

/** Searches the public rooms of the homeserver, joins or opens them, and offers to create a room. */
class PublicRoomsFragment : VectorBaseFragment<SearchRecyclerBinding>(), PublicRoomsController.Callback {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as PublicRoomsFragment_GeneratedInjector).injectPublicRoomsFragment(this)
    }

    @Inject lateinit var publicRoomsController: PublicRoomsController
    @Inject lateinit var permalinkHandler: PermalinkHandler
    @Inject lateinit var permalinkFactory: PermalinkFactory

    private val viewModel: RoomDirectoryViewModel by fragmentViewModel()
    /**
     * Taken from the activity's ViewModelProvider in onViewCreated, so it is the same instance the
     * activity and the picker use.
     */
    private lateinit var sharedActionViewModel: RoomDirectorySharedActionViewModel
    /**
     * The ChangeDirectory collector runs in the fragment's lifecycleScope, not the view's. It
     * keeps running while the view is gone, as when the picker replaces this fragment on the back
     * stack. Without this flag, each recreated view would add another collector and every
     * directory change would be handled more than once.
     */
    private var directoryStreamStarted = false

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = SearchRecyclerBinding.inflate(inflater, container, false)

    override fun getMenuRes() = R.menu.room_directory

    override fun handleMenuItemSelected(item: MenuItem): Boolean {
        if (item.itemId != R.id.menu_room_directory_change_protocol) return false
        // The current directory goes along so the picker knows what is listed now.
        withState(viewModel) { sharedActionViewModel.post(RoomDirectorySharedAction.ChangeProtocol(it.roomDirectoryData)) }
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sharedActionViewModel = ViewModelProvider(requireActivity())[RoomDirectorySharedActionViewModel::class.java]
        if (!directoryStreamStarted) {
            directoryStreamStarted = true
            sharedActionViewModel.stream().filterIsInstance<RoomDirectorySharedAction.ChangeDirectory>()
                    .onEach { viewModel.handle(RoomDirectoryAction.ChangeDirectory(it.roomDirectoryData)) }
                    .launchIn(lifecycleScope)
        }
        setupToolbar(views.toolbar).allowBack()
        views.button.setOnClickListener { sharedActionViewModel.post(RoomDirectorySharedAction.CreateRoom) }
        // The callback and the adapter are set here and cleared in onDestroyView, so the
        // controller holds no reference to a view that is gone.
        publicRoomsController.callback = this
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = publicRoomsController.adapter
        views.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Fires on each scroll event while the list sits at its bottom. The view model
                // ignores LoadMore while a page is loading or when there are no more pages.
                if (!recyclerView.canScrollVertically(1)) viewModel.handle(RoomDirectoryAction.LoadMore)
            }
        })
        views.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submitting counts as a change. The view model ignores a filter equal to the current
            // one, so submitting unchanged text fetches nothing.
            override fun onQueryTextSubmit(query: String): Boolean = onQueryTextChange(query)

            override fun onQueryTextChange(newText: String): Boolean {
                viewModel.handle(RoomDirectoryAction.FilterWith(newText))
                return true
            }
        })
        // setQuery with submit sends FilterWith through the listener above, which therefore has to
        // be set first. An empty filter is skipped.
        arguments?.getString(ARG_INITIAL_FILTER)?.takeIf { it.isNotEmpty() }?.let {
            views.searchView.setQuery(it, true)
        }
    }

    override fun onDestroyView() {
        // Cleared before super so the controller drops this fragment along with the view.
        publicRoomsController.callback = null
        views.recyclerView.adapter = null
        super.onDestroyView()
    }

    /**
     * Every state change hands the whole state to the controller, which rebuilds its rows.
     */
    override fun invalidate() = withState(viewModel) { state ->
        publicRoomsController.setData(state)
    }

    override fun onUnknownRoomClicked(roomIdOrAlias: String) {
        // A null permalink does nothing. Otherwise the permalink handler gets the first try, and a
        // preview opens only when it does not handle the link. The alias is set only for text
        // starting with '#'.
        val permalink = permalinkFactory.createPermalink(roomIdOrAlias) ?: return
        viewLifecycleOwner.lifecycleScope.launch {
            if (!permalinkHandler.launch(requireContext(), Uri.parse(permalink))) {
                startActivity(RoomPreviewActivity.newIntent(requireContext(), RoomPreviewData(roomId = roomIdOrAlias, roomAlias = roomIdOrAlias.takeIf { it.startsWith("#") })))
            }
        }
    }

    override fun onPublicRoomClicked(publicRoom: PublicRoom, joinState: JoinState) {
        // Joined rooms open directly. Other rooms open a preview filled from the directory entry.
        if (joinState == JoinState.JOINED) {
            (requireActivity() as VectorBaseActivity<*>).navigator.openRoom(requireContext(), publicRoom.roomId)
        } else {
            startActivity(RoomPreviewActivity.newIntent(requireContext(), RoomPreviewData(
                    roomId = publicRoom.roomId,
                    roomAlias = publicRoom.canonicalAlias,
                    roomName = publicRoom.name,
                    topic = publicRoom.topic,
                    numJoinedMembers = publicRoom.numJoinedMembers,
                    avatarUrl = publicRoom.avatarUrl
            )))
        }
    }

    override fun onPublicRoomJoin(publicRoom: PublicRoom) {
        viewModel.handle(RoomDirectoryAction.JoinRoom(publicRoom))
    }

    override fun loadMore() {
        viewModel.handle(RoomDirectoryAction.LoadMore)
    }

    companion object {
        private const val ARG_INITIAL_FILTER = "initial_filter"

        /**
         * Read back in onViewCreated under ARG_INITIAL_FILTER.
         */
        fun newArguments(initialFilter: String) = bundleOf(ARG_INITIAL_FILTER to initialFilter)
    }
}
