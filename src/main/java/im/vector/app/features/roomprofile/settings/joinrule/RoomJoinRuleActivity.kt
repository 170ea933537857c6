/*
 * Hosts RoomJoinRuleFragment for one room, whose id arrives in the intent built by newIntent.
 */
package im.vector.app.features.roomprofile.settings.joinrule

import android.content.Context
import android.content.Intent
import androidx.fragment.app.commit
import app.ui.binding.FrameContainerBinding
import com.airbnb.mvrx.Mavericks
import dagger.hilt.android.AndroidEntryPoint
import im.vector.app.features.roomprofile.RoomProfileArgs

/** Who can join a room, with the spaces whose members can; its screens share the activity's view model. */
@AndroidEntryPoint
class RoomJoinRuleActivity : Hilt_RoomJoinRuleActivity<FrameContainerBinding>() {

    override fun getBinding() = FrameContainerBinding.inflate(layoutInflater, null, false)

    override fun initUiAndData() {
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second one.
        if (isFirstCreation()) {
            supportFragmentManager.commit {
                // The intent extras become the fragment's arguments, so the RoomProfileArgs under
                // KEY_ARG reach it.
                replace(views.fragmentContainer.id, RoomJoinRuleFragment::class.java, intent.extras)
            }
        }
    }

    companion object {
        fun newIntent(context: Context, roomId: String): Intent =
                Intent(context, RoomJoinRuleActivity::class.java).putExtra(Mavericks.KEY_ARG, RoomProfileArgs(roomId))
    }
}
