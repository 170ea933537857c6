/*
 * Keeps everything the onboarding screens show in one immutable Mavericks state, split into small
 * parcelable parts for the homeserver, the sign up, the password reset, the personalization and
 * the chosen authentication. Mavericks saves the fields marked @PersistState and restores them
 * after the process is killed, so those fields must be Parcelable. The other fields go back to
 * their defaults after a restore.
 */
package im.vector.app.features.onboarding

import android.net.Uri
import android.os.Parcelable
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.PersistState
import kotlinx.parcelize.Parcelize

/**
 * isLoading, knownCustomHomeServersUrls and isForceLoginFallbackEnabled are not persisted, so
 * after a restore they are false or empty until they are set again.
 */
data class OnboardingViewState(
        val isLoading: Boolean = false,

        @PersistState
        val onboardingFlow: OnboardingFlow? = null,

        @PersistState
        val useCase: FtueUseCase? = null,

        /** The homeserver the user signs in to or signs up on, and what it offers. */
        @PersistState
        val selectedHomeserver: SelectedHomeserverState = SelectedHomeserverState(),

        @PersistState
        val registrationState: RegistrationState = RegistrationState(),

        @PersistState
        val resetState: ResetState = ResetState(),

        @PersistState
        val personalizationState: PersonalizationState = PersonalizationState(),

        val knownCustomHomeServersUrls: List<String> = emptyList(),
        val isForceLoginFallbackEnabled: Boolean = false,

        @PersistState
        val selectedAuthenticationState: SelectedAuthenticationState = SelectedAuthenticationState()
) : MavericksState

/**
 * Starts with no urls, no login types and isLoginAndRegistrationSupported set to true, until
 * StartAuthenticationFlowUseCase fills it from the server's answer.
 */
@Parcelize
data class SelectedHomeserverState(
        /** The url as the user gave it, shown on the screens. */
        val userFacingUrl: String? = null,
        /** The url the homeserver answered from. */
        val upstreamUrl: String? = null,
        val supportedLoginTypes: List<String> = emptyList(),
        val isLoginAndRegistrationSupported: Boolean = true
) : Parcelable

@Parcelize
data class RegistrationState(
        val email: String? = null,
        val selectedMatrixId: String? = null
) : Parcelable

@Parcelize
data class ResetState(
        val email: String? = null
) : Parcelable

@Parcelize
data class PersonalizationState(
        val selectedPictureUri: Uri? = null
) : Parcelable

@Parcelize
data class SelectedAuthenticationState(
        val description: AuthenticationDescription? = null
) : Parcelable
