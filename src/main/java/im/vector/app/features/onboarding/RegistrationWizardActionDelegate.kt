/*
 * Maps each registration action to a single call on the registration wizard. Any exception it
 * throws comes back as a failed Result, so the caller handles success and failure in one fold.
 */
package im.vector.app.features.onboarding

import org.gallarel.android.sdk.api.auth.AuthenticationService
import org.gallarel.android.sdk.api.auth.registration.RegistrationResult
import javax.inject.Inject

/** Runs a registration step on the registration wizard of the selected homeserver. */
class RegistrationWizardActionDelegate @Inject constructor(
        private val authenticationService: AuthenticationService
) {

    /**
     * Read through a getter, so each action asks the authentication service for the wizard at the
     * moment it runs, not once at construction.
     */
    private val registrationWizard
        get() = authenticationService.getRegistrationWizard()

    suspend fun executeAction(action: RegisterAction): Result<RegistrationResult> = runCatching {
        when (action) {
            RegisterAction.StartRegistration -> registrationWizard.getRegistrationFlow()
            is RegisterAction.CreateAccount -> registrationWizard.registerAccount(action.username, action.password, action.initialDeviceName)
            is RegisterAction.AddThreePid -> registrationWizard.addThreePid(action.threePid)
            is RegisterAction.ValidateThreePid -> registrationWizard.handleValidateThreePid(action.code)
            is RegisterAction.CheckIfEmailHasBeenValidated -> registrationWizard.checkIfEmailHasBeenValidated(action.delayMillis)
            is RegisterAction.CaptchaDone -> registrationWizard.performReCaptcha(action.captchaResponse)
            RegisterAction.AcceptTerms -> registrationWizard.acceptTerms()
            RegisterAction.RegisterDummy -> registrationWizard.dummy()
        }
    }
}
