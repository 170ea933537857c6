/*
 * Connects the homeserver's pusher and push rule endpoints to the app's pusher registration.
 * PushersModule builds the two API interfaces from the session's Retrofit, and their bodies are
 * the Moshi models JsonPusher and JsonPusherData. JsonPusher converts between the SDK's
 * HttpPusher, the wire form and the stored Pusher. PushersWorker runs a registration: it stores
 * the pusher as UNREGISTERED, records that in PusherEventStore, then gives an AddPusherWorker to
 * the work manager, which waits for a connected network and retries with exponential backoff.
 * PusherDataSource and PushersSyncHelper read pushers back, and VelroViaSource keeps fetched rule
 * sets in the session store.
 */
package app.pushers.di

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import app.pushers.config.PushConfig
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import livedata.PusherStore
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.pushers.Pusher
import org.gallarel.android.sdk.api.session.pushers.PusherData
import org.gallarel.android.sdk.api.session.pushers.PusherState
import org.gallarel.android.sdk.api.session.pushers.PushersService
import org.gallarel.android.sdk.api.session.velrovia.rest.GetPushRulesResponse
import org.gallarel.android.sdk.api.session.velrovia.rest.PushRule
import org.gallarel.android.sdk.api.session.velrovia.rest.RuleSet
import org.gallarel.android.sdk.internal.di.WorkManagerProvider
import org.gallarel.android.sdk.internal.network.NetworkConstants
import org.gallarel.android.sdk.internal.session.pushers.AddPusherWorker
import org.gallarel.android.sdk.internal.session.pushers.DefaultAddPusherTask
import org.gallarel.android.sdk.internal.session.pushers.DefaultGetPushersTask
import org.gallarel.android.sdk.internal.task.TaskExecutor
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import storage.SessionStore
import java.util.UUID
import java.util.concurrent.TimeUnit

/** The homeserver's pusher endpoints. */
interface PushersApi {
    /**
     * The response's list is null when the body has no "pushers" key.
     */
    @GET(NetworkConstants.URI_API_PREFIX_PATH + "pushers")
    suspend fun getPushers(): GetPushersResponse

    @POST(NetworkConstants.URI_API_PREFIX_PATH + "pushers/set")
    suspend fun setPusher(@Body jsonPusher: JsonPusher)
}

/** The homeserver's push rule endpoints. */
interface VelroViaApi {
    @GET(NetworkConstants.URI_API_PREFIX_PATH + "pushrules/")
    suspend fun getAllRules(): GetPushRulesResponse

    /**
     * With encoded = true Retrofit puts ruleId into the path unchanged, so callers must pass an id
     * that is already percent-encoded; the same holds for the three methods below.
     */
    @PUT(NetworkConstants.URI_API_PREFIX_PATH + "pushrules/global/{kind}/{ruleId}/enabled")
    suspend fun updateEnableRuleStatus(@Path("kind") kind: String, @Path("ruleId", encoded = true) ruleId: String, @Body enable: Map<String, @JvmSuppressWildcards Any>)

    @PUT(NetworkConstants.URI_API_PREFIX_PATH + "pushrules/global/{kind}/{ruleId}/actions")
    suspend fun updateRuleActions(@Path("kind") kind: String, @Path("ruleId", encoded = true) ruleId: String, @Body actions: Map<String, @JvmSuppressWildcards Any>)

    @DELETE(NetworkConstants.URI_API_PREFIX_PATH + "pushrules/global/{kind}/{ruleId}")
    suspend fun deleteRule(@Path("kind") kind: String, @Path("ruleId", encoded = true) ruleId: String)

    /**
     * The full PushRule is the body, so the server stores the rule as given under kind and ruleId.
     */
    @PUT(NetworkConstants.URI_API_PREFIX_PATH + "pushrules/global/{kind}/{ruleId}")
    suspend fun addRule(@Path("kind") kind: String, @Path("ruleId", encoded = true) ruleId: String, @Body rule: PushRule)
}

/** How the pusher and push rule APIs are made from the session's Retrofit. */
object PushersModule {
    /**
     * The paths above all start with NetworkConstants.URI_API_PREFIX_PATH and resolve against the
     * base URL and converters of the Retrofit passed in.
     */
    @JvmStatic fun providePushersApi(retrofit: Retrofit): PushersApi = retrofit.create(PushersApi::class.java)

    @JvmStatic fun provideVelroViaApi(retrofit: Retrofit): VelroViaApi = retrofit.create(VelroViaApi::class.java)
}

/**
 * generateAdapter = false means no code-generated adapter exists, so decoding depends on a
 * reflective adapter in the Moshi instance used.
 */
@JsonClass(generateAdapter = false)
data class GetPushersResponse(@Json(name = "pushers") val pushers: List<JsonPusher>? = null)

/** A pusher as the homeserver's API writes it. */
@JsonClass(generateAdapter = false)
data class JsonPusher(
        @Json(name = "pushkey") val pushKey: String,
        @Json(name = "kind") val kind: String?,
        @Json(name = "app_id") val appId: String,
        @Json(name = "app_display_name") val appDisplayName: String? = null,
        @Json(name = "device_display_name") val deviceDisplayName: String? = null,
        @Json(name = "profile_tag") val profileTag: String? = null,
        @Json(name = "lang") val lang: String? = null,
        @Json(name = "data") val data: JsonPusherData? = null,
        @Json(name = "append") val append: Boolean? = false,
        @Json(name = "org.matrix.msc3881.enabled") val enabled: Boolean = true,
        @Json(name = "org.matrix.msc3881.device_id") val deviceId: String? = null
) {
    /**
     * A null kind becomes "", and a missing data block gives PusherData(null, null). State
     * defaults to REGISTERED for pushers read from the server; enqueueAddPusher passes
     * UNREGISTERED instead.
     */
    fun toPusher(state: PusherState = PusherState.REGISTERED) = Pusher(pushKey, kind.orEmpty(), appId, appDisplayName, deviceDisplayName, profileTag, lang,
            PusherData(data?.url, data?.format), enabled, deviceId, state)

    companion object {
        // The kind is always "http". The format is "event_id_only" only when withEventIdOnly is
        // true, and null otherwise.
        fun from(pusher: PushersService.HttpPusher) = JsonPusher(
                pushKey = pusher.pushkey, kind = "http", appId = pusher.appId, appDisplayName = pusher.appDisplayName,
                deviceDisplayName = pusher.deviceDisplayName, profileTag = pusher.profileTag, lang = pusher.lang,
                data = JsonPusherData(pusher.url, if (pusher.withEventIdOnly) "event_id_only" else null),
                append = pusher.append, enabled = pusher.enabled, deviceId = pusher.deviceId)
    }
}

/**
 * Both fields are optional and default to null when the key is absent.
 */
@JsonClass(generateAdapter = false)
data class JsonPusherData(@Json(name = "url") val url: String? = null, @Json(name = "format") val format: String? = null)

/** Where push rules fetched from the homeserver are kept. */
class VelroViaSource(private val sessionStore: SessionStore) {
    /**
     * Replaces the stored rule set as a whole inside the store's write block.
     */
    fun save(ruleSet: RuleSet) = sessionStore.write { pushRules = ruleSet }
    fun get(): RuleSet = sessionStore.pushRules
}

/** What an [AddPusherWorker] needs from the session that enqueued it. */
class PushWorkerDependency(val addPusherTask: DefaultAddPusherTask, val pusherStore: PusherStore, val pusherEventStore: PusherEventStore)

/** How the pusher work is scheduled: network required, exponential backoff. */
class PusherTaskConfig(val backoffDelayMillis: Long = 10_000L) {
    /**
     * Each read builds a new Constraints; requiring CONNECTED keeps the worker from running while
     * the device is offline.
     */
    val constraints: Constraints get() = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
}

/** The history of the pushers' registrations, as the workers report it. */
class PusherEventStore {
    /**
     * CopyOnWriteArrayList allows records from workers while history is read, without locking;
     * nothing in this class removes entries.
     */
    private val events = java.util.concurrent.CopyOnWriteArrayList<Pair<String, PusherState>>()
    /**
     * Appends even when the same key and state were recorded before, so repeats stay in the
     * history.
     */
    fun record(pushKey: String, state: PusherState) = events.add(pushKey to state)
    /**
     * Returns the states for one key in the order recorded; for example, records (a,
     * UNREGISTERED), (b, UNREGISTERED), (a, REGISTERED) give history("a") = [UNREGISTERED,
     * REGISTERED].
     */
    fun history(pushKey: String): List<PusherState> = events.filter { it.first == pushKey }.map { it.second }
}

/** Fetches the pushers from the homeserver again once a registration is done. */
class PushersSyncHelper(private val getPushersTask: DefaultGetPushersTask) {
    /**
     * Any failure of the task propagates to the caller; refreshPushers is the caller that swallows
     * it.
     */
    suspend fun refresh(): List<Pusher> = getPushersTask.execute(Unit)
}

/** Registers pushers in the background: each is an [AddPusherWorker] given to the work manager. */
class PushersWorker(
        private val workManagerProvider: WorkManagerProvider,
        private val pusherStore: PusherStore,
        private val userId: String,
        private val helper: PushersSyncHelper,
        private val config: PushConfig,
        private val dependency: PushWorkerDependency,
        private val taskConfig: PusherTaskConfig,
        private val pusherEventStore: PusherEventStore,
        private val taskExecutor: TaskExecutor
) {
    /**
     * Returns the work request's id, so a caller can observe that registration in the work
     * manager.
     */
    fun enqueueAddPusher(sessionId: String, pusher: PushersService.HttpPusher): UUID {
        // The pusher is stored locally before any network call, so it is listed as UNREGISTERED
        // until the worker's result changes it.
        pusherStore.upsert(JsonPusher.from(pusher).toPusher(PusherState.UNREGISTERED))
        // Keeps the history in step with the store: every enqueue starts with an UNREGISTERED
        // entry.
        pusherEventStore.record(pusher.pushkey, PusherState.UNREGISTERED)
        // The worker gets the session id and the wire form through its input data; with the
        // default 10_000 ms the exponential retries wait about 10 s, then 20 s, then 40 s.
        val request = OneTimeWorkRequestBuilder<AddPusherWorker>()
                .setInputData(AddPusherWorker.Params(sessionId, JsonPusher.from(pusher)).toData())
                .setConstraints(taskConfig.constraints)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, taskConfig.backoffDelayMillis, TimeUnit.MILLISECONDS)
                .build()
        // Plain enqueue, not unique work, so two calls for the same push key queue two workers.
        workManagerProvider.workManager.enqueue(request)
        // The id is fixed when the request is built, so it is valid before the work runs.
        return request.id
    }

    /** The pusher of the app's push gateway for this device. */
    fun defaultPusher(pushKey: String, deviceId: String, deviceDisplayName: String, lang: String) = PushersService.HttpPusher(
            pushkey = pushKey, appId = config.appId, profileTag = "mobile_${userId.hashCode()}", lang = lang, appDisplayName = config.appDisplayName,
            deviceDisplayName = deviceDisplayName, url = config.pushGatewayUrl, enabled = true, deviceId = deviceId, append = false,
            withEventIdOnly = config.format == "event_id_only")

    /**
     * Runs the fetch on the task executor; runCatching discards both the result and any exception,
     * so a failed refresh has no effect here.
     */
    fun refreshPushers() = taskExecutor.launch { runCatching { helper.refresh() } }
}

/** The pushers of a session's user, for the screens that list them. */
class PusherDataSource(private val session: Session, private val userId: String) {
    /**
     * Each call asks the session's pushers service for the whole list again.
     */
    fun getPushers(): List<Pusher> = session.pushersService().getPushers()
    /**
     * True only for an entry with this push key in state REGISTERED; the same key in any other
     * state gives false.
     */
    fun isPusherRegistered(pushKey: String) = getPushers().any { it.pushKey == pushKey && it.state == PusherState.REGISTERED }
}
