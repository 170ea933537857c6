/*
 * Shows the room directory of one space in a bare frame: newIntent stores SpaceDirectoryArgs for
 * the space id under Mavericks.KEY_ARG, and initUiAndData passes those extras to
 * SpaceDirectoryFragment.
 */
package im.vector.app.features.spaces

import android.content.Context
import android.content.Intent
import androidx.fragment.app.commit
import app.ui.binding.FrameContainerBinding
import com.airbnb.mvrx.Mavericks
import dagger.hilt.android.AndroidEntryPoint
import im.vector.app.features.spaces.explore.SpaceDirectoryArgs
import im.vector.app.features.spaces.explore.SpaceDirectoryFragment

/** Explores the rooms of a space, to join or open them. */
@AndroidEntryPoint
class SpaceExploreActivity : Hilt_SpaceExploreActivity<FrameContainerBinding>() {

    /**
     * Inflated without a parent, giving the frame whose fragmentContainer holds the directory.
     */
    override fun getBinding() = FrameContainerBinding.inflate(layoutInflater, null, false)

    override fun initUiAndData() {
        // Skipped after recreation, when the fragment manager has already restored the fragment.
        if (isFirstCreation()) {
            supportFragmentManager.commit {
                replace(views.fragmentContainer.id, SpaceDirectoryFragment::class.java, intent.extras)
            }
        }
    }

    companion object {
        fun newIntent(context: Context, spaceId: String): Intent =
                Intent(context, SpaceExploreActivity::class.java).putExtra(Mavericks.KEY_ARG, SpaceDirectoryArgs(spaceId))
    }
}
