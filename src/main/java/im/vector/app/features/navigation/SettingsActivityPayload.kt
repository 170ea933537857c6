package im.vector.app.features.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What a settings screen is opened on, handed to it as its arguments. */
sealed interface SettingsActivityPayload : Parcelable {

    /** The discovery settings, with the identity server's policies expanded when [expandIdentityPolicies]. */
    @Parcelize
    data class DiscoverySettings(val expandIdentityPolicies: Boolean = false) : SettingsActivityPayload
}
