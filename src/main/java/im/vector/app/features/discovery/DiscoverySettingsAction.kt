/*
 * Declares the requests the discovery settings screen can make, with each data class carrying the
 * threePid or flag it needs. Also declares the one view event, a failure carrying its throwable.
 */
package im.vector.app.features.discovery

import org.gallarel.android.sdk.api.session.profile.ThreePid
import platform.SpaceIntent

sealed class DiscoverySettingsAction : SpaceIntent {
    object RetrieveBinding : DiscoverySettingsAction()
    object Refresh : DiscoverySettingsAction()
    object DisconnectIdentityServer : DiscoverySettingsAction()
    /**
     * Both carry the value to set rather than a toggle, so the sender works out the new value.
     */
    data class UpdateUserConsent(val newConsent: Boolean) : DiscoverySettingsAction()
    data class SetPoliciesExpandState(val expanded: Boolean) : DiscoverySettingsAction()
    data class ShareThreePid(val threePid: ThreePid) : DiscoverySettingsAction()
    data class RevokeThreePid(val threePid: ThreePid) : DiscoverySettingsAction()
    data class FinalizeBind3pid(val threePid: ThreePid) : DiscoverySettingsAction()
    data class CancelBinding(val threePid: ThreePid) : DiscoverySettingsAction()
}

sealed class DiscoverySettingsViewEvents {
    data class Failure(val throwable: Throwable) : DiscoverySettingsViewEvents()
}
