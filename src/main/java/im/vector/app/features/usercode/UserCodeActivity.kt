package im.vector.app.features.usercode

import android.content.Context
import android.content.Intent
import android.widget.TextView
import app.ui.binding.ToolbarContainerBinding

/**
 * Shows the code of a user (its id), under a toolbar titled by the caller. The project has no QR
 * encoder, so the id is shown as text.
 */
class UserCodeActivity : Hilt_UserCodeActivity<ToolbarContainerBinding>() {

    override fun getBinding() = ToolbarContainerBinding.inflate(layoutInflater, null, false)

    override fun initUiAndData() {
        setupToolbar(views.toolbar)
                .setTitle(getString(intent.getIntExtra(EXTRA_TITLE_RES, 0)))
                .allowBack()
        val userCode = TextView(this)
        userCode.setTextIsSelectable(true)
        userCode.text = intent.getStringExtra(EXTRA_USER_ID)
        views.fragmentContainerView.addView(userCode)
    }

    companion object {
        private const val EXTRA_USER_ID = "EXTRA_USER_ID"
        private const val EXTRA_TITLE_RES = "EXTRA_TITLE_RES"

        fun newIntent(context: Context, userId: String, titleRes: Int) =
                Intent(context, UserCodeActivity::class.java)
                        .putExtra(EXTRA_USER_ID, userId)
                        .putExtra(EXTRA_TITLE_RES, titleRes)
    }
}
