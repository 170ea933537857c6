package im.vector.app.features.onboarding

import android.net.Uri
import org.gallarel.android.sdk.api.auth.data.Credentials
import platform.SpaceIntent
import org.gallarel.android.sdk.api.auth.registration.RegisterThreePid

/** What the onboarding screens ask the [OnboardingViewModel] to do. */
sealed interface OnboardingAction : SpaceIntent {
    sealed interface SplashAction : OnboardingAction {
        val onboardingFlow: OnboardingFlow

        data class OnGetStarted(override val onboardingFlow: OnboardingFlow) : SplashAction
        data class OnIAlreadyHaveAnAccount(override val onboardingFlow: OnboardingFlow) : SplashAction
    }

    data class UpdateUseCase(val useCase: FtueUseCase) : OnboardingAction
    object ResetUseCase : OnboardingAction

    sealed interface HomeServerChange : OnboardingAction {
        val homeServerUrl: String

        /** Chosen on the server selection screen, before the sign up or sign in form. */
        data class SelectHomeServer(override val homeServerUrl: String) : HomeServerChange

        /** Changed from the sign up or sign in form, which stays shown. */
        data class EditHomeServer(override val homeServerUrl: String) : HomeServerChange
    }

    data class LoginWithToken(val loginToken: String) : OnboardingAction

    /** The homeserver's web page signed the user up or in, and gave back these credentials. */
    data class WebLoginSuccess(val credentials: Credentials) : OnboardingAction

    data class ResetPassword(val email: String) : OnboardingAction
    object ResendResetPassword : OnboardingAction
    object ResetPasswordMailConfirmed : OnboardingAction
    data class ConfirmNewPassword(val newPassword: String, val signOutAllDevices: Boolean) : OnboardingAction
    object ResetResetPassword : OnboardingAction

    sealed interface AuthenticateAction : OnboardingAction {
        data class Register(val username: String, val password: String, val initialDeviceName: String) : AuthenticateAction
        data class Login(val username: String, val password: String, val initialDeviceName: String) : AuthenticateAction
        data class LoginDirect(val matrixId: String, val password: String, val initialDeviceName: String) : AuthenticateAction
    }

    data class PostRegisterAction(val registerAction: RegisterAction) : OnboardingAction

    object ResetAuthenticationAttempt : OnboardingAction
    object ClearHomeServerHistory : OnboardingAction

    data class PostViewEvent(val viewEvent: OnboardingViewEvents) : OnboardingAction

    data class ProfilePictureSelected(val uri: Uri) : OnboardingAction
    object SaveSelectedProfilePicture : OnboardingAction
    object UpdateProfilePictureSkipped : OnboardingAction
}

/** A step of the registration, once the account creation has started. */
sealed interface RegisterAction {
    object StartRegistration : RegisterAction
    data class CreateAccount(val username: String, val password: String, val initialDeviceName: String) : RegisterAction
    data class AddThreePid(val threePid: RegisterThreePid) : RegisterAction
    data class ValidateThreePid(val code: String) : RegisterAction
    data class CheckIfEmailHasBeenValidated(val delayMillis: Long) : RegisterAction
    data class CaptchaDone(val captchaResponse: String) : RegisterAction
    object AcceptTerms : RegisterAction
    object RegisterDummy : RegisterAction
}

/** Whether the step starts the registration's requests, which then show a progress while they run. */
fun RegisterAction.ignoresResult() = this is RegisterAction.CheckIfEmailHasBeenValidated
