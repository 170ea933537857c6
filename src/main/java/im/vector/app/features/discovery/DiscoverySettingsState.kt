package im.vector.app.features.discovery

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import im.vector.app.features.navigation.SettingsActivityPayload
import org.gallarel.android.sdk.api.session.identity.SharedState
import org.gallarel.android.sdk.api.session.profile.ThreePid

/** The identity server with its policies, the user's consent, and the email addresses and phone numbers with whether each is shared. */
data class DiscoverySettingsState(
        val identityServer: Async<ServerAndPolicies?> = Uninitialized,
        val emailList: Async<List<PidInfo>> = Uninitialized,
        val phoneNumbersList: Async<List<PidInfo>> = Uninitialized,
        val userConsent: Boolean = false,
        val isIdentityPolicyUrlsExpanded: Boolean = false,
) : MavericksState {

    constructor(args: SettingsActivityPayload.DiscoverySettings) : this(isIdentityPolicyUrlsExpanded = args.expandIdentityPolicies)
}

/** One email address or phone number, whether it is shared with the identity server, and the state of a binding being finished. */
data class PidInfo(
        val threePid: ThreePid,
        val isShared: Async<SharedState>,
        val finalRequest: Async<Unit> = Uninitialized,
)
