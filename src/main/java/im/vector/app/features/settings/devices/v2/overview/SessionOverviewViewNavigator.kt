/*
 * Opens the screens reachable from the session overview: the rename and details activities each
 * get the device id through their own newIntent. Going back finishes the hosting activity.
 */
package im.vector.app.features.settings.devices.v2.overview

import android.content.Context
import androidx.fragment.app.FragmentActivity
import im.vector.app.features.settings.devices.v2.details.SessionDetailsActivity
import im.vector.app.features.settings.devices.v2.rename.RenameSessionActivity
import javax.inject.Inject

/** Where the session overview leads. */
class SessionOverviewViewNavigator @Inject constructor() {

    fun goToRenameSession(context: Context, deviceId: String) {
        context.startActivity(RenameSessionActivity.newIntent(context, deviceId))
    }

    fun goToSessionDetails(context: Context, deviceId: String) {
        context.startActivity(SessionDetailsActivity.newIntent(context, deviceId))
    }

    fun goBack(fragmentActivity: FragmentActivity) {
        // This closes the whole activity, not only the current fragment.
        fragmentActivity.finish()
    }
}
