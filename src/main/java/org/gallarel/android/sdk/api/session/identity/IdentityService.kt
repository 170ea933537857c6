package org.gallarel.android.sdk.api.session.identity

import org.gallarel.android.sdk.api.session.profile.ThreePid

/** The identity server: it binds the user's emails and phone numbers to their user id, and finds others by theirs. */
interface IdentityService {
    /** The identity server the homeserver proposes, if any. */
    fun getDefaultIdentityServer(): String?

    fun getCurrentIdentityServerUrl(): String?

    /** Checks the server, registers on it and keeps it; returns its URL as kept. */
    suspend fun setNewIdentityServer(url: String): String

    suspend fun disconnect()

    /** Asks the identity server to send a validation token to this third-party id. */
    suspend fun startBindThreePid(threePid: ThreePid)
    suspend fun cancelBindThreePid(threePid: ThreePid)
    suspend fun sendAgainValidationCode(threePid: ThreePid)
    /** Finishes binding once the user validated the token (by the link in the email, or the code). */
    suspend fun finalizeBindThreePid(threePid: ThreePid)
    suspend fun submitValidationToken(threePid: ThreePid, code: String)
    suspend fun unbindThreePid(threePid: ThreePid)

    suspend fun lookUp(threePids: List<ThreePid>): List<FoundThreePid>

    suspend fun getShareStatus(threePids: List<ThreePid>): Map<ThreePid, SharedState>

    fun getUserConsent(): Boolean
    fun setUserConsent(newValue: Boolean)

    fun addListener(listener: IdentityServiceListener)
    fun removeListener(listener: IdentityServiceListener)
}

interface IdentityServiceListener {
    fun onIdentityServerChange()
}

data class FoundThreePid(val threePid: ThreePid, val matrixId: String)

enum class SharedState {
    SHARED,
    NOT_SHARED,
    BINDING_IN_PROGRESS
}

sealed class IdentityServiceError : Throwable() {
    object OutdatedIdentityServer : IdentityServiceError()
    object OutdatedHomeServer : IdentityServiceError()
    object NoIdentityServerConfigured : IdentityServiceError()
    object TermsNotSignedException : IdentityServiceError()
    object BulkLookupSha256NotSupported : IdentityServiceError()
    object BindingError : IdentityServiceError()
    object NoCurrentBindingError : IdentityServiceError()
}
