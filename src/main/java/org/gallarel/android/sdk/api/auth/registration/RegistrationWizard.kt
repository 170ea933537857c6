package org.gallarel.android.sdk.api.auth.registration

import org.gallarel.android.sdk.api.failure.Failure
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.internal.auth.data.PubNonce
import org.gallarel.android.sdk.internal.auth.registration.AuthParams
import org.gallarel.android.sdk.internal.auth.registration.PubRegistrationParams

/** Registers a wallet account on the homeserver chosen in the authentication service. */
interface RegistrationWizard {
    /** The nonce the wallet has to sign to log in with this address. */
    suspend fun getPubNonce(pubAddress: String): PubNonce

    suspend fun checkUserName(userName: String): UserNameResult

    suspend fun register(params: PubRegistrationParams): PubRegistrationResult

    /** Registers with a user name and a password; the dummy stage is done on the way. */
    suspend fun createAccount(userName: String, password: String, initialDeviceDisplayName: String?): Session

    /** Starts a registration and answers with the stages the homeserver asks for. */
    suspend fun getRegistrationFlow(): RegistrationResult

    /** Registers a password account; the answer is the session, or the stages still to pass. */
    suspend fun registerAccount(userName: String?, password: String?, initialDeviceDisplayName: String?): RegistrationResult

    suspend fun performReCaptcha(response: String): RegistrationResult

    suspend fun acceptTerms(): RegistrationResult

    suspend fun dummy(): RegistrationResult

    /** Sends the validation email or text message of the email or phone number stage. */
    suspend fun addThreePid(threePid: RegisterThreePid): RegistrationResult

    /** Checks again, after [delayMillis], whether the link of the validation email has been opened. */
    suspend fun checkIfEmailHasBeenValidated(delayMillis: Long): RegistrationResult

    /** Validates the code of the text message. */
    suspend fun handleValidateThreePid(code: String): RegistrationResult

    /** The email or phone number being validated, if any. */
    val currentThreePid: String?
}

sealed class UserNameResult {
    object Available : UserNameResult()
    data class Unavailable(val error: Failure.ServerError) : UserNameResult()
}

sealed class PubRegistrationResult {
    data class Success(val userId: String) : PubRegistrationResult()

    /** The homeserver wants an authentication stage first; [error] says which. */
    data class NeedsAuth(val error: RegistrationFlowResponse) : PubRegistrationResult()

    data class HttpError(val failure: Throwable) : PubRegistrationResult()
}

/** The 401 body of a registration: the session (here the device id) and the stages to pass. */
data class RegistrationFlowResponse(
        val deviceId: String?,
        val flows: List<InteractiveAuthenticationFlow>?,
        val completedStages: List<String>? = null
) {
    fun authParams(stage: String) = AuthParams(type = stage, session = deviceId)
}

data class InteractiveAuthenticationFlow(val stages: List<String>?)
