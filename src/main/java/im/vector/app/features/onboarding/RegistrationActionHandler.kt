package im.vector.app.features.onboarding

import app.settings.AppConfig
import org.gallarel.android.sdk.api.auth.AuthenticationService
import im.vector.app.features.VectorFeatures
import im.vector.app.features.VectorOverrides
import kotlinx.coroutines.flow.first
import org.gallarel.android.sdk.api.auth.registration.FlowResult
import org.gallarel.android.sdk.api.auth.registration.RegistrationResult
import org.gallarel.android.sdk.api.auth.registration.Stage
import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject

/**
 * Runs a registration step and says what comes next: the session once the account exists, the next
 * stage the screens show, or the web registration when a mandatory stage has no screen here.
 */
class RegistrationActionHandler @Inject constructor(
        private val registrationWizardActionDelegate: RegistrationWizardActionDelegate,
        private val authenticationService: AuthenticationService,
        private val vectorOverrides: VectorOverrides,
        private val vectorFeatures: VectorFeatures,
        private val homeServerLocalConfig: AppConfig
) {

    suspend fun processAction(action: RegisterAction): Result {
        return registrationWizardActionDelegate.executeAction(action).fold(
                onSuccess = { it.toResult() },
                onFailure = { Result.Error(it) }
        )
    }

    private suspend fun RegistrationResult.toResult(): Result = when (this) {
        is RegistrationResult.Success -> Result.RegistrationComplete(session)
        is RegistrationResult.FlowResponse -> flowResult.nextStep()
    }

    private suspend fun FlowResult.nextStep(): Result {
        val supported = missingStages.filter { it.isSupported() }
        return when {
            vectorOverrides.forceLoginFallback.first() -> Result.UnsupportedStage
            missingStages.any { it.mandatory && !it.isSupported() } -> Result.UnsupportedStage
            // An account whose user name is not created yet starts with the form.
            completedStages.isEmpty() && !authenticationService.isRegistrationStarted -> Result.StartRegistration
            else -> {
                // Mandatory stages first, then the optional ones the server offers.
                val next = supported.firstOrNull { it.mandatory } ?: supported.firstOrNull()
                when (next) {
                    null -> Result.MissingNextStage
                    // Nothing to show for the dummy stage: it is done at once.
                    is Stage.Dummy -> processAction(RegisterAction.RegisterDummy)
                    else -> Result.NextStage(next)
                }
            }
        }
    }

    private fun Stage.isSupported() = when (this) {
        is Stage.ReCaptcha, is Stage.Email, is Stage.Msisdn, is Stage.Dummy, is Stage.Terms -> true
        is Stage.Other -> false
    }

    sealed interface Result {
        data class RegistrationComplete(val session: Session) : Result
        data class NextStage(val stage: Stage) : Result
        data class Error(val cause: Throwable) : Result
        object StartRegistration : Result
        object UnsupportedStage : Result
        object MissingNextStage : Result
    }
}
