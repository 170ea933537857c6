/*
 * Hosts RoomPreviewNoPreviewFragment and passes the intent's extras on as its arguments, so the
 * RoomPreviewData that newIntent stores under Mavericks.KEY_ARG becomes the preview view model's
 * initial state.
 */
package im.vector.app.features.roomdirectory.roompreview

import android.content.Context
import android.content.Intent
import androidx.fragment.app.commit
import app.ui.binding.FrameContainerBinding
import com.airbnb.mvrx.Mavericks
import dagger.hilt.android.AndroidEntryPoint

/** Shows a room before the user joins it; the view model takes the room from the intent's [RoomPreviewData]. */
@AndroidEntryPoint
class RoomPreviewActivity : Hilt_RoomPreviewActivity<FrameContainerBinding>() {

    override fun getBinding() = FrameContainerBinding.inflate(layoutInflater, null, false)

    override fun initUiAndData() {
        // Only on first creation: after a recreation the fragment manager restores the fragment,
        // and replacing it would throw the restored one away.
        if (isFirstCreation()) {
            supportFragmentManager.commit {
                replace(views.fragmentContainer.id, RoomPreviewNoPreviewFragment::class.java, intent.extras)
            }
        }
    }

    companion object {
        fun newIntent(context: Context, roomPreviewData: RoomPreviewData): Intent =
                Intent(context, RoomPreviewActivity::class.java).putExtra(Mavericks.KEY_ARG, roomPreviewData)
    }
}
