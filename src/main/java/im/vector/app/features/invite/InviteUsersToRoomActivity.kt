/*
 * Lets the user pick people to invite to one room, then sends the invites. The activity needs a
 * room id in its intent, or it closes. UserListFragment and ContactsBookFragment report clicks
 * through the activity-scoped UserListSharedActionViewModel. The submit click is passed to
 * InviteUsersToRoomViewModel. That view model's Loading, Failure and Success events then drive the
 * waiting view, the error dialog, the toast and the close.
 */
package im.vector.app.features.invite

import app.userdirectory.hideWaitingView
import app.userdirectory.showWaitingView
import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.core.FragmentArgs
import app.userdirectory.UserListArgs
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.viewModel
import com.calbenex.app.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import im.vector.app.features.contactsbook.ContactsBookFragment
import im.vector.app.features.userdirectory.UserListFragment
import im.vector.app.features.userdirectory.UserListSharedAction
import im.vector.app.features.userdirectory.UserListSharedActionViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/** Invites people to a room: the user list (or the contacts book) to pick them, then the invites are sent. */
@AndroidEntryPoint
class InviteUsersToRoomActivity : Hilt_InviteUsersToRoomActivity() {

    /**
     * Mavericks builds the initial state from the InviteUsersToRoomArgs stored in the intent under
     * Mavericks.KEY_ARG, through the state's constructor that takes the args.
     */
    private val viewModel: InviteUsersToRoomViewModel by viewModel()

    /**
     * Registered while the activity is being constructed, as the activity result API requires. A
     * refusal does nothing, and the user stays on the list.
     */
    private val requestContactsPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) openPhoneBook()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getInvite reads the same KEY_ARG extra that getIntent writes.
        val args: InviteUsersToRoomArgs? = intent.getParcelableExtra(Mavericks.KEY_ARG)
        val roomId = args?.roomId
        // With no room id, nothing is set up: no fragment, no listeners.
        if (roomId == null) {
            finish()
            return
        }
        // The activity is the ViewModelStoreOwner, so the fragments that fetch this view model
        // from their activity share this one stream. The collection runs in lifecycleScope and
        // ends when the activity is destroyed. It is started again after each recreation.
        ViewModelProvider(this)[UserListSharedActionViewModel::class.java].stream()
                .onEach { action ->
                    when (action) {
                        UserListSharedAction.Close -> finish()
                        // Goes through the back dispatcher, so an open contacts book is popped
                        // back to the list first; otherwise the activity closes.
                        UserListSharedAction.GoBack -> onBackPressedDispatcher.onBackPressed()
                        is UserListSharedAction.OnMenuItemSubmitClick -> viewModel.handle(InviteUsersToRoomAction.InviteSelectedUsers(action.selections))
                        UserListSharedAction.OpenPhoneBook -> openPhoneBookWithPermission()
                        // QR scanning is not offered in this flow; the action is ignored.
                        UserListSharedAction.ScanQrCode -> Unit
                    }
                }
                .launchIn(lifecycleScope)
        // Only on first creation; after a recreation the fragment manager restores
        // UserListFragment with its arguments.
        if (savedInstanceState == null) {
            // The members of the room are not offered again.
            val members = activeSessionHolder.getActiveSession().roomService().getRoom(roomId)?.membershipService()?.getRoomMembers()
                    ?.map { it.userId }?.toSet()
            // When the room is not found, members is null and is passed through as
            // excludedUserIds.
            supportFragmentManager.commit {
                // The fragment is given by class plus an arguments bundle, so the fragment manager
                // can recreate it with the same arguments.
                replace(
                        views.container.id,
                        UserListFragment::class.java,
                        FragmentArgs.toBundle(
                                UserListArgs(
                                        title = getString(R.string.invite_users_to_room_title),
                                        menuResId = R.menu.vector_invite_users_to_room,
                                        submitMenuItemId = R.id.action_invite_users_to_room_invite,
                                        excludedUserIds = members,
                                        showInviteActions = false
                                )
                        )
                )
            }
        }
        // Failure leaves the list open so the user can try again; Success closes the activity
        // after the toast.
        viewModel.observeViewEvents { event ->
            when (event) {
                InviteUsersToRoomViewEvents.Loading -> showWaitingView(getString(R.string.inviting_users_to_room))
                is InviteUsersToRoomViewEvents.Failure -> {
                    hideWaitingView()
                    MaterialAlertDialogBuilder(this)
                            .setMessage(errorFormatter.toHumanReadable(event.throwable))
                            .setPositiveButton(android.R.string.ok, null)
                            .show()
                }
                is InviteUsersToRoomViewEvents.Success -> {
                    hideWaitingView()
                    Toast.makeText(this, event.successMessage, Toast.LENGTH_LONG).show()
                    finish()
                }
            }
        }
    }

    private fun openPhoneBookWithPermission() {
        // With the permission already granted the contacts book opens at once; otherwise it opens
        // only from the request callback.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            openPhoneBook()
        } else {
            requestContactsPermission.launch(Manifest.permission.READ_CONTACTS)
        }
    }

    /**
     * Added to the back stack, so back returns to the user list instead of closing the activity.
     */
    private fun openPhoneBook() {
        supportFragmentManager.commit {
            replace(views.container.id, ContactsBookFragment::class.java, null)
            addToBackStack(null)
        }
    }

    companion object {
        /**
         * Stores the args under Mavericks.KEY_ARG, the key that both onCreate and the view model's
         * initial state read.
         */
        fun getIntent(context: Context, roomId: String): Intent {
            return Intent(context, InviteUsersToRoomActivity::class.java).apply {
                putExtra(Mavericks.KEY_ARG, InviteUsersToRoomArgs(roomId))
            }
        }
    }
}
