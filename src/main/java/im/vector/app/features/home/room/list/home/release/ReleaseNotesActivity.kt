/*
 * Hosts the release-notes fragment inside a frame container; newIntent builds the plain explicit
 * intent that starts it, with no extras.
 */
package im.vector.app.features.home.room.list.home.release

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.commit
import app.ui.binding.FrameContainerBinding
import dagger.hilt.android.AndroidEntryPoint

/** The release notes of the new layout, shown once from the home. */
@AndroidEntryPoint
class ReleaseNotesActivity : Hilt_ReleaseNotesActivity<FrameContainerBinding>() {

    override fun getBinding() = FrameContainerBinding.inflate(layoutInflater, null, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is added only when isFirstCreation() holds; on recreation the fragment
        // manager brings back its own copy, and replacing again would swap it for a fresh
        // instance.
        if (isFirstCreation()) {
            supportFragmentManager.commit {
                replace(views.fragmentContainer.id, ReleaseNotesFragment::class.java, null)
            }
        }
    }

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, ReleaseNotesActivity::class.java)
    }
}
