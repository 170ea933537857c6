package org.gallarel.android.sdk.api.session.pushers

import androidx.lifecycle.LiveData
import java.util.UUID

/** The pushers of the account: where the homeserver sends its push notifications. */
interface PushersService {
    /** Registers an HTTP pusher on the homeserver, in the background (a worker); returns the work id. */
    fun enqueueAddHttpPusher(httpPusher: HttpPusher): UUID

    /** Registers an HTTP pusher now. */
    suspend fun addHttpPusher(httpPusher: HttpPusher)

    suspend fun togglePusher(pusher: Pusher, enable: Boolean)
    suspend fun removeHttpPusher(pushkey: String, appId: String)

    /** Fetches the pushers from the homeserver and stores them. */
    fun refreshPushers()
    suspend fun fetchPushers(): List<Pusher>

    fun getPushers(): List<Pusher>
    fun getPushersLive(): LiveData<List<Pusher>>

    data class HttpPusher(
            val pushkey: String,
            val appId: String,
            val profileTag: String,
            val lang: String,
            val appDisplayName: String,
            val deviceDisplayName: String,
            val url: String,
            val enabled: Boolean,
            val deviceId: String,
            val append: Boolean,
            val withEventIdOnly: Boolean
    )
}

/** A pusher as the homeserver lists it. */
data class Pusher(
        val pushKey: String,
        val kind: String,
        val appId: String,
        val appDisplayName: String?,
        val deviceDisplayName: String?,
        val profileTag: String? = null,
        val lang: String?,
        val data: PusherData,
        val enabled: Boolean,
        val deviceId: String?,
        val state: PusherState
)

data class PusherData(val url: String? = null, val format: String? = null)

enum class PusherState {
    UNREGISTERED,
    REGISTERING,
    UNREGISTERING,
    REGISTERED,
    FAILED_TO_REGISTER
}
