/*
 * Picks this device's pusher that has a gateway URL, posts a minimal notification for its push key
 * to that URL, and reads back which push keys the gateway rejected. Without a session or such a
 * pusher the test passes as not applicable. The network call runs off the main thread. Any error,
 * HTTP status or parse failure ends in a failed result with a readable message.
 */
package im.vector.app.features.settings.troubleshoot

import com.calbenex.app.R
import com.squareup.moshi.Moshi
import error.ErrorFormatter
import im.vector.app.core.di.ActiveSessionHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import pushers.PushersManager
import resources.StringProvider

/**
 * Sends a test notification to the push gateway of this session's pusher, as the homeserver would,
 * and checks that the gateway takes it (does not reject the pushkey).
 */
class TestPushFromPushGateway(
        private val stringProvider: StringProvider,
        private val errorFormatter: ErrorFormatter,
        private val pushersManager: PushersManager,
        private val activeSessionHolder: ActiveSessionHolder,
) : TroubleshootTest(R.string.settings_troubleshoot_test_push_loop_title) {

    /**
     * An untyped map adapter that both writes the request body and reads the reply.
     */
    private val adapter = Moshi.Builder().build().adapter(Map::class.java)

    override fun perform(scope: CoroutineScope) {
        val session = activeSessionHolder.getSafeActiveSession()
        // Reads the pushers the session already holds; only the first one whose device ID matches
        // this session's is tried.
        val pusher = session?.pushersService()?.getPushers()?.firstOrNull { it.deviceId == session.sessionParams.deviceId && it.data.url != null }
                ?: return done(true, stringProvider.getString(R.string.settings_troubleshoot_test_not_applicable))
        scope.launch {
            val rejected = runCatching {
                // OkHttp's execute blocks, so the request runs on the IO dispatcher.
                withContext(Dispatchers.IO) {
                    val notification = mapOf("notification" to mapOf(
                            "event_id" to "\$troubleshoot", "room_id" to "!troubleshoot", "counts" to mapOf("unread" to 1),
                            "devices" to listOf(mapOf("app_id" to pusher.appId, "pushkey" to pusher.pushKey))))
                    val request = Request.Builder().url(pusher.data.url!!)
                            .post(adapter.toJson(notification).toRequestBody("application/json".toMediaType())).build()
                    // A non-2xx status throws inside runCatching; e.g. a 404 becomes a failure
                    // whose message is "HTTP 404". A reply without a "rejected" list yields an
                    // empty list.
                    OkHttpClient().newCall(request).execute().use { response ->
                        check(response.isSuccessful) { "HTTP ${response.code}" }
                        (adapter.fromJson(response.body!!.string())?.get("rejected") as? List<*>).orEmpty()
                    }
                }
            }
            // E.g. the reply {"rejected":["k1"]} for push key k1 fails and shows the key; a list
            // without the key passes.
            rejected.fold(
                    onSuccess = {
                        if (pusher.pushKey in it) done(false, stringProvider.getString(R.string.settings_troubleshoot_test_push_loop_failed, pusher.pushKey))
                        else done(true, stringProvider.getString(R.string.settings_troubleshoot_test_push_loop_success))
                    },
                    onFailure = { done(false, stringProvider.getString(R.string.settings_troubleshoot_test_push_loop_failed, errorFormatter.toHumanReadable(it))) }
            )
        }
    }
}
