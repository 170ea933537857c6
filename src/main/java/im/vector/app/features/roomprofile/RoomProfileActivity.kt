package im.vector.app.features.roomprofile

import android.content.Context
import android.content.Intent
import androidx.fragment.app.commit
import app.ui.binding.FrameContainerBinding
import com.airbnb.mvrx.Mavericks
import dagger.hilt.android.AndroidEntryPoint

/** The profile of a room the user is in; the view model takes the room from the intent's [RoomProfileArgs]. */
@AndroidEntryPoint
class RoomProfileActivity : Hilt_RoomProfileActivity<FrameContainerBinding>() {

    override fun getBinding() = FrameContainerBinding.inflate(layoutInflater, null, false)

    override fun initUiAndData() {
        if (isFirstCreation()) {
            supportFragmentManager.commit {
                replace(views.fragmentContainer.id, RoomProfileFragment::class.java, intent.extras)
            }
        }
    }

    companion object {
        fun newIntent(context: Context, roomId: String): Intent =
                Intent(context, RoomProfileActivity::class.java).putExtra(Mavericks.KEY_ARG, RoomProfileArgs(roomId))
    }
}
