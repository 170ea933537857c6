/*
 * Parcelable inputs of the other-sessions screen: its title, its starting filter, and whether the
 * current device is left out.
 */
package im.vector.app.features.settings.devices.v2.othersessions

import android.os.Parcelable
import androidx.annotation.StringRes
import im.vector.app.features.settings.devices.v2.filter.DeviceManagerFilterType
import kotlinx.parcelize.Parcelize

@Parcelize
data class OtherSessionsArgs(
        @StringRes val titleResourceId: Int,
        val defaultFilter: DeviceManagerFilterType,
        val excludeCurrentDevice: Boolean,
) : Parcelable
