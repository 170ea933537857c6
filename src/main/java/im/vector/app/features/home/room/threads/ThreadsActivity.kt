/*
 * Starts a room's thread list. newIntent stores ThreadListArgs under Mavericks.KEY_ARG, and
 * onCreate reads them back. The fragment then receives them in its arguments under the same key,
 * where fragmentViewModel builds its initial state from them.
 */
package im.vector.app.features.home.room.threads

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.commit
import app.ui.binding.FrameContainerBinding
import com.airbnb.mvrx.Mavericks
import dagger.hilt.android.AndroidEntryPoint
import im.vector.app.features.home.room.threads.list.views.ThreadListArgs
import im.vector.app.features.home.room.threads.list.views.ThreadListFragment

/** The threads of a room: it shows the room's thread list for the room of its intent. */
@AndroidEntryPoint
class ThreadsActivity : Hilt_ThreadsActivity<FrameContainerBinding>() {

    override fun getBinding() = FrameContainerBinding.inflate(layoutInflater, null, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        val args: ThreadListArgs = intent.getParcelableExtra(Mavericks.KEY_ARG) ?: run {
            finish()
            return
        }
        // On recreation the fragment manager restores the fragment, so it is added only on a fresh
        // start.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                replace(views.fragmentContainer.id, ThreadListFragment::class.java, Bundle().apply { putParcelable(Mavericks.KEY_ARG, args) })
            }
        }
    }

    companion object {
        fun newIntent(context: Context, roomId: String, displayName: String?): Intent =
                Intent(context, ThreadsActivity::class.java).putExtra(Mavericks.KEY_ARG, ThreadListArgs(roomId, displayName))
    }
}
