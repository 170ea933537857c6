/*
 * Moves the login and sign up to a new homeserver. It cancels whatever the service had pending,
 * asks the server for its login flow, and packs the answer into a SelectedHomeserverState together
 * with whether the server is outdated.
 */
package im.vector.app.features.onboarding

import org.gallarel.android.sdk.api.auth.AuthenticationService
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import javax.inject.Inject

/** Selects a homeserver for the login and registration, reading what it offers. */
class StartAuthenticationFlowUseCase @Inject constructor(
        private val authenticationService: AuthenticationService,
) {

    suspend fun execute(config: HomeServerConnectionConfig): StartAuthenticationResult {
        // Whatever was in progress on the previous homeserver is dropped first.
        authenticationService.cancelPendingLoginOrRegistration()
        // A failure here throws out of execute, and by then the pending login or registration is
        // already cancelled.
        val authFlow = authenticationService.getLoginFlow(config)
        val selectedHomeserver = SelectedHomeserverState(
                userFacingUrl = config.homeServerUri.toString(),
                upstreamUrl = authFlow.homeServerUrl,
                supportedLoginTypes = authFlow.supportedLoginTypes,
                isLoginAndRegistrationSupported = authFlow.isLoginAndRegistrationSupported
        )
        return StartAuthenticationResult(authFlow.isOutdatedHomeserver, selectedHomeserver)
    }

    data class StartAuthenticationResult(
            val isHomeserverOutdated: Boolean,
            val selectedHomeserver: SelectedHomeserverState
    )
}
