/*
 * Maps a sign in failure to the form field it concerns. The result carries the cause and at most
 * one field message. Callers chain onUsernameOrIdError, onPasswordError and onUnknown on that
 * result. onUnknown fires only when neither field has a message.
 */
package im.vector.app.features.onboarding.ftueauth

import error.ErrorFormatter
import org.gallarel.android.sdk.api.failure.Failure
import org.gallarel.android.sdk.api.failure.MatrixError
import org.gallarel.android.sdk.api.failure.isInvalidUsername
import resources.R
import resources.StringProvider
import javax.inject.Inject

/** Tells which field of the sign in form an error is about, so that the form shows it there. */
class LoginErrorParser @Inject constructor(
        private val errorFormatter: ErrorFormatter,
        private val stringProvider: StringProvider,
) {

    /**
     * The order of the cases matters. A username error wins over a password error. A forbidden
     * error for a password with surrounding whitespace gets the spaces hint instead of the
     * server's text. For example, " secret" refused as forbidden shows the spaces hint, while
     * "secret" shows the formatted error.
     */
    fun parse(throwable: Throwable, password: String): LoginErrorResult {
        return when {
            throwable.isInvalidUsername() -> LoginErrorResult(throwable, usernameOrIdError = errorFormatter.toHumanReadable(throwable))
            throwable.isInvalidPassword() && password.hasSurroundingSpaces() -> LoginErrorResult(
                    throwable,
                    passwordError = stringProvider.getString(R.string.auth_invalid_login_param_space_in_password)
            )
            throwable.isInvalidPassword() -> LoginErrorResult(throwable, passwordError = errorFormatter.toHumanReadable(throwable))
            else -> LoginErrorResult(throwable)
        }
    }

    /**
     * True when trimming changes the string, meaning it starts or ends with whitespace. "pass "
     * gives true and "pa ss" gives false.
     */
    private fun String.hasSurroundingSpaces() = trim() != this

    /** The homeserver refused the user name and password together. */
    private fun Throwable.isInvalidPassword() = this is Failure.ServerError && error.code == MatrixError.M_FORBIDDEN

    data class LoginErrorResult(
            val cause: Throwable,
            val usernameOrIdError: String? = null,
            val passwordError: String? = null
    ) {
        /** Calls [onUnknown] when the error is about no field. */
        fun onUnknown(onUnknown: (Throwable) -> Unit) = also { if (usernameOrIdError == null && passwordError == null) onUnknown(cause) }
        /**
         * Each callback returns the same result, so the calls can be chained in any order.
         */
        fun onUsernameOrIdError(action: (String) -> Unit) = also { usernameOrIdError?.let(action) }
        fun onPasswordError(action: (String) -> Unit) = also { passwordError?.let(action) }
    }
}
