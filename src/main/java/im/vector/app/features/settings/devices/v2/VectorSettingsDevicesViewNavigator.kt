/*
 * Starts the screens the sessions manager leads to, each from the given context.
 */
package im.vector.app.features.settings.devices.v2

import android.content.Context
import androidx.annotation.StringRes
import im.vector.app.features.settings.devices.v2.filter.DeviceManagerFilterType
import im.vector.app.features.settings.devices.v2.othersessions.OtherSessionsActivity
import im.vector.app.features.settings.devices.v2.overview.SessionOverviewActivity
import javax.inject.Inject

/** Where the sessions manager leads. */
class VectorSettingsDevicesViewNavigator @Inject constructor() {

    /**
     * Opens the overview of the session with this id.
     */
    fun navigateToSessionOverview(context: Context, deviceId: String) {
        context.startActivity(SessionOverviewActivity.newIntent(context, deviceId))
    }

    /**
     * The title resource, the starting filter and whether to leave out the current session are all
     * packed into the intent by OtherSessionsActivity.newIntent.
     */
    fun navigateToOtherSessions(context: Context, @StringRes titleResourceId: Int, defaultFilter: DeviceManagerFilterType, excludeCurrentDevice: Boolean) {
        context.startActivity(OtherSessionsActivity.newIntent(context, titleResourceId, defaultFilter, excludeCurrentDevice))
    }
}
