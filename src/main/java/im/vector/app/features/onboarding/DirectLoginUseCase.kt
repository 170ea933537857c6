/*
 * Signs in with a full user id and password through the authentication service. It uses the given
 * homeserver config or, when there is none, a config built from the user id's domain. Any
 * exception, including a rejected user id, comes back as a failed Result.
 */
package im.vector.app.features.onboarding

import org.gallarel.android.sdk.api.auth.AuthenticationService
import im.vector.app.features.onboarding.OnboardingAction.AuthenticateAction.LoginDirect
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import resources.StringProvider
import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject

/**
 * Logs in with a full user id (@name:domain) and a password, on the user id's own domain, without
 * the homeserver having been selected first.
 */
class DirectLoginUseCase @Inject constructor(
        private val authenticationService: AuthenticationService,
        private val stringProvider: StringProvider,
        private val uriFactory: UriFactory
) {

    suspend fun execute(action: LoginDirect, homeServerConnectionConfig: HomeServerConnectionConfig?): Result<Session> {
        return runCatching {
            val config = homeServerConnectionConfig ?: fallbackConfig(action.matrixId)
            authenticationService.directAuthentication(config, action.matrixId, action.password, action.initialDeviceName)
        }
    }

    private fun fallbackConfig(matrixId: String): HomeServerConnectionConfig {
        val domain = matrixId.substringAfter(':', missingDelimiterValue = "")
        require(matrixId.startsWith("@") && domain.isNotEmpty()) {
            stringProvider.getString(resources.R.string.login_signin_matrix_id_error_invalid_matrix_id)
        }
        return HomeServerConnectionConfig(homeServerUri = uriFactory.parse("https://$domain"))
    }
}
