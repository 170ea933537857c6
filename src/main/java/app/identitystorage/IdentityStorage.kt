package app.identitystorage

import app.di.providers.IdentityState

/** Keeps the identity server the user chose and the token it gave, so they survive restarts. */
class IdentityStorage(private val identityState: IdentityState, private val userId: String) {
    fun setUrl(url: String?) = identityState.update(userId, url)
    fun setToken(token: String?) = identityState.updateToken(userId, token)
    fun getUrl(): String? = identityState.load(userId).identityServerUrl
    fun getToken(): String? = identityState.load(userId).token
    fun getConsent(): Boolean = identityState.consent(userId)
    fun setConsent(consent: Boolean) = identityState.setConsent(userId, consent)
}
