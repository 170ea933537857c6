/*
 * Hosts the space preview fragment and finishes when any screen sharing its action view model
 * sends DismissAction. The fragment receives the activity's intent extras as its arguments, so the
 * SpacePreviewArgs put in by newIntent reach it.
 */
package im.vector.app.features.spaces

import android.content.Context
import android.content.Intent
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.ui.binding.FrameContainerBinding
import com.airbnb.mvrx.Mavericks
import dagger.hilt.android.AndroidEntryPoint
import im.vector.app.features.spaces.preview.SpacePreviewArgs
import im.vector.app.features.spaces.preview.SpacePreviewFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/** Shows a space before the user joins it; closes once the user joined or declined. */
@AndroidEntryPoint
class SpacePreviewActivity : Hilt_SpacePreviewActivity<FrameContainerBinding>() {

    private lateinit var sharedActionViewModel: SpacePreviewSharedActionViewModel

    override fun getBinding() = FrameContainerBinding.inflate(layoutInflater, null, false)

    override fun initUiAndData() {
        // Scoped to this activity, so a fragment that asks the activity for it shares this same
        // instance and stream.
        sharedActionViewModel = ViewModelProvider(this)[SpacePreviewSharedActionViewModel::class.java]
        // Collected in the activity's lifecycle scope, so collection stops when the activity is
        // destroyed.
        sharedActionViewModel.stream()
                .onEach { action ->
                    when (action) {
                        SpacePreviewSharedAction.DismissAction -> finish()
                    }
                }
                .launchIn(lifecycleScope)
        // Only on first creation: after a recreation the fragment manager restores the fragment
        // itself, and replacing it again would build a fresh one and lose its state.
        if (isFirstCreation()) {
            supportFragmentManager.commit {
                replace(views.fragmentContainer.id, SpacePreviewFragment::class.java, intent.extras)
            }
        }
    }

    companion object {
        /**
         * The argument goes under Mavericks.KEY_ARG, the key Mavericks reads view model arguments
         * from.
         */
        fun newIntent(context: Context, spaceIdOrAlias: String): Intent =
                Intent(context, SpacePreviewActivity::class.java).putExtra(Mavericks.KEY_ARG, SpacePreviewArgs(spaceIdOrAlias))
    }
}
