/*
 * Hosts the QR code login screen. When its view model reports a successful sign-in, it opens the
 * home screen and closes itself.
 */
package im.vector.app.features.login.qr

import android.content.Context
import android.content.Intent
import androidx.fragment.app.commit
import com.airbnb.mvrx.viewModel
import dagger.hilt.android.AndroidEntryPoint
import im.vector.app.features.home.HomeActivity

/** Signs in on this device by scanning the QR code that a signed-in device shows. */
@AndroidEntryPoint
class QrCodeLoginActivity : Hilt_QrCodeLoginActivity() {

    private val viewModel: QrCodeLoginViewModel by viewModel()

    override fun initUiAndData() {
        viewModel.observeViewEvents {
            when (it) {
                QrCodeLoginViewEvents.NavigateToHomeScreen -> {
                    startActivity(HomeActivity.newIntent(this, firstStartMainActivity = false))
                    finish()
                }
            }
        }
        // The fragment is added only on first creation; after recreation the fragment manager
        // restores the one already there.
        if (isFirstCreation()) {
            supportFragmentManager.commit { replace(views.fragmentContainer.id, QrCodeLoginFragment::class.java, null) }
        }
    }

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, QrCodeLoginActivity::class.java)
    }
}
