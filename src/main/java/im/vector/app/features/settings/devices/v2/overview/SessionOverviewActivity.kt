/*
 * Hosts the session overview fragment, copying the parcelable arguments from the intent into the
 * fragment's argument bundle. newIntent builds that intent from a device id.
 */
package im.vector.app.features.settings.devices.v2.overview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.commit
import com.airbnb.mvrx.Mavericks

/** Shows [SessionOverviewFragment] for the session its [SessionOverviewArgs] name. */
class SessionOverviewActivity : Hilt_SessionOverviewActivity() {

    override fun initUiAndData() {
        if (isFirstCreation()) {
            // The arguments go under Mavericks.KEY_ARG, the key from which Mavericks builds the
            // fragment's initial view-model state.
            val args = Bundle().apply { putParcelable(Mavericks.KEY_ARG, intent.getParcelableExtra<SessionOverviewArgs>(Mavericks.KEY_ARG)) }
            supportFragmentManager.commit { replace(views.container.id, SessionOverviewFragment::class.java, args) }
        }
    }

    companion object {
        fun newIntent(context: Context, deviceId: String): Intent =
                Intent(context, SessionOverviewActivity::class.java).putExtra(Mavericks.KEY_ARG, SessionOverviewArgs(deviceId))
    }
}
