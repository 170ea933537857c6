/*
 * Hosts the create-room screen. Its intent carries a CreateRoomArgs under Mavericks.KEY_ARG, and
 * those extras are passed unchanged as CreateRoomFragment's arguments, where the view model builds
 * its first state from them.
 */
package im.vector.app.features.roomdirectory.createroom

import android.content.Context
import android.content.Intent
import androidx.fragment.app.commit
import app.ui.binding.FrameContainerBinding
import com.airbnb.mvrx.Mavericks
import dagger.hilt.android.AndroidEntryPoint

/** Creates a room (or a space in a space) from the [CreateRoomArgs] of its intent. */
@AndroidEntryPoint
class CreateRoomActivity : Hilt_CreateRoomActivity<FrameContainerBinding>() {

    override fun getBinding() = FrameContainerBinding.inflate(layoutInflater, null, false)

    override fun initUiAndData() {
        // Only the first creation adds the fragment; after a recreation the fragment manager
        // restores the one it had.
        if (isFirstCreation()) {
            supportFragmentManager.commit {
                replace(views.fragmentContainer.id, CreateRoomFragment::class.java, intent.extras)
            }
        }
    }

    companion object {
        /**
         * Every parameter has a default, so getIntent(context) opens an empty form for a plain
         * room with no parent and no invitees.
         */
        fun getIntent(context: Context, initialName: String = "", parentSpaceId: String? = null, isSpace: Boolean = false, invitedUserIds: List<String> = emptyList()): Intent =
                Intent(context, CreateRoomActivity::class.java).putExtra(Mavericks.KEY_ARG, CreateRoomArgs(initialName, parentSpaceId, isSpace, invitedUserIds))
    }
}
