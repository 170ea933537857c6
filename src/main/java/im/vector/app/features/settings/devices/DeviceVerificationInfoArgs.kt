/*
 * The user and session the verification sheet shows, passed in its arguments.
 */
package im.vector.app.features.settings.devices

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeviceVerificationInfoArgs(
        val userId: String,
        val deviceId: String,
) : Parcelable
