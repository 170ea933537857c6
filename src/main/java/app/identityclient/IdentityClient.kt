package app.identityclient

import app.di.providers.IdentityState
import app.identity.factory.IdentityApi
import app.identity.factory.IdentityAPI

/** The client of the identity server the user talks to now, with the token it registered there. */
class IdentityClient(private val identityState: IdentityState, private val identityApi: IdentityApi, private val userId: String) {
    fun currentServerUrl(): String? = (identityState.config.value ?: identityState.load(userId)).identityServerUrl

    fun currentToken(): String? = (identityState.config.value ?: identityState.load(userId)).token

    /** The API of the current identity server, signed with its token when there is one. */
    internal fun api(): IdentityAPI? = currentServerUrl()?.let { identityApi.forServer(it, currentToken()) }

    internal fun apiFor(url: String, token: String?): IdentityAPI = identityApi.forServer(url, token)
}
