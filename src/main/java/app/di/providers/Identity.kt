/*
 * Stores, for each user, the chosen identity server, the token it issued and the contacts consent,
 * and publishes the current choice as a flow. IdentityPreferences writes to one private
 * preferences file. IdentityAuthenticator falls back to the configured URL. IdentityState writes
 * through the authenticator and then reloads, so every change reaches its StateFlow.
 */
package app.di.providers

import android.content.Context
import app.identityconfig.IdentityConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.gallarel.android.sdk.api.ConfigStore
import java.util.concurrent.ConcurrentHashMap

/** Keeps the user's identity server, its token and the user's consent to share contacts. */
class IdentityPreferences(context: Context) {
    private val prefs = context.getSharedPreferences("identity_server", Context.MODE_PRIVATE)

    fun getUrl(userId: String): String? = prefs.getString("$userId|url", null)
    fun getToken(userId: String): String? = prefs.getString("$userId|token", null)
    fun getConsent(userId: String): Boolean = prefs.getBoolean("$userId|consent", false)

    /**
     * The same edit removes the token, so a token from the previous server is never returned with
     * the new URL; a null url removes the stored URL.
     */
    fun setUrl(userId: String, url: String?) = prefs.edit().putString("$userId|url", url).remove("$userId|token").apply()
    fun setToken(userId: String, token: String?) = prefs.edit().putString("$userId|token", token).apply()
    fun setConsent(userId: String, consent: Boolean) = prefs.edit().putBoolean("$userId|consent", consent).apply()
}

/** Says which identity server a user talks to: the one they chose, else the configured default. */
class IdentityAuthenticator(private val configStore: ConfigStore, private val preferences: IdentityPreferences) {
    fun identityConfig(userId: String): IdentityConfig {
        // A stored URL wins, and only when none is stored is the configured default used, so
        // setUrl(userId, null) returns the user to the default.
        val url = preferences.getUrl(userId) ?: configStore.identityServerUrl
        return IdentityConfig(url, preferences.getToken(userId))
    }

    fun setIdentityServer(userId: String, url: String?) = preferences.setUrl(userId, url)
    fun setToken(userId: String, token: String?) = preferences.setToken(userId, token)
    fun preferences() = preferences
}

/** The identity server settings of the current user, as a stream. */
class IdentityState(private val authenticator: IdentityAuthenticator) {
    private val state = MutableStateFlow<IdentityConfig?>(null)
    val config: StateFlow<IdentityConfig?> = state

    /**
     * Reading and publishing happen in one step; config stays null until the first load.
     */
    fun load(userId: String): IdentityConfig = authenticator.identityConfig(userId).also { state.value = it }
    fun update(userId: String, url: String?) {
        authenticator.setIdentityServer(userId, url)
        // Reloading makes subscribers see the new URL, together with the null token that setUrl
        // left.
        load(userId)
    }
    fun updateToken(userId: String, token: String?) {
        authenticator.setToken(userId, token)
        load(userId)
    }

    fun consent(userId: String) = authenticator.preferences().getConsent(userId)
    fun setConsent(userId: String, consent: Boolean) = authenticator.preferences().setConsent(userId, consent)
}

/** The matrix ids the identity server returned, by hashed third-party id. */
class IdentityCache {
    private val cache = ConcurrentHashMap<String, String>()
    fun get(hash: String): String? = cache[hash]
    fun put(hash: String, matrixId: String) {
        cache[hash] = matrixId
    }
    fun clear() = cache.clear()
}
