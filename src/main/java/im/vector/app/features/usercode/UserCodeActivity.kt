/*
 * Shows one user's code screen under a toolbar. newIntent packs a user id and a string resource id
 * for the title into the intent. initUiAndData reads them back: the title goes to the toolbar, and
 * the user id goes to a new ShowUserCodeFragment placed in the container.
 */
package im.vector.app.features.usercode

import android.content.Context
import android.content.Intent
import androidx.fragment.app.commit
import app.ui.binding.ToolbarContainerBinding

/** Shows the code of a user ([ShowUserCodeFragment]), under a toolbar titled by the caller. */
class UserCodeActivity : Hilt_UserCodeActivity<ToolbarContainerBinding>() {

    /**
     * Inflates without a parent and without attaching, so the base activity decides where the root
     * view goes.
     */
    override fun getBinding() = ToolbarContainerBinding.inflate(layoutInflater, null, false)

    override fun initUiAndData() {
        setupToolbar(views.toolbar)
                .setTitle(getString(intent.getIntExtra(EXTRA_TITLE_RES, 0)))
                .allowBack()
        // After recreation the FragmentManager restores the earlier fragment, so a new one is only
        // added when the container is empty.
        if (supportFragmentManager.findFragmentById(views.fragmentContainerView.id) == null) {
            supportFragmentManager.commit {
                // A missing user id extra becomes an empty string rather than null.
                replace(views.fragmentContainerView.id, ShowUserCodeFragment.newInstance(intent.getStringExtra(EXTRA_USER_ID).orEmpty()))
            }
        }
    }

    /**
     * The extra keys are private, so newIntent is the only way to fill them.
     */
    companion object {
        private const val EXTRA_USER_ID = "EXTRA_USER_ID"
        private const val EXTRA_TITLE_RES = "EXTRA_TITLE_RES"

        fun newIntent(context: Context, userId: String, titleRes: Int) =
                Intent(context, UserCodeActivity::class.java)
                        .putExtra(EXTRA_USER_ID, userId)
                        .putExtra(EXTRA_TITLE_RES, titleRes)
    }
}
