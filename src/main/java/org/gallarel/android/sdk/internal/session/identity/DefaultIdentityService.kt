/*
 * Changing server follows a fixed order. The new URL is parsed, then the new server is pinged and
 * the old one disconnected with its token. Next the URL is stored and a token obtained, and
 * finally the choice goes into account data, the lookup cache is cleared and listeners are
 * notified. Binding a 3PID takes two steps kept in identityStateHolder: starting stores a pending
 * client secret and sid, and submitting or finalizing consumes them. Lookups need consent and a
 * token, and their results are cached under hashed addresses.
 */
package org.gallarel.android.sdk.internal.session.identity

import accountdata.AccountDataService
import api.ApiClient
import app.credentials.UserCredentials
import app.di.SessionDataSource
import app.di.providers.EventBus
import app.di.providers.MoshiAdapters
import app.di.providers.SessionEvent
import app.identity.factory.IdentityAdapter
import app.identity.factory.IdentityBinding
import app.identity.factory.IdentityDataStore
import app.identity.factory.IdentityListener
import app.identity.factory.IdentityLookupHelper
import app.identity.factory.IdentityParser
import app.identity.factory.IdentityStateHolder
import app.identity.factory.IdentityTokenStore
import app.identity.factory.RequestQueue
import app.identityclient.IdentityClient
import app.identitystorage.IdentityStorage
import auth.SessionListener
import dagger.Lazy
import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.identity.FoundThreePid
import org.gallarel.android.sdk.api.session.identity.IdentityService
import org.gallarel.android.sdk.api.session.identity.IdentityServiceError
import org.gallarel.android.sdk.api.session.identity.IdentityServiceListener
import org.gallarel.android.sdk.api.session.identity.SharedState
import org.gallarel.android.sdk.api.session.profile.ThreePid
import org.gallarel.android.sdk.internal.session.user.accountdata.UserAccountDataDataSource
import persistence.SessionSaver
import store.CryptoStore

/**
 * The user's identity server: choosing one (checked, then registered on, then recorded in the
 * account data), leaving it, binding the account's emails and phone numbers on it, and looking up
 * other users by theirs.
 */
class DefaultIdentityService(
        private val identityClient: IdentityClient,
        private val identityLookupHelper: IdentityLookupHelper,
        private val identityStorage: IdentityStorage,
        private val identityParser: IdentityParser,
        private val identityTokenStore: IdentityTokenStore,
        private val identityBinding: IdentityBinding,
        private val identityAdapter: IdentityAdapter,
        private val identityStateHolder: IdentityStateHolder,
        private val apiClient: Lazy<ApiClient>,
        private val identityApiClient: Lazy<ApiClient>,
        private val moshiAdapters: MoshiAdapters,
        private val cryptoStore: CryptoStore,
        private val userCredentials: UserCredentials,
        private val sessionDataSource: SessionDataSource,
        private val identityDataStore: IdentityDataStore,
        private val sessionParams: SessionParams,
        private val requestQueue: RequestQueue,
        private val userAccountDataDataSource: UserAccountDataDataSource,
        private val sessionSaver: SessionSaver,
        private val identityListener: IdentityListener,
        private val eventBus: EventBus
) : IdentityService, SessionListener {

    /** Records the identity server in the account data; set by the session graph. */
    lateinit var accountDataService: AccountDataService

    override fun onSessionStarted(session: Session) {
        // The identity server the account data names wins over the one kept on this device.
        (userAccountDataDataSource.getAccountDataEvent(EventType.IDENTITY_SERVER)?.get("base_url") as? String)?.let {
            // Only a string base_url that differs from storage is applied. A missing event, or the
            // null base_url that disconnect writes, leaves the local URL as it is.
            if (it != identityStorage.getUrl()) identityStorage.setUrl(it)
        }
    }

    override fun getDefaultIdentityServer(): String? = sessionParams.defaultIdentityServerUrl

    override fun getCurrentIdentityServerUrl(): String? = identityClient.currentServerUrl()

    override suspend fun setNewIdentityServer(url: String): String {
        // When the parsed URL equals the current one, the method returns at once: no ping, no
        // token and no notifications.
        val newUrl = identityParser.parse(url)
        val current = identityClient.currentServerUrl()
        if (newUrl == current) return newUrl
        // The ping runs before anything changes, so if it throws, the old server stays connected
        // and stored.
        identityStateHolder.pingTask.execute(identityClient.apiFor(newUrl, null))
        // Runs before setUrl replaces the stored URL, using the token the client currently holds.
        current?.let { old -> identityStateHolder.disconnectTask.execute(identityClient.apiFor(old, identityClient.currentToken())) }
        identityStorage.setUrl(newUrl)
        // registerTask is handed over so the token task can register on the new server.
        identityStateHolder.ensureTokenTask.execute(DefaultEnsureIdentityTokenTask.Params(userCredentials.userId, identityStateHolder.registerTask))
        // If the session graph hasn't set accountDataService yet, this step is skipped and the
        // choice is kept only on this device.
        if (::accountDataService.isInitialized) accountDataService.updateUserAccountData(EventType.IDENTITY_SERVER, mapOf("base_url" to newUrl))
        // Cached lookup results were filled from the old server, so they are dropped.
        identityDataStore.clear()
        eventBus.post(SessionEvent.IdentityServerChanged(newUrl))
        identityListener.notifyChange()
        return newUrl
    }

    override suspend fun disconnect() {
        // With no current server, nothing happens, not even a notification.
        val current = identityClient.currentServerUrl() ?: return
        identityStateHolder.disconnectTask.execute(identityClient.apiFor(current, identityClient.currentToken()))
        // The token and URL are cleared only after disconnectTask returns; if it throws, both
        // stay.
        identityTokenStore.remove(current)
        identityStorage.setUrl(null)
        if (::accountDataService.isInitialized) accountDataService.updateUserAccountData(EventType.IDENTITY_SERVER, mapOf("base_url" to null))
        identityDataStore.clear()
        eventBus.post(SessionEvent.IdentityServerChanged(null))
        identityListener.notifyChange()
    }

    private suspend fun ensureToken() {
        // Fails before any network call when no server is chosen; otherwise the token task runs on
        // every call.
        if (identityClient.currentServerUrl() == null) throw IdentityServiceError.NoIdentityServerConfigured
        identityStateHolder.ensureTokenTask.execute(DefaultEnsureIdentityTokenTask.Params(userCredentials.userId, identityStateHolder.registerTask))
    }

    override suspend fun startBindThreePid(threePid: ThreePid) {
        ensureToken()
        val result = identityBinding.requestTokenTask.execute(threePid)
        // sendAgainValidationCode simply reruns this method, requesting a new token and storing
        // its result under the same 3PID.
        identityStateHolder.put(threePid, IdentityStateHolder.Pending(result.clientSecret, result.sid))
    }

    override suspend fun cancelBindThreePid(threePid: ThreePid) {
        // Only forgets the pending entry here; no request is sent.
        identityStateHolder.remove(threePid)
    }

    override suspend fun sendAgainValidationCode(threePid: ThreePid) = startBindThreePid(threePid)

    override suspend fun finalizeBindThreePid(threePid: ThreePid) {
        val pending = identityStateHolder.get(threePid) ?: throw IdentityServiceError.NoCurrentBindingError
        try {
            identityBinding.bind(pending.clientSecret, pending.sid)
        } catch (failure: Throwable) {
            // The cause is dropped and callers see only BindingError. The pending entry is removed
            // only on success, so the bind can be retried.
            throw IdentityServiceError.BindingError
        }
        identityStateHolder.remove(threePid)
    }

    override suspend fun submitValidationToken(threePid: ThreePid, code: String) {
        val pending = identityStateHolder.get(threePid) ?: throw IdentityServiceError.NoCurrentBindingError
        // A false result throws before finalizing and leaves the pending entry in place.
        if (!identityBinding.submitTokenTask.execute(DefaultIdentitySubmitTokenForBindingTask.Params(threePid, pending.clientSecret, pending.sid, code))) {
            throw IdentityServiceError.BindingError
        }
        finalizeBindThreePid(threePid)
    }

    override suspend fun unbindThreePid(threePid: ThreePid) {
        ensureToken()
        if (!identityBinding.unbind(threePid)) throw IdentityServiceError.BindingError
    }

    override suspend fun lookUp(threePids: List<ThreePid>): List<FoundThreePid> {
        // Consent is checked before ensureToken, so without consent no token is requested.
        if (!getUserConsent()) throw IdentityServiceError.TermsNotSignedException
        ensureToken()
        return identityDataStore.bulkLookupTask.execute(threePids).onEach { found ->
            val (medium, address) = identityAdapter.toBody(found.threePid)
            // Each hit is cached under the hash of its address, medium and this user's id, mapped
            // to its matrix id.
            identityDataStore.put(identityLookupHelper.hash(address, medium, userCredentials.userId), found.matrixId)
        }
    }

    override suspend fun getShareStatus(threePids: List<ThreePid>): Map<ThreePid, SharedState> {
        // Without the user's consent no lookup is sent: the addresses show as not shared, so that the user can still share them.
        val found = if (getUserConsent()) lookUp(threePids).map { it.threePid }.toSet() else emptySet()
        // A state from identityStateHolder wins; otherwise a 3PID is SHARED only if the lookup
        // found it. For example, two addresses with one found and none pending give first SHARED
        // and second NOT_SHARED.
        return threePids.associateWith { identityStateHolder.state(it) ?: if (it in found) SharedState.SHARED else SharedState.NOT_SHARED }
    }

    override fun getUserConsent(): Boolean = identityStorage.getConsent()

    override fun setUserConsent(newValue: Boolean) = identityStorage.setConsent(newValue)

    override fun addListener(listener: IdentityServiceListener) {
        identityListener.add(listener)
    }

    override fun removeListener(listener: IdentityServiceListener) {
        identityListener.remove(listener)
    }
}
