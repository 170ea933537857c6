/*
 * Finds user, room alias and room identifiers in a message's text, resolves them through the
 * session into user or room items, and reports preview states to listeners registered under the
 * same event id. addListener stores the listener, replays the cached state (or Idle) at once, then
 * starts parsing. Parsing sets Loading, then extracts and filters matches under the states lock.
 * It either reports Hidden at once or launches a coroutine that resolves each link and reports
 * PreviewData or Hidden. Every state change goes through updateState, which records it in states
 * and delivers it on the main dispatcher.
 */
package com.calbenex.app.features.home.room.detail.timeline.url

import android.text.Spannable
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.findRoom
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import patterns.LinkPatterns
import org.gallarel.android.sdk.api.session.room.peeking.PeekResult
import preview.PreviewLinkData
import preview.PreviewState
import org.gallarel.android.sdk.api.util.MatrixItem
import org.gallarel.android.sdk.api.util.roomToMatrixItem
import org.gallarel.android.sdk.api.util.userToMatrixItem
import java.util.Locale
import java.util.LinkedHashMap
import java.util.LinkedHashSet

class PreviewLinkRetriever(
    private val session: Session,
    private val coroutineScope: CoroutineScope,
) {
    /**
     * Listeners per event id; a LinkedHashSet means adding the same listener instance twice still
     * yields one callback per update.
     */
    private val listeners: MutableMap<String, MutableSet<PreviewStateListener>> = LinkedHashMap()

    /**
     * Latest state per event id, written by updateState; addListener and parsePreviewLink read it
     * while holding this map's lock.
     */
    private val states: MutableMap<String, EventIdPreviewLinkUiState> = LinkedHashMap()

    fun interface PreviewStateListener {
        fun onStateUpdated(previewLinkUiStatus: PreviewState)
    }

    /**
     * Pairs a state with its event id; equals and hashCode both use the two fields, so two
     * instances with the same id and equal states compare equal and hash alike.
     */
    class EventIdPreviewLinkUiState(
        private val eventId: String,
        val previewLinkUiState: PreviewState,

    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is EventIdPreviewLinkUiState) return false

            if (eventId != other.eventId) return false
            return previewLinkUiState == other.previewLinkUiState
        }

        override fun hashCode(): Int {
            var result = eventId.hashCode()
            result = 31 * result + previewLinkUiState.hashCode()
            return result
        }

        override fun toString(): String {
            return "EventIdPreviewLinkUiState(eventId=$eventId, previewLinkUiState=$previewLinkUiState)"
        }
    }

    /**
     * The replay runs synchronously on the caller's thread, so the new listener first sees the
     * cached state or Idle, then Loading and later states through updateState on the main
     * dispatcher. Each call restarts parsing for the key.
     */
    fun addListener(key: String, content: Spannable?, listener: PreviewStateListener) {
        listeners.getOrPut(key) { LinkedHashSet() }.add(listener)
        synchronized(states) {
            val eventPreviewState = states[key]
            if (null != eventPreviewState) {
                listener.onStateUpdated(eventPreviewState.previewLinkUiState)
            } else {
                listener.onStateUpdated(PreviewState.Idle)
            }
        }
        parsePreviewLink(key, content)
    }

    fun removeListener(key: String, listener: PreviewStateListener) {
        listeners[key]?.remove(listener)
    }

    /**
     * Uses roomId when given, otherwise roomAlias. Returns (null, null) when both are null, when
     * peeking throws, or when the peek does not succeed. On success it returns a room item built
     * from the peek fields, with the PeekResult as the extra value.
     */
    private suspend fun linkParseResolveRoom(roomId: String? = null, roomAlias: String? = null): kotlin.Pair<MatrixItem?, Any?> {
        val roomOrAliasId = roomId ?: roomAlias ?: return kotlin.Pair(null, null)
        val peekResult =
            try {
                session.roomService().peekRoom(roomOrAliasId)
            } catch (ignore: Throwable) {
                null
            }

        return if (peekResult != null && peekResult.isSuccess()) {
            val success = peekResult as PeekResult.Success
            kotlin.Pair(MatrixItem.RoomItem(success.roomId, success.name, success.avatarUrl), success)
        } else {
            kotlin.Pair(null, null)
        }
    }

    /**
     * Any non-empty content is turned into links and then resolved asynchronously; the final state
     * is written only after the coroutine finishes.
     */
    private fun parsePreviewLink(eventId: String, content: Spannable?) {
        updateState(eventId, PreviewState.Loading)
        val previewLinkDatas =
            synchronized(states) {
                // Null or empty text yields null, which becomes Hidden at the check below.
                if (content == null || content.isEmpty()) {
                    return@synchronized null
                }
                val uiState = states[eventId]?.previewLinkUiState
                if (uiState is PreviewState.PreviewData && uiState.spannable == content && uiState.eventId == eventId) {
                    return@synchronized uiState.previewLinkDatas
                }

                // Insertion order is kept, so previews follow the order of LinkPatterns.regexes()
                // first and then the position in the text.
                val mutableList = LinkedHashSet<PreviewLinkData>()
                val contentStr = content.toString()

                // Every regex scans the whole text, so text matched by two patterns is classified
                // and added once per match.
                for (regex in LinkPatterns.regexes()) {
                    val matches = regex.findAll(content)
                    for (match in matches) {
                        // match.range is inclusive at both ends, as substring(IntRange) expects.
                        val url = contentStr.substring(match.range)
                        // Skip identifiers that are part of a URL path
                        if (match.range.first != 0 && contentStr[match.range.first - 1] == '/') {
                            continue
                        }
                        // The first matching predicate decides the type, so text accepted by
                        // several checks takes the earliest one listed.
                        val type =
                            when {
                                LinkPatterns.isUserId(url) -> {
                                    LinkType.USERID
                                }
                                LinkPatterns.isRoomAlias(url) -> {
                                    LinkType.ROOMALIASID
                                }
                                LinkPatterns.isRoomId(url) -> {
                                    LinkType.ROOMID
                                }
                                LinkPatterns.isGroupId(url) -> {
                                    LinkType.GROUPID
                                }
                                LinkPatterns.isEventId(url) -> {
                                    LinkType.EVENTID
                                }
                                else -> {
                                    LinkType.NOLINK
                                }
                            }
                        mutableList.add(PreviewLinkData(type, url))
                    }
                }

                mutableList
            }
                ?.filter { data ->
                    when (data.linkType) {
                        // Group ids, event ids and NOLINK are classified but always dropped here.
                        // "@Bob:Relay.Example" lowercases to a string ending in ":relay.example"
                        // and is kept, while "@bob:relay.example.org" is dropped.
                        LinkType.USERID,
                        LinkType.ROOMALIASID,
                        LinkType.ROOMID,
                        -> {
                            // Only identifiers on the supported servers get a preview
                            val lowerUrl = data.link.lowercase(Locale.ROOT)
                            lowerUrl.endsWith(":messenger.example") || lowerUrl.endsWith(":relay.example")
                        }
                        else -> false
                    }
                }

        // When nothing survives the filter, Hidden is reported without starting a coroutine.
        if (previewLinkDatas.isNullOrEmpty()) {
            updateState(eventId, PreviewState.Hidden)
        } else {
            // runCatching absorbs any exception in this block; no state is written after that, so
            // Loading remains the last reported state.
            coroutineScope.launch {
                runCatching {
                    val datas = mutableListOf<PreviewLinkData>()
                    for (linkData in previewLinkDatas) {
                        val (matrixItem, extra) =
                            when (linkData.linkType) {
                                LinkType.USERID -> {
                                    val user = session.userService().getUser(linkData.link)
                                    kotlin.Pair(userToMatrixItem(user), null)
                                }
                                // A locally known room summary is used first; otherwise the room
                                // is peeked by id.
                                LinkType.ROOMID -> {
                                    val room = session.roomService().getRoom(linkData.link)?.roomSummary()
                                    if (room != null) {
                                        kotlin.Pair(roomToMatrixItem(room), room)
                                    } else {
                                        linkParseResolveRoom(roomId = linkData.link)
                                    }
                                }
                                // A failed alias lookup becomes null, and so does an alias whose
                                // room is not found locally; both fall back to peeking by alias.
                                LinkType.ROOMALIASID -> {
                                    val aliasDescription =
                                        try {
                                            session.roomService().getRoomAliasDescription(linkData.link, true)
                                        } catch (ignore: Throwable) {
                                            null
                                        }
                                    val room = aliasDescription?.getOrNull()?.roomId?.let { session.findRoom(it) }?.roomSummary()
                                    if (room != null) {
                                        kotlin.Pair(roomToMatrixItem(room), room)
                                    } else {
                                        linkParseResolveRoom(roomAlias = linkData.link)
                                    }
                                }
                                else -> {
                                    kotlin.Pair(null, null)
                                }
                            }
                        // Links that resolve to no item are dropped; if all are dropped, Hidden is
                        // reported.
                        if (matrixItem != null) {
                            datas.add(PreviewLinkData(linkData.linkType, linkData.link, matrixItem, extra))
                        }
                    }
                    if (datas.isEmpty()) {
                        updateState(eventId, PreviewState.Hidden)
                    } else {
                        // The original content is stored with the data, so the state records which
                        // text these previews came from.
                        updateState(eventId, PreviewState.PreviewData(eventId, content, datas))
                    }
                }
            }
        }
    }

    /**
     * The map write happens on the calling thread before the post. The listener set is read only
     * when the main-dispatcher coroutine runs, so a listener removed before then gets no callback.
     */
    private fun updateState(eventId: String, state: PreviewState) {
        states[eventId] = EventIdPreviewLinkUiState(eventId, state)
        coroutineScope.launch(Dispatchers.Main) {
            listeners[eventId].orEmpty().forEach { it.onStateUpdated(state) }
        }
    }
}
