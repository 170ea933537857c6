/*
 * Builds and posts one JSON request per call, asynchronously through OkHttp's enqueue, with the
 * app-wide properties merged into each event's own. identify must be called first: until a
 * distinct id is set, and again after reset, send drops each event without queueing it.
 */
package im.vector.app.features.analytics.impl

import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject
import timber.log.Timber
import java.io.IOException

/**
 * Sends analytics events as JSON to `host/capture/`, one request an event, under the id set by
 * [identify]; nothing is sent before an id is known or after [optOut].
 */
class PostHogClient(
        private val host: String,
        private val apiKey: String,
        private val appProperties: Map<String, Any>,
        private val httpClient: OkHttpClient = OkHttpClient(),
) {
    /**
     * Volatile, so an id set or reset on one thread is seen by send on another.
     */
    @Volatile private var distinctId: String? = null
    @Volatile private var optedOut = false

    fun identify(distinctId: String, userProperties: Map<String, Any>?) {
        this.distinctId = distinctId
        // Null properties give an empty $set object.
        send("\$identify", mapOf("\$set" to JSONObject(userProperties.orEmpty())))
    }

    fun capture(event: String, properties: Map<String, Any>?) = send(event, properties.orEmpty())

    fun screen(name: String, properties: Map<String, Any>?) = send("\$screen", properties.orEmpty() + ("\$screen_name" to name))

    fun optOut(optOut: Boolean) {
        optedOut = optOut
    }

    fun reset() {
        distinctId = null
    }

    private fun send(event: String, properties: Map<String, Any>) {
        val id = distinctId ?: return
        // A blank host also drops the event.
        if (optedOut || host.isBlank()) return
        val body = JSONObject()
                .put("api_key", apiKey)
                .put("event", event)
                .put("distinct_id", id)
                .put("properties", JSONObject(appProperties + properties))
                .toString()
        val request = Request.Builder()
                .url(host.trimEnd('/') + "/capture/")
                .post(body.toRequestBody("application/json".toMediaType()))
                .build()
        // Fire and forget: a failure is only logged and never retried.
        httpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Timber.w(e, "Analytics event $event not sent")
            }

            override fun onResponse(call: Call, response: Response) {
                // The body is not read; closing the response releases the connection.
                response.close()
            }
        })
    }
}
