package im.vector.app.features.signout.soft

import android.content.Context
import android.content.Intent
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.viewModel
import dagger.hilt.android.AndroidEntryPoint
import im.vector.app.features.home.HomeActivity
import im.vector.app.features.signout.hard.SignedOutActivity
import kotlinx.coroutines.launch

/**
 * The homeserver revoked the session's token but the user's data is still here: this screen signs
 * in again on the same device, or clears the data.
 */
@AndroidEntryPoint
class SoftLogoutActivity : Hilt_SoftLogoutActivity() {

    private val softLogoutViewModel: SoftLogoutViewModel by viewModel()

    override fun addFirstFragment() {
        supportFragmentManager.commit { replace(containerId, SoftLogoutFragment::class.java, null) }
    }

    override fun initUiAndData() {
        super.initUiAndData()
        softLogoutViewModel.observeViewEvents {
            when (it) {
                SoftLogoutViewEvents.SignedInAgain -> {
                    startActivity(HomeActivity.newIntent(this, firstStartMainActivity = false))
                    finish()
                }
                SoftLogoutViewEvents.ClearData -> clearData()
                is SoftLogoutViewEvents.Failure -> Unit
            }
        }
    }

    private fun clearData() {
        val session = activeSessionHolder.getSafeActiveSession()
        lifecycleScope.launch {
            // The token is already revoked: the session is forgotten here without asking the homeserver.
            runCatching { session?.signOut(signOutFromHomeserver = false) }
            activeSessionHolder.clearActiveSession()
            startActivity(SignedOutActivity.newIntent(this@SoftLogoutActivity))
            finish()
        }
    }

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, SoftLogoutActivity::class.java)
    }
}
