/*
 * newIntent packs the session id into SessionDetailsArgs under Mavericks.KEY_ARG. initUiAndData
 * then hands the same parcelable on to the fragment as its arguments, where fragmentViewModel
 * looks for it.
 */
package im.vector.app.features.settings.devices.v2.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.commit
import com.airbnb.mvrx.Mavericks

/** Shows [SessionDetailsFragment] for the session its [SessionDetailsArgs] name. */
class SessionDetailsActivity : Hilt_SessionDetailsActivity() {

    override fun initUiAndData() {
        // The fragment is added only on first creation; a re-created activity keeps the fragment
        // the fragment manager restored.
        if (isFirstCreation()) {
            val args = Bundle().apply { putParcelable(Mavericks.KEY_ARG, intent.getParcelableExtra<SessionDetailsArgs>(Mavericks.KEY_ARG)) }
            supportFragmentManager.commit { replace(views.container.id, SessionDetailsFragment::class.java, args) }
        }
    }

    companion object {
        fun newIntent(context: Context, deviceId: String): Intent =
                Intent(context, SessionDetailsActivity::class.java).putExtra(Mavericks.KEY_ARG, SessionDetailsArgs(deviceId))
    }
}
