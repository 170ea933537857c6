package im.vector.app.features.home

import com.airbnb.mvrx.MavericksState
import im.vector.app.features.onboarding.AuthenticationDescription
import org.gallarel.android.sdk.api.session.sync.InitialSyncStep

/**
 * @param initialSyncStep the step of the first sync while it runs, null once it is done (or was done before).
 */
data class HomeActivityViewState(
        val authenticationDescription: AuthenticationDescription? = null,
        val hasExistingSession: Boolean = false,
        val initialSyncStep: InitialSyncStep? = null,
) : MavericksState {
    constructor(args: HomeActivityArgs) : this(
            authenticationDescription = args.authenticationDescription,
            hasExistingSession = args.hasExistingSession
    )
}
