package im.vector.app.features.roommemberprofile

import android.content.Context
import android.content.Intent
import androidx.fragment.app.commit
import app.ui.binding.FrameContainerBinding
import com.airbnb.mvrx.Mavericks
import dagger.hilt.android.AndroidEntryPoint

/** The profile of a user, as a member of a room or on its own; the view model takes them from the intent's [RoomMemberProfileArgs]. */
@AndroidEntryPoint
class RoomMemberProfileActivity : Hilt_RoomMemberProfileActivity<FrameContainerBinding>() {

    override fun getBinding() = FrameContainerBinding.inflate(layoutInflater, null, false)

    override fun initUiAndData() {
        if (isFirstCreation()) {
            supportFragmentManager.commit {
                replace(views.fragmentContainer.id, RoomMemberProfileFragment::class.java, intent.extras)
            }
        }
    }

    companion object {
        fun newIntent(context: Context, args: RoomMemberProfileArgs): Intent =
                Intent(context, RoomMemberProfileActivity::class.java).putExtra(Mavericks.KEY_ARG, args)
    }
}
