/*
 * Hosts SpaceLeaveAdvancedFragment in a single container and is started through newIntent with the
 * space id.
 */
package im.vector.app.features.spaces.leave

import android.content.Context
import android.content.Intent
import androidx.fragment.app.commit
import app.ui.binding.FrameContainerBinding
import com.airbnb.mvrx.Mavericks
import dagger.hilt.android.AndroidEntryPoint

/** Leaves the space of the intent's [SpaceLeaveAdvancedArgs], with the rooms of it that the user picks. */
@AndroidEntryPoint
class SpaceLeaveAdvancedActivity : Hilt_SpaceLeaveAdvancedActivity<FrameContainerBinding>() {

    override fun getBinding() = FrameContainerBinding.inflate(layoutInflater, null, false)

    override fun initUiAndData() {
        // The fragment is added only on first creation: after a recreation the fragment manager
        // restores it, and adding it again would stack a second one.
        if (isFirstCreation()) {
            supportFragmentManager.commit {
                replace(views.fragmentContainer.id, SpaceLeaveAdvancedFragment::class.java, intent.extras)
            }
        }
    }

    companion object {
        /**
         * Mavericks.KEY_ARG is where the fragment's activityViewModel looks for the args that
         * build the first state.
         */
        fun newIntent(context: Context, spaceId: String): Intent =
                Intent(context, SpaceLeaveAdvancedActivity::class.java).putExtra(Mavericks.KEY_ARG, SpaceLeaveAdvancedArgs(spaceId))
    }
}
