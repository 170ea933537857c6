/*
 * Wraps one Moshi instance for typed adapters and free-form JSON maps, and offers static factory
 * methods, callable from Java, that derive session values from others. The factories read a field,
 * copy an ApiClient with some fields replaced, or construct an object from its parts, and keep no
 * state of their own.
 */
package app.di.providers

import api.ApiClient
import app.identityconfig.IdentityConfig
import app.session.di.UserStore
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import dagger.Lazy
import database.RealmSettings
import io.realm.RealmConfiguration
import javax.inject.Provider
import networking.NetworkStrategy
import networking.TaskScheduler
import org.gallarel.android.sdk.api.ConfigStore
import org.gallarel.android.sdk.api.auth.data.Credentials
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import org.gallarel.android.sdk.internal.network.FallbackNetworkCallbackStrategy
import runner.CryptoTaskRunner
import sending.EventSender
import tasks.TaskQueue

/**
 * The SDK's JSON adapters, and the values its session graph derives from others (the access token
 * and user id from the credentials, the session's HTTP clients, its Realm configurations).
 */
class MoshiAdapters(val moshi: Moshi) {

    fun <T> adapter(type: Class<T>): JsonAdapter<T> = moshi.adapter(type)

    /** Reads a JSON object into a map, or null when it is not one. */
    fun parseMap(json: String?): Map<String, Any>? = json?.let {
        // A new Map<String, Any> adapter is built on each call. Malformed JSON, or JSON whose top
        // level is not an object, throws inside runCatching and becomes null, and null input
        // returns null without parsing.
        runCatching { moshi.adapter<Map<String, Any>>(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)).fromJson(it) }.getOrNull()
    }

    /**
     * Uses the same Map type as parseMap, so its output reads back through it.
     */
    fun toJson(value: Map<String, Any?>): String =
            moshi.adapter<Map<String, Any?>>(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)).toJson(value)

    companion object {
        // Read straight from the credentials; nothing is checked here.
        @JvmStatic fun createAccessToken(credentials: Credentials): String = credentials.accessToken

        @JvmStatic fun createUserId(credentials: Credentials): String = credentials.userId

        @JvmStatic fun createHomeServerUrl(value: String): String = if (value.endsWith("/")) value else "$value/"

        // The settings object builds the configuration itself; this only forwards the call.
        @JvmStatic fun createRealmConfiguration(settings: RealmSettings): RealmConfiguration = settings.toRealmConfiguration()

        /** The session's client: signed with its access token, on the user's identity server settings. */
        @JvmStatic fun createApiClient(session: ApiClient, sync: IdentityConfig, userId: String, store: UserStore, credentials: ConfigStore): ApiClient =
                session.copy(userId = userId, accessToken = store.accessToken ?: session.accessToken, identityConfig = sync.takeIf { it.identityServerUrl != null }
                        ?: IdentityConfig(credentials.identityServerUrl, null))

        @JvmStatic fun createApiClientWithConfig(session: ApiClient, connectionConfig: HomeServerConnectionConfig): ApiClient =
                session.withHomeServer(connectionConfig)

        @JvmStatic fun createTaskApiClient(session: ApiClient, task: TaskQueue, credentials: ConfigStore): ApiClient =
                session.copy(taskQueue = task)

        // The client comes in as a dagger Lazy, so the sender can exist before the client does;
        // the client is made on the first get().
        @JvmStatic fun createEventSender(session: Lazy<ApiClient>, event: EventBus, task: TaskScheduler): EventSender =
                EventSender(session, event, task)

        // Passes Providers, not instances, so NetworkStrategy gets its instances when it asks for
        // them rather than when it is constructed.
        @JvmStatic fun createNetworkStrategy(networkCallbackProvider: Provider<FallbackNetworkCallbackStrategy>, networkProvider: Provider<SessionHolder>): NetworkStrategy =
                NetworkStrategy(networkCallbackProvider, networkProvider)

        @JvmStatic fun createCryptoTaskRunner(configStore: ConfigStore): CryptoTaskRunner = CryptoTaskRunner(configStore)
    }
}
