/*
 * Hosts one TimelineFragment for the room named in its intent, and closes at once if the intent
 * has no TimelineArgs. newIntent stores the args under EXTRA_ROOM_DETAIL_ARGS, which onCreate
 * reads back.
 */
package im.vector.app.features.home.room.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.commit
import app.ui.binding.FrameContainerBinding
import com.airbnb.mvrx.Mavericks
import dagger.hilt.android.AndroidEntryPoint

/** The activity of a room: it shows the room's screen (its timeline and composer) for the room of its intent. */
@AndroidEntryPoint
class RoomDetailActivity : Hilt_RoomDetailActivity<FrameContainerBinding>() {

    override fun getBinding() = FrameContainerBinding.inflate(layoutInflater, null, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without args there is no room to show, so the activity finishes and returns before
        // touching any fragments.
        val args = timelineArgs() ?: run {
            finish()
            return
        }
        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the existing one, and replacing it again would lose its state.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                replace(views.fragmentContainer.id, TimelineFragment.newInstance(args))
            }
        }
    }

    /**
     * The single-argument getParcelableExtra is deprecated; the suppression keeps that call
     * without a warning.
     */
    @Suppress("DEPRECATION")
    private fun timelineArgs(): TimelineArgs? = intent.getParcelableExtra(EXTRA_ROOM_DETAIL_ARGS)

    companion object {
        const val EXTRA_ROOM_DETAIL_ARGS = "EXTRA_ROOM_DETAIL_ARGS"

        fun newIntent(context: Context, timelineArgs: TimelineArgs): Intent =
                Intent(context, RoomDetailActivity::class.java).putExtra(EXTRA_ROOM_DETAIL_ARGS, timelineArgs)
    }
}
