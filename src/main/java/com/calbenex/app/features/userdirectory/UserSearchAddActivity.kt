/*
 * Hosts UserListFragment and turns its actions and the view model's results into navigation. The
 * fragment reports through the shared UserListSharedActionViewModel stream and the QR scanner
 * returns through an activity result; both feed DirectoryViewEvent actions to
 * UserSearchAddViewModel. While a chat is being created, createAndInviteState drives a waiting
 * view or an error dialog. The DirectoryNavigation events open a room, the room creation screen or
 * a dialog, and most of them close this activity afterwards.
 */
package com.calbenex.app.features.userdirectory

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.core.FragmentArgs
import app.userdirectory.DirectoryNavigation
import app.userdirectory.DirectoryViewEvent
import app.userdirectory.HiltInjectedActivity
import app.userdirectory.UserListArgs
import app.userdirectory.hideWaitingView
import app.userdirectory.showWaitingView
import app.userdirectory.UserSearchAddViewState
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.viewModel
import com.airbnb.mvrx.withState
import com.calbenex.app.R
import com.calbenex.app.features.userdirectory.addfriends.UserSearchEnum
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import im.vector.app.features.qrcode.QrCodeScannerActivity
import im.vector.app.features.roomdirectory.createroom.CreateRoomActivity
import im.vector.app.features.userdirectory.PendingSelection
import im.vector.app.features.userdirectory.UserListFragment
import im.vector.app.features.userdirectory.UserListSharedAction
import im.vector.app.features.userdirectory.UserListSharedActionViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import resources.StringProvider

/**
 * Finds people (from the contacts page, "add friends"): a user picked gets a direct chat; for a new
 * room, the users picked go to the room creation.
 */
class UserSearchAddActivity : HiltInjectedActivity() {

    lateinit var stringProvider: StringProvider

    private val viewModel: UserSearchAddViewModel by viewModel()

    /** The text of a scanned code goes to the view model, which starts the chat with the user it names. */
    private val qrCodeScanner = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val text = result.data?.getStringExtra(QrCodeScannerActivity.EXTRA_OUT_TEXT)
        // A scan needs both a RESULT_OK code and a text; a cancelled scan, or one without text, is
        // dropped.
        if (result.resultCode == Activity.RESULT_OK && text != null) viewModel.handle(DirectoryViewEvent.DecodedQRCode(text))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Taken from this activity's ViewModelProvider, so this is the activity-scoped instance;
        // its stream is collected in lifecycleScope and stops when the activity is destroyed.
        ViewModelProvider(this)[UserListSharedActionViewModel::class.java].stream()
                .onEach { action ->
                    when (action) {
                        UserListSharedAction.Close -> finish()
                        // GoBack goes through the back dispatcher, so any enabled back callback
                        // runs before the default handling.
                        UserListSharedAction.GoBack -> onBackPressedDispatcher.onBackPressed()
                        is UserListSharedAction.OnMenuItemSubmitClick -> viewModel.handle(DirectoryViewEvent.PrepareRoomWithSelectedUsers(action.selections))
                        UserListSharedAction.OpenPhoneBook -> Unit
                        UserListSharedAction.ScanQrCode -> qrCodeScanner.launch(QrCodeScannerActivity.newIntent(this))
                    }
                }
                .launchIn(lifecycleScope)
        // Runs only on first creation: after a recreation the fragment manager restores the list
        // fragment, and the scanner is not launched a second time.
        if (savedInstanceState == null) {
            // Without arguments in the intent, the defaults of UserListArgs apply, and their type
            // then decides whether the scanner opens at once.
            val args: UserListArgs = intent.getParcelableExtra(Mavericks.KEY_ARG) ?: UserListArgs()
            supportFragmentManager.commit {
                replace(views.container.id, UserListFragment::class.java, FragmentArgs.toBundle(args))
            }
            // The QRCODE_SCANNER type opens the scanner right away over the list; its result comes
            // back through qrCodeScanner.
            if (args.addFragmentType == UserSearchEnum.QRCODE_SCANNER) qrCodeScanner.launch(QrCodeScannerActivity.newIntent(this))
        }
        // Loading shows the waiting view with the creating-direct-room text. A failure hides it
        // and shows the error in readable form. Success needs nothing here, because the
        // NavigateToRoom event that follows opens the room and finishes the activity.
        viewModel.onEach(UserSearchAddViewState::createAndInviteState) { state ->
            when (state) {
                is Loading -> showWaitingView(stringProvider.getString(R.string.creating_direct_room))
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
        // A scanned user arrives as QrCodeScannerResult and is sent back to the view model as
        // StartChattingWithUser; when that succeeds, the result returns as NavigateToRoom.
        viewModel.observeViewEvents { event ->
            when (event) {
                is DirectoryNavigation.NavigateToRoom -> {
                    navigator.openRoom(this, event.roomId)
                    finish()
                }
                is DirectoryNavigation.NavigateCreateRoom -> {
                    navigator.openRoom(this, event.roomId)
                    finish()
                }
                DirectoryNavigation.OpenCreateRoom -> {
                    // The view model stores the pending selections just before it posts this
                    // event. Only user selections give ids, and mapNotNull drops any other kind.
                    val invitedUserIds = withState(viewModel) { state -> state.pendingSelections.mapNotNull { (it as? PendingSelection.UserPendingSelection)?.user?.userId } }
                    startActivity(CreateRoomActivity.getIntent(this, invitedUserIds = invitedUserIds))
                    finish()
                }
                is DirectoryNavigation.QrCodeScannerResult -> viewModel.handle(DirectoryViewEvent.StartChattingWithUser(event.matrixItem))
                // Posted when the scanned text holds no valid user id; the dialog appears and the
                // activity stays open.
                DirectoryNavigation.ShowNoRoomsFound -> MaterialAlertDialogBuilder(this)
                        .setMessage(R.string.user_search_nothing_found)
                        .setPositiveButton(android.R.string.ok, null)
                        .show()
                DirectoryNavigation.ShowUserQrCode -> Unit
                DirectoryNavigation.CloseScreen -> finish()
            }
        }
    }

    companion object {
        /**
         * Each UserSearchEnum value gets its own args. ADD_FRIENDS uses single selection and has
         * no menu. The other types carry the create-direct-room menu with its submit item, and
         * CREATE_ROOM differs from them only by its title. None shows the contact book action. The
         * type is kept in the args so that onCreate can branch on it.
         */
        fun getIntent(context: Context, type: UserSearchEnum): Intent {
            val args = when (type) {
                UserSearchEnum.ADD_FRIENDS -> UserListArgs(
                        addFragmentType = type,
                        title = context.getString(R.string.contacts_add_friends),
                        singleSelection = true,
                        showContactBookAction = false
                )
                UserSearchEnum.CREATE_ROOM -> UserListArgs(
                        addFragmentType = type,
                        title = context.getString(R.string.new_chat_create_room),
                        menuResId = R.menu.vector_create_direct_room,
                        submitMenuItemId = R.id.action_create_direct_room,
                        showContactBookAction = false
                )
                UserSearchEnum.USER_LIST,
                UserSearchEnum.QRCODE_SCANNER -> UserListArgs(
                        addFragmentType = type,
                        title = context.getString(R.string.create_direct_room_title),
                        menuResId = R.menu.vector_create_direct_room,
                        submitMenuItemId = R.id.action_create_direct_room,
                        showContactBookAction = false
                )
            }
            // The args travel under Mavericks.KEY_ARG, the same key that onCreate reads them from.
            return Intent(context, UserSearchAddActivity::class.java).putExtra(Mavericks.KEY_ARG, args)
        }
    }
}
