/*
 * Parcelable carrier of the device id, passed from the intent into the fragment arguments.
 */
package im.vector.app.features.settings.devices.v2.rename

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RenameSessionArgs(
        val deviceId: String
) : Parcelable
