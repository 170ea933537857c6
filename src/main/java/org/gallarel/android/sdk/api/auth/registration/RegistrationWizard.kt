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
