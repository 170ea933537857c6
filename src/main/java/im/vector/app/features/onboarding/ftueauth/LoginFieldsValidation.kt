/*
 * Validates the sign in form locally and turns each empty field into a localised message. The
 * result carries both values and both messages. Callers chain onValid with the two error
 * callbacks. onValid fires only when neither message is set. Each error callback fires for its own
 * field, so both can fire on the same result.
 */
package im.vector.app.features.onboarding.ftueauth

import resources.R
import resources.StringProvider
import javax.inject.Inject

/** Checks the sign in form before it is sent: neither field may be empty. */
class LoginFieldsValidation @Inject constructor(
        private val stringProvider: StringProvider
) {

    fun validate(usernameOrId: String, password: String): LoginValidationResult {
        // Both fields are always checked, so an empty username and an empty password are reported
        // together.
        return LoginValidationResult(usernameOrId, password, validateUsernameOrId(usernameOrId), validatePassword(password))
    }

    private fun validateUsernameOrId(usernameOrId: String): String? {
        return when {
            // Only emptiness is checked here: a username made of spaces alone passes.
            usernameOrId.isEmpty() -> stringProvider.getString(R.string.error_empty_field_enter_user_name)
            else -> null
        }
    }

    private fun validatePassword(password: String): String? {
        return when {
            password.isEmpty() -> stringProvider.getString(R.string.error_empty_field_your_password)
            else -> null
        }
    }
}

data class LoginValidationResult(
        val usernameOrId: String,
        val password: String,
        val usernameOrIdError: String?,
        val passwordError: String?
) {
    /** Calls [onValid] when both fields passed, else [onUsernameOrIdError] and [onPasswordError] with the errors found. */
    fun onValid(onValid: (String, String) -> Unit) = also { if (usernameOrIdError == null && passwordError == null) onValid(usernameOrId, password) }
    fun onUsernameOrIdError(action: (String) -> Unit) = also { usernameOrIdError?.let(action) }
    fun onPasswordError(action: (String) -> Unit) = also { passwordError?.let(action) }
}
