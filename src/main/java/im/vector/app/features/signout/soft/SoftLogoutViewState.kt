/*
 * Holds the soft logout screen's state, the actions the fragment sends to the view model, and the
 * one-off events the view model posts.
 */
package im.vector.app.features.signout.soft

import com.airbnb.mvrx.MavericksState

data class SoftLogoutViewState(
        val homeServerUrl: String = "",
        val userId: String = "",
        val deviceId: String = "",
        val userDisplayName: String = "",
        val enteredPassword: String = "",
        val isSubmitting: Boolean = false,
        val error: Throwable? = null
) : MavericksState {
    /**
     * Checks emptiness only, so " " passes and "" fails; combined with isSubmitting it enables
     * submit.
     */
    fun isPasswordValid() = enteredPassword.isNotEmpty()
}

sealed interface SoftLogoutAction : platform.SpaceIntent {
    data class PasswordChanged(val password: String) : SoftLogoutAction
    data class SignInAgain(val password: String) : SoftLogoutAction
    /**
     * Sent only after the user confirms in the dialog.
     */
    object ClearData : SoftLogoutAction
}

sealed class SoftLogoutViewEvents {
    data class Failure(val throwable: Throwable) : SoftLogoutViewEvents()
    object SignedInAgain : SoftLogoutViewEvents()
    object ClearData : SoftLogoutViewEvents()
}
