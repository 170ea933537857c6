/*
 * Hosts the invites screen: a toolbar titled with the invites title, whose back arrow acts as the
 * back button, above a container into which InvitesFragment is placed.
 */
package im.vector.app.features.home.room.list.home.invites

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.commit
import app.ui.binding.ToolbarContainerBinding
import com.calbenex.app.R
import dagger.hilt.android.AndroidEntryPoint

/** The invites of the user (from the new layout's room list). */
@AndroidEntryPoint
class InvitesActivity : Hilt_InvitesActivity<ToolbarContainerBinding>() {

    override fun getBinding() = ToolbarContainerBinding.inflate(layoutInflater, null, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        views.toolbar.setTitle(R.string.home_invites_title)
        views.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // The fragment is added on the first creation only; after a recreation the fragment
        // manager restores the one already there.
        if (isFirstCreation()) {
            supportFragmentManager.commit {
                replace(views.fragmentContainerView.id, InvitesFragment::class.java, null)
            }
        }
    }

    companion object {
        fun getIntent(context: Context): Intent = Intent(context, InvitesActivity::class.java)
    }
}
