/*
 * One-shot messages from OnboardingViewModel to the onboarding screens. They carry progress and
 * failures, which form or selection screen to open, the next registration stage, the password
 * reset steps, the bottom sheet's progress and closing, and the outcome of the sign in or sign up.
 */
package im.vector.app.features.onboarding

import org.gallarel.android.sdk.api.auth.registration.Stage

/** What the [OnboardingViewModel] tells the onboarding screens, once each. */
sealed class OnboardingViewEvents {
    data class Loading(val message: CharSequence? = null) : OnboardingViewEvents()
    data class Failure(val throwable: Throwable) : OnboardingViewEvents()

    object OpenUseCaseSelection : OnboardingViewEvents()
    object OpenServerSelection : OnboardingViewEvents()
    object OpenCombinedRegister : OnboardingViewEvents()
    object OpenCombinedLogin : OnboardingViewEvents()
    object EditServerSelection : OnboardingViewEvents()
    object OnHomeserverEdited : OnboardingViewEvents()
    object OutdatedHomeserver : OnboardingViewEvents()

    /**
     * Posted by the view model when the registration handler reports a stage as unsupported.
     */
    object DisplayRegistrationFallback : OnboardingViewEvents()
    data class DisplayRegistrationStage(val stage: Stage) : OnboardingViewEvents()
    object DisplayStartRegistration : OnboardingViewEvents()
    data class OnSendEmailSuccess(val email: String) : OnboardingViewEvents()
    data class OnSendMsisdnSuccess(val msisdn: String) : OnboardingViewEvents()

    data class OnResetPasswordEmailConfirmationSent(val email: String) : OnboardingViewEvents()
    object OnResetPasswordBreakerConfirmed : OnboardingViewEvents()
    object OnResetPasswordComplete : OnboardingViewEvents()

    /** The progress of a wallet or homeserver step shown in a bottom sheet. */
    data class ShowCreateProgress(val show: Boolean) : OnboardingViewEvents()
    /**
     * Closes the bottom sheet. It is posted after a flow started from the sheet succeeds, and
     * before the use case selection opens.
     */
    object Dismiss : OnboardingViewEvents()

    /**
     * OnAccountCreated and OnAccountSignedIn end the onboarding once the session has been started.
     */
    object OnAccountCreated : OnboardingViewEvents()
    object OnAccountSignedIn : OnboardingViewEvents()
    object OnChooseProfilePicture : OnboardingViewEvents()
    object OnPersonalizationComplete : OnboardingViewEvents()
    object OnBack : OnboardingViewEvents()
}
