/*
 * Hosts the room developer tools and swaps one container between three screens as the display mode
 * of the shared view model changes. Each state goes to render, which picks the fragment class.
 * Back presses and the one-off view events (dismiss, alert dialog, toast) pass through the same
 * view model, so every screen reads and changes a single state.
 */
package im.vector.app.features.devtools

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.viewModel
import dagger.hilt.android.AndroidEntryPoint
import im.vector.app.features.roomprofile.RoomProfileArgs

/** The developer tools of a room; its screens share the activity's view model, which picks the screen shown. */
@AndroidEntryPoint
class RoomDevToolActivity : Hilt_RoomDevToolActivity() {

    private val viewModel: RoomDevToolViewModel by viewModel()

    override fun initUiAndData() {
        viewModel.onEach { render(it) }
        // This callback is enabled from the start, so it takes every back press. The view model
        // then decides whether to step back within the tools or to post Dismiss, which finishes
        // the activity.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = viewModel.handle(RoomDevToolAction.OnBackPressed)
        })
        viewModel.observeViewEvents {
            when (it) {
                RoomDevToolViewEvents.Dismiss -> finish()
                is RoomDevToolViewEvents.ShowAlertMessage -> AlertDialog.Builder(this).setMessage(it.message).setPositiveButton(android.R.string.ok, null).show()
                is RoomDevToolViewEvents.ShowSnackMessage -> Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun render(state: RoomDevToolViewState) {
        val screen: Class<out Fragment> = when (state.displayMode) {
            RoomDevToolViewState.Mode.Root -> RoomDevToolFragment::class.java
            RoomDevToolViewState.Mode.StateEventList -> RoomDevToolStateEventListFragment::class.java
            is RoomDevToolViewState.Mode.SendEventForm -> RoomDevToolSendFormFragment::class.java
        }
        // Replacing only when the class differs keeps the current fragment through state changes
        // that leave the screen alone, such as each keystroke in the form updating the draft.
        // SendEventForm(true) and SendEventForm(false) map to the same class.
        if (supportFragmentManager.findFragmentById(views.container.id)?.javaClass != screen) {
            supportFragmentManager.commit { replace(views.container.id, screen, null) }
        }
    }

    companion object {
        /**
         * The room id goes in RoomProfileArgs under the Mavericks argument key, and the view
         * state's args constructor builds the initial state from it.
         */
        fun intent(context: Context, roomId: String): Intent =
                Intent(context, RoomDevToolActivity::class.java).putExtra(Mavericks.KEY_ARG, RoomProfileArgs(roomId))
    }
}
