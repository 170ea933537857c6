/*
 * Carries the session id, parcelled into the intent and then into the fragment arguments.
 */
package im.vector.app.features.settings.devices.v2.details

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SessionDetailsArgs(
        val deviceId: String
) : Parcelable
