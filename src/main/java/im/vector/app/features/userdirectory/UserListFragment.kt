/*
 * A screen for searching users and email addresses and picking them as chips. Typed text goes to
 * UserListViewModel; each new state is passed to UserListController for the list and drawn as
 * removable chips; the submit menu item shows only while something is picked. View events from the
 * view model and actions such as back, phone book, QR scan and submit are forwarded to the host
 * activity through an activity-scoped UserListSharedActionViewModel.
 */
package im.vector.app.features.userdirectory

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.chip.icon.DimensionProvider
import app.directory.TermsViewAction
import app.directory.UserDirectoryAction
import app.userdirectory.UserListArgs
import app.ui.binding.ChipPickerBinding
import com.airbnb.mvrx.args
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.calbenex.app.R
import com.google.android.material.chip.Chip
import dagger.hilt.EntryPoints
import im.vector.app.core.di.HomeEntryPoints
import im.vector.app.core.di.HomeFragmentInjectors
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.session.profile.ThreePid
import org.gallarel.android.sdk.api.session.user.model.User
import utils.DimensionConverter
import javax.inject.Inject

/** Finds and picks users (and email addresses): for a new direct chat, or to invite to a room. */
class UserListFragment : VectorBaseFragment<ChipPickerBinding>(), UserListController.Callback {

    /**
     * Filled in onAttach, before any view is created.
     */
    @Inject lateinit var userListController: UserListController
    @Inject lateinit var avatarRenderer: AvatarRenderer
    @Inject lateinit var dimensionConverter: DimensionConverter
    @Inject lateinit var dimensionProvider: DimensionProvider

    private val args: UserListArgs by args()
    private val viewModel: UserListViewModel by fragmentViewModel()

    /**
     * Resolved from the activity on each access, so every fragment in that activity posts to the
     * same instance.
     */
    private val sharedActionViewModel: UserListSharedActionViewModel
        get() = ViewModelProvider(requireActivity())[UserListSharedActionViewModel::class.java]

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens in onAttach, so the lateinit fields are ready when onViewCreated uses
        // them.
        HomeFragmentInjectors.of(this).injectUserListFragment(this)
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ChipPickerBinding {
        return ChipPickerBinding.inflate(inflater, container, false)
    }

    /**
     * A menuResId of 0 means no menu, passed on as -1.
     */
    override fun getMenuRes() = args.menuResId.takeIf { it != 0 } ?: -1

    override fun handlePrepareMenu(menu: android.view.Menu) {
        // A submitMenuItemId of 0 means there is no submit item to show or hide.
        if (args.submitMenuItemId == 0) return
        withState(viewModel) { state ->
            menu.findItem(args.submitMenuItemId)?.isVisible = state.pendingSelections.isNotEmpty()
        }
    }

    /**
     * Returns false for unknown items, so other handlers can still take them.
     */
    override fun handleMenuItemSelected(item: MenuItem): Boolean {
        if (item.itemId == args.submitMenuItemId) {
            viewModel.handle(UserDirectoryAction.Submit)
            return true
        }
        if (item.itemId == R.id.action_qr_code_scan) {
            sharedActionViewModel.post(UserListSharedAction.ScanQrCode)
            return true
        }
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.appBar.isVisible = args.showToolbar
        views.toolbar.title = args.title
        views.toolbar.setNavigationOnClickListener { sharedActionViewModel.post(UserListSharedAction.GoBack) }
        // Hidden until a Failure event writes its message into it.
        views.titleView.isVisible = false
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = userListController.adapter
        // Set here and cleared in onDestroyView, matching the view's lifetime.
        userListController.callback = this
        // Every text change is sent, including an empty one; the view model debounces the search
        // itself.
        views.editText.doAfterTextChanged { viewModel.handle(UserDirectoryAction.SearchUsers(it?.toString().orEmpty())) }
        // Submit events carry the pending selections up to the activity; a share event opens the
        // share chooser.
        viewModel.observeViewEvents { event ->
            when (event) {
                is TermsViewAction.SubmitRightOrMenuItemClick -> sharedActionViewModel.post(UserListSharedAction.OnMenuItemSubmitClick(event.pendingSelections))
                is TermsViewAction.OpenShareMatrixToLink -> shareLink(event.link)
                is TermsViewAction.Failure -> views.titleView.apply {
                    // Failures reuse the title view as an error line.
                    isVisible = true
                    text = event.throwable.localizedMessage
                }
                is TermsViewAction.OpenUserDetailsProfile -> EntryPoints.get(requireContext().applicationContext, HomeEntryPoints::class.java)
                        .navigator().openUserDetail(requireActivity(), event.userId)
                is TermsViewAction.OnPoliciesRetrieved -> Unit
            }
        }
    }

    /**
     * The controller may outlive the view, so the adapter and callback are detached to release the
     * destroyed views and this fragment.
     */
    override fun onDestroyView() {
        views.recyclerView.adapter = null
        userListController.callback = null
        super.onDestroyView()
    }

    /**
     * Runs on every state change: rebuilds the list and chips, then refreshes the menu.
     */
    override fun invalidate(): Unit = withState(viewModel) { state ->
        userListController.setData(state)
        renderSelectedUsers(state.pendingSelections)
        // Triggers handlePrepareMenu again, so the submit item follows the current selection.
        invalidateOptionsMenu()
    }

    /**
     * The chip group is rebuilt from scratch each time, and the scroll area is hidden when nothing
     * is picked.
     */
    private fun renderSelectedUsers(selections: Set<PendingSelection>) {
        views.chipGroup.removeAllViews()
        views.scrollView.isVisible = selections.isNotEmpty()
        selections.forEach { selection ->
            val chip = Chip(requireContext())
            chip.text = selection.getBestName()
            chip.isClickable = true
            chip.isCloseIconVisible = true
            // Removing a chip removes exactly that selection from the view model.
            chip.setOnCloseIconClickListener { viewModel.handle(UserDirectoryAction.RemovePendingSelection(selection)) }
            views.chipGroup.addView(chip)
        }
    }

    /**
     * Plain-text share through the system chooser.
     */
    private fun shareLink(link: String) {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link)
        startActivity(Intent.createChooser(intent, getString(R.string.user_list_invite_friends)))
    }

    /**
     * Toggles by user id: a picked user is removed, otherwise the user is added.
     */
    override fun onItemClick(user: User) {
        withState(viewModel) { state ->
            val selection = PendingSelection.UserPendingSelection(user)
            if (state.getSelectedMatrixId().contains(user.userId)) {
                viewModel.handle(UserDirectoryAction.RemovePendingSelection(selection))
            } else {
                viewModel.handle(UserDirectoryAction.AddPendingSelection(selection))
                // In single-selection mode, picking a user also submits at once.
                if (state.singleSelection) viewModel.handle(UserDirectoryAction.Submit)
            }
        }
    }

    /**
     * Email and phone selections are only ever added here; a chip's close icon removes them.
     */
    override fun onThreePidClick(threePid: ThreePid) {
        viewModel.handle(UserDirectoryAction.AddPendingSelection(PendingSelection.ThreePidPendingSelection(threePid)))
    }

    /**
     * The invite text contains the own user id and a permalink; if no permalink can be made,
     * nothing is shared.
     */
    override fun onInviteFriendClick() {
        val entryPoints = EntryPoints.get(requireContext().applicationContext, HomeEntryPoints::class.java)
        val link = entryPoints.permalinkFactory().createPermalink(entryPoints.session().myUserId) ?: return
        shareLink(getString(R.string.home_drawer_invite_friends_text, entryPoints.session().myUserId, link))
    }

    /**
     * Opening the phone book is left to the activity.
     */
    override fun onContactBookClick() {
        sharedActionViewModel.post(UserListSharedAction.OpenPhoneBook)
    }
}
