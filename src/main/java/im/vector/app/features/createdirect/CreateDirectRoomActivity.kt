/*
 * Hosts the flow for picking people: a UserListFragment first, with the contacts book placed over
 * it on request once the contacts permission is granted. The fragments reach it through the
 * activity-scoped UserListSharedActionViewModel. It maps that model's actions to closing, going
 * back, opening the phone book, scanning a code, or handing the picks to
 * CreateDirectRoomViewModel. It shows a waiting view while the room is being made and an error
 * dialog if that fails. On NavigateToRoom it opens the room and finishes.
 */
package im.vector.app.features.createdirect

import app.userdirectory.hideWaitingView
import app.userdirectory.showWaitingView
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.core.FragmentArgs
import app.userdirectory.DirectoryNavigation
import app.userdirectory.DirectoryViewEvent
import app.userdirectory.UserListArgs
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.viewModel
import com.calbenex.app.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import im.vector.app.features.contactsbook.ContactsBookFragment
import im.vector.app.features.qrcode.QrCodeScannerActivity
import im.vector.app.features.userdirectory.UserListFragment
import im.vector.app.features.userdirectory.UserListSharedAction
import im.vector.app.features.userdirectory.UserListSharedActionViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/** Starts a chat: the user list to pick people (or the contacts book), then the chat with them opens. */
@AndroidEntryPoint
class CreateDirectRoomActivity : Hilt_CreateDirectRoomActivity() {

    private val viewModel: CreateDirectRoomViewModel by viewModel()

    /**
     * A refused permission leaves the user list as it is, with no message.
     */
    private val requestContactsPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) openPhoneBook()
    }

    /** The text of a scanned code goes to the view model, which opens the chat with the user it names. */
    private val qrCodeScanner = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val text = result.data?.getStringExtra(QrCodeScannerActivity.EXTRA_OUT_TEXT)
        // A cancelled scan, or a result without text, is dropped.
        if (result.resultCode == Activity.RESULT_OK && text != null) viewModel.handle(DirectoryViewEvent.DecodedQRCode(text))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this activity, so the fragments, which look it up through requireActivity(),
        // get this same instance.
        val sharedActionViewModel = ViewModelProvider(this)[UserListSharedActionViewModel::class.java]
        sharedActionViewModel.stream()
                .onEach { action ->
                    when (action) {
                        UserListSharedAction.Close -> finish()
                        // From the contacts book this pops back to the user list, which is kept on
                        // the back stack.
                        UserListSharedAction.GoBack -> onBackPressedDispatcher.onBackPressed()
                        is UserListSharedAction.OnMenuItemSubmitClick -> viewModel.handle(DirectoryViewEvent.PrepareRoomWithSelectedUsers(action.selections))
                        UserListSharedAction.OpenPhoneBook -> openPhoneBookWithPermission()
                        UserListSharedAction.ScanQrCode -> qrCodeScanner.launch(QrCodeScannerActivity.newIntent(this))
                    }
                }
                .launchIn(lifecycleScope)
        // Only on first creation; after recreation the fragment manager restores the fragments,
        // and replacing them again would drop their restored state.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                replace(
                        views.container.id,
                        UserListFragment::class.java,
                        FragmentArgs.toBundle(
                                UserListArgs(
                                        title = getString(R.string.create_direct_room_title),
                                        menuResId = R.menu.vector_create_direct_room,
                                        submitMenuItemId = R.id.action_create_direct_room
                                )
                        )
                )
            }
        }
        // Success needs no branch here, because the NavigateToRoom event below opens the room and
        // finishes.
        viewModel.onEach(CreateDirectRoomViewState::createAndInviteState) { state ->
            when (state) {
                is Loading -> showWaitingView(getString(R.string.creating_direct_room))
                is Fail -> {
                    hideWaitingView()
                    MaterialAlertDialogBuilder(this)
                            .setMessage(errorFormatter.toHumanReadable(state.error))
                            .setPositiveButton(android.R.string.ok, null)
                            .show()
                }
                else -> Unit
            }
        }
        viewModel.observeViewEvents { event ->
            when (event) {
                is DirectoryNavigation.NavigateToRoom -> {
                    navigator.openRoom(this, event.roomId)
                    finish()
                }
                DirectoryNavigation.CloseScreen -> finish()
                // Sent when a scanned code holds no user id.
                DirectoryNavigation.ShowNoRoomsFound -> MaterialAlertDialogBuilder(this)
                        .setMessage(R.string.user_search_nothing_found)
                        .setPositiveButton(android.R.string.ok, null)
                        .show()
                else -> Unit
            }
        }
    }

    /**
     * Asks only when the permission is not granted yet; the launcher's callback then opens the
     * phone book once it is allowed.
     */
    private fun openPhoneBookWithPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            openPhoneBook()
        } else {
            requestContactsPermission.launch(Manifest.permission.READ_CONTACTS)
        }
    }

    private fun openPhoneBook() {
        supportFragmentManager.commit {
            replace(views.container.id, ContactsBookFragment::class.java, null)
            // Added to the back stack, so going back returns to the user list.
            addToBackStack(null)
        }
    }

    companion object {
        fun getIntent(context: Context): Intent = Intent(context, CreateDirectRoomActivity::class.java)
    }
}
