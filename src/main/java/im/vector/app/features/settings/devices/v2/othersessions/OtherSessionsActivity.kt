/*
 * Builds the intent for the screen and hosts its one fragment, passing the screen args through.
 */
package im.vector.app.features.settings.devices.v2.othersessions

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.fragment.app.commit
import com.airbnb.mvrx.Mavericks
import im.vector.app.features.settings.devices.v2.filter.DeviceManagerFilterType

/** Shows [OtherSessionsFragment] with the title and filter its [OtherSessionsArgs] give. */
class OtherSessionsActivity : Hilt_OtherSessionsActivity() {

    override fun initUiAndData() {
        // Only on first creation: after recreation the fragment manager keeps the existing
        // fragment, and adding it again would stack a second one.
        if (isFirstCreation()) {
            // Args go under Mavericks.KEY_ARG, where the fragment's Mavericks view model reads its
            // initial state from.
            val args = Bundle().apply { putParcelable(Mavericks.KEY_ARG, intent.getParcelableExtra<OtherSessionsArgs>(Mavericks.KEY_ARG)) }
            supportFragmentManager.commit { replace(views.container.id, OtherSessionsFragment::class.java, args) }
        }
    }

    companion object {
        fun newIntent(context: Context, @StringRes titleResourceId: Int, defaultFilter: DeviceManagerFilterType, excludeCurrentDevice: Boolean): Intent =
                Intent(context, OtherSessionsActivity::class.java)
                        .putExtra(Mavericks.KEY_ARG, OtherSessionsArgs(titleResourceId, defaultFilter, excludeCurrentDevice))
    }
}
