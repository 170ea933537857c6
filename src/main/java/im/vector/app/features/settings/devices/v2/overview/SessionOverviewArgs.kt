/*
 * Parcelable arguments naming, by device id, the session whose overview is shown.
 */
package im.vector.app.features.settings.devices.v2.overview

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SessionOverviewArgs(
        val deviceId: String
) : Parcelable
