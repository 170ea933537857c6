/*
 * Fetches and caches a preview for the first http or https URL of each message. The first
 * getPreviewUrl call for an event records either NoUrl, or Loading followed by Data, NoUrl or
 * Error once a background request returns. Each change is sent on the main thread to the listeners
 * registered under that event id. A new listener also gets the current state right away.
 * doNotShowPreviewUrlFor sets an event to NoUrl and remembers the event and URL pair as closed.
 */
package im.vector.app.features.home.room.detail.timeline.url

import android.util.Patterns
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.message.getMessageContent
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import preview.PreviewUrlData

/** What the preview of the first URL of a message stands at. */
sealed class PreviewUrlUiState {
    object Unknown : PreviewUrlUiState()
    object NoUrl : PreviewUrlUiState()
    data class Loading(val url: String) : PreviewUrlUiState()
    data class Data(val eventId: String, val url: String, val previewUrlData: PreviewUrlData) : PreviewUrlUiState()
    data class Error(val url: String, val throwable: Throwable) : PreviewUrlUiState()
}

/**
 * Asks the homeserver, once per message, for the preview of the first URL of its text, and keeps
 * the answer; the rows that show the message listen for it. A preview the user closed stays closed.
 */
class PreviewUrlRetriever(
        private val session: Session,
        private val coroutineScope: CoroutineScope
) {
    /**
     * Maps an event id to its latest state. Once an event has an entry, getPreviewUrl returns at
     * once, so each event is requested at most once per retriever.
     */
    private val data = mutableMapOf<String, PreviewUrlUiState>()
    private val listeners = mutableMapOf<String, MutableSet<PreviewUrlRetrieverListener>>()
    /**
     * Holds the keys built by key, in the form eventId::url.
     */
    private val closedUrls = mutableSetOf<String>()

    fun interface PreviewUrlRetrieverListener {
        fun onStateUpdated(state: PreviewUrlUiState)
    }

    fun getPreviewUrl(event: TimelineEvent) {
        val eventId = event.eventId
        synchronized(data) {
            // The check and the write happen under the same lock, so two calls for the same event
            // cannot both start a request. An event that is already present returns without
            // notifying anyone.
            if (data.contains(eventId)) return
            val url = event.root.getMessageContent()?.body?.let { findFirstUrl(it) }
            // The synchronized block yields the URL to fetch, or null. Null skips the request, but
            // the trailing ?: notify still tells listeners about the NoUrl state.
            if (url == null || closedUrls.contains(key(eventId, url))) {
                data[eventId] = PreviewUrlUiState.NoUrl
                null
            } else {
                data[eventId] = PreviewUrlUiState.Loading(url)
                url
            }
        }?.let { url ->
            notify(eventId)
            coroutineScope.launch {
                // A preview with neither a title nor a description becomes NoUrl, so no empty card
                // is shown. Any exception from the request becomes Error, keeping the URL.
                val newState = runCatching {
                    withContext(Dispatchers.IO) { session.previewService().getPreviewUrl(url, event.root.originServerTs) }
                }.fold(
                        onSuccess = { preview ->
                            if (preview.title.isNullOrBlank() && preview.description.isNullOrBlank()) PreviewUrlUiState.NoUrl
                            else PreviewUrlUiState.Data(eventId, url, preview)
                        },
                        onFailure = { PreviewUrlUiState.Error(url, it) }
                )
                // The result is written under the lock because this coroutine may run on a
                // different thread from the one that called getPreviewUrl.
                synchronized(data) { data[eventId] = newState }
                notify(eventId)
            }
        } ?: notify(eventId)
    }

    /** The user closed the preview of [url] in [eventId]: it is not shown again. */
    fun doNotShowPreviewUrlFor(eventId: String, url: String) {
        // The pair is kept, so a later getPreviewUrl call for this event and URL records NoUrl.
        closedUrls.add(key(eventId, url))
        synchronized(data) { data[eventId] = PreviewUrlUiState.NoUrl }
        notify(eventId)
    }

    fun addListener(key: String, listener: PreviewUrlRetrieverListener) {
        listeners.getOrPut(key) { mutableSetOf() }.add(listener)
        // A new listener gets the current state synchronously, or Unknown if the event has never
        // been requested.
        listener.onStateUpdated(synchronized(data) { data[key] } ?: PreviewUrlUiState.Unknown)
    }

    fun removeListener(key: String, listener: PreviewUrlRetrieverListener) {
        listeners[key]?.remove(listener)
    }

    private fun notify(eventId: String) {
        // The state is read when notify is called, not when the main-thread block runs, so each
        // notification carries the state at the moment of that change.
        val state = synchronized(data) { data[eventId] } ?: PreviewUrlUiState.Unknown
        coroutineScope.launch(Dispatchers.Main) {
            // toList copies the set first, so a listener that removes itself during the callback
            // does not disturb the loop.
            listeners[eventId]?.toList()?.forEach { it.onStateUpdated(state) }
        }
    }

    private fun key(eventId: String, url: String) = "$eventId::$url"

    companion object {
        /** The first web URL of [text], or null. */
        fun findFirstUrl(text: String): String? {
            val matcher = Patterns.WEB_URL.matcher(text)
            while (matcher.find()) {
                val url = matcher.group()
                if (url.startsWith("http://") || url.startsWith("https://")) return url
            }
            return null
        }
    }
}
