package org.gallarel.android.sdk.internal.auth

import android.content.Context
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import org.gallarel.android.sdk.api.auth.data.Credentials
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import org.gallarel.android.sdk.api.auth.data.SessionParams

/**
 * Keeps the parameters of the sessions that logged in (their credentials and homeserver), newest
 * last. On a device the SDK keeps them in its auth Realm (SessionParamsEntity); its native core does
 * not load in the JVM the tests and tools run on, so they are kept as JSON in shared preferences.
 */
class SessionParamsStore(context: Context, private val moshi: Moshi) {
    private val prefs = context.getSharedPreferences("sdk_session_params", Context.MODE_PRIVATE)

    @JsonClass(generateAdapter = false)
    data class Stored(val credentials: Credentials, val homeServerConnectionConfig: HomeServerConnectionConfig, val isTokenValid: Boolean, val loginType: String, val savedAt: Long)

    private val adapter get() = moshi.adapter(Stored::class.java)

    fun save(sessionParams: SessionParams) {
        // One more than the newest stored: the order holds across reboots and clock changes, and with the values stored before.
        val stored = Stored(sessionParams.credentials, sessionParams.homeServerConnectionConfig, sessionParams.isTokenValid, sessionParams.loginType, (all().maxOfOrNull { it.savedAt } ?: 0L) + 1)
        prefs.edit().putString(sessionParams.credentials.sessionId(), adapter.toJson(stored)).apply()
    }

    private fun all(): List<Stored> = prefs.all.values.mapNotNull { (it as? String)?.let { json -> runCatching { adapter.fromJson(json) }.getOrNull() } }

    fun get(sessionId: String): SessionParams? = prefs.getString(sessionId, null)?.let { runCatching { adapter.fromJson(it) }.getOrNull() }?.toParams()

    fun getLast(): SessionParams? = all().maxByOrNull { it.savedAt }?.toParams()

    fun getAll(): List<SessionParams> = all().map { it.toParams() }

    fun setTokenInvalid(sessionId: String) {
        prefs.getString(sessionId, null)?.let { runCatching { adapter.fromJson(it) }.getOrNull() }?.let { stored ->
            prefs.edit().putString(sessionId, adapter.toJson(stored.copy(isTokenValid = false))).apply()
        }
    }

    fun delete(sessionId: String) = prefs.edit().remove(sessionId).apply()

    private fun Stored.toParams() = SessionParams(credentials, homeServerConnectionConfig, isTokenValid, loginType)
}

/** The homeservers the user typed, kept in shared preferences. */
class DefaultHomeServerHistoryService(context: Context) : org.gallarel.android.sdk.api.auth.HomeServerHistoryService {
    private val prefs = context.getSharedPreferences("sdk_known_servers", Context.MODE_PRIVATE)

    override fun getKnownServersUrls(): List<String> = prefs.getStringSet(KEY, emptySet()).orEmpty().sorted()

    override fun addHomeServerToHistory(url: String) {
        prefs.edit().putStringSet(KEY, prefs.getStringSet(KEY, emptySet()).orEmpty() + url).apply()
    }

    override fun clearHistory() = prefs.edit().remove(KEY).apply()

    companion object {
        private const val KEY = "known_servers"
    }
}
