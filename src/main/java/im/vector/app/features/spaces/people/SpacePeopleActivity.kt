/*
 * Hosts the space people screen in one container and turns the shared actions its screens post
 * into navigation. On first creation it adds SpacePeopleFragment with the intent's extras, so the
 * fragment's arguments carry the SpacePreviewArgs that newIntent stored under Mavericks.KEY_ARG.
 * It then collects the shared action stream for as long as its lifecycle scope lasts, and either
 * opens a room and finishes or just finishes.
 */
package im.vector.app.features.spaces.people

import android.content.Context
import android.content.Intent
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.ui.binding.FrameContainerBinding
import com.airbnb.mvrx.Mavericks
import dagger.hilt.android.AndroidEntryPoint
import im.vector.app.features.spaces.preview.SpacePreviewArgs
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/** The people of the space of the intent's [SpacePreviewArgs]; it opens the room that its screen asks for. */
@AndroidEntryPoint
class SpacePeopleActivity : Hilt_SpacePeopleActivity<FrameContainerBinding>() {

    override fun getBinding() = FrameContainerBinding.inflate(layoutInflater, null, false)

    override fun initUiAndData() {
        // Only on first creation: after a recreation the fragment manager restores the fragment,
        // and replacing it would swap in a fresh instance.
        if (isFirstCreation()) {
            supportFragmentManager.commit {
                replace(views.fragmentContainer.id, SpacePeopleFragment::class.java, intent.extras)
            }
        }
        // ViewModelProvider(this) returns the same instance the fragment gets through
        // requireActivity(), so the fragment's posts arrive here.
        ViewModelProvider(this)[SpacePeopleSharedActionViewModel::class.java].stream()
                .onEach { action ->
                    when (action) {
                        is SpacePeopleSharedAction.NavigateToRoom -> {
                            navigator.openRoom(this, action.roomId)
                            finish()
                        }
                        SpacePeopleSharedAction.Dismiss -> finish()
                        SpacePeopleSharedAction.ShowModalLoading, SpacePeopleSharedAction.HideModalLoading -> Unit
                    }
                }
                .launchIn(lifecycleScope)
    }

    companion object {
        fun newIntent(context: Context, spaceId: String): Intent =
                Intent(context, SpacePeopleActivity::class.java).putExtra(Mavericks.KEY_ARG, SpacePreviewArgs(spaceId))
    }
}
