/*
 * Hosts the room profile and the screens it opens in one container. The profile posts navigation
 * requests to a shared action view model scoped to this activity. This activity listens and swaps
 * in the matching screen, passing the same intent extras so that each screen receives the room's
 * args. newIntent packs the room id under the Mavericks key, where the view models read their
 * arguments.
 */
package im.vector.app.features.roomprofile

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.ui.binding.FrameContainerBinding
import com.airbnb.mvrx.Mavericks
import dagger.hilt.android.AndroidEntryPoint
import im.vector.app.features.roomprofile.alias.RoomAliasFragment
import im.vector.app.features.roomprofile.notifications.RoomNotificationSettingsFragment
import im.vector.app.features.roomprofile.permissions.RoomPermissionsFragment
import im.vector.app.features.roomprofile.settings.RoomSettingsFragment
import im.vector.app.features.roomprofile.uploads.RoomUploadsFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The profile of a room the user is in; the view model takes the room from the intent's [RoomProfileArgs].
 * The profile's rows open the room's settings, addresses, permissions, notifications and files over it, each on the back stack.
 */
@AndroidEntryPoint
class RoomProfileActivity : Hilt_RoomProfileActivity<FrameContainerBinding>() {

    override fun getBinding() = FrameContainerBinding.inflate(layoutInflater, null, false)

    override fun initUiAndData() {
        // On recreation the fragment manager restores the shown fragments, so the profile is added
        // only the first time.
        if (isFirstCreation()) {
            supportFragmentManager.commit {
                replace(views.fragmentContainer.id, RoomProfileFragment::class.java, intent.extras)
            }
        }
        // The stream is collected in lifecycleScope, so listening stops when the activity is
        // destroyed and starts again on each creation.
        ViewModelProvider(this)[RoomProfileSharedActionViewModel::class.java].stream()
                .onEach { action ->
                    when (action) {
                        RoomProfileSharedAction.OpenRoomSettings -> open(RoomSettingsFragment::class.java)
                        RoomProfileSharedAction.OpenRoomAliasesSettings -> open(RoomAliasFragment::class.java)
                        RoomProfileSharedAction.OpenRoomPermissionsSettings -> open(RoomPermissionsFragment::class.java)
                        RoomProfileSharedAction.OpenRoomUploads -> open(RoomUploadsFragment::class.java)
                        RoomProfileSharedAction.OpenRoomNotificationSettings -> open(RoomNotificationSettingsFragment::class.java)
                    }
                }
                .launchIn(lifecycleScope)
    }

    /**
     * Each screen replaces the one shown and goes on the back stack, so Back returns to the
     * profile.
     */
    private fun open(fragment: Class<out Fragment>) = supportFragmentManager.commit {
        replace(views.fragmentContainer.id, fragment, intent.extras)
        addToBackStack(null)
    }

    companion object {
        /**
         * The profile's view model state reads these args through its RoomProfileArgs constructor.
         */
        fun newIntent(context: Context, roomId: String): Intent =
                Intent(context, RoomProfileActivity::class.java).putExtra(Mavericks.KEY_ARG, RoomProfileArgs(roomId))
    }
}
