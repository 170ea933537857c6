/*
 * Reads the room's timeline at the broadcast's start event on every call, and keeps the
 * broadcaster's audio messages whose names carry the broadcast id and a sequence number. They are
 * sorted by that number. The broadcast counts as live while its most recent state event is
 * anything but STOPPED.
 */
package im.vector.app.features.voicebroadcast.listening.usecase

import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.features.voicebroadcast.model.VoiceBroadcast
import im.vector.app.features.voicebroadcast.model.VoiceBroadcastState
import im.vector.app.features.voicebroadcast.model.voiceBroadcastState
import im.vector.app.features.voicebroadcast.usecase.GetMostRecentVoiceBroadcastStateEventUseCase
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.room.timeline.TimelineSettings
import javax.inject.Inject

/** The chunks of a broadcast that the room holds so far, in their order, and whether more may come. */
class GetLiveVoiceBroadcastChunksUseCase @Inject constructor(
        private val activeSessionHolder: ActiveSessionHolder,
        private val getVoiceBroadcastEventUseCase: GetMostRecentVoiceBroadcastStateEventUseCase,
) {

    data class Chunks(val events: List<Event>, val isLive: Boolean)

    fun execute(voiceBroadcast: VoiceBroadcast): Chunks {
        /**
         * Without a session or the room, there are no chunks and nothing more is awaited.
         */
        val room = activeSessionHolder.getSafeActiveSession()?.roomService()?.getRoom(voiceBroadcast.roomId)
                ?: return Chunks(emptyList(), isLive = false)
        val start = room.timelineService().getTimelineEvent(voiceBroadcast.voiceBroadcastId)?.root
        /**
         * Opens a throwaway timeline at the start event with an initial size of 500. The finally
         * block disposes of it even when start or getSnapshot throws.
         */
        val timeline = room.timelineService().createTimeline(voiceBroadcast.voiceBroadcastId, TimelineSettings(initialSize = CHUNKS_WINDOW, buildReadReceipts = false))
        val events = try {
            timeline.start()
            timeline.getSnapshot().map { it.root }
        } finally {
            timeline.dispose()
        }
        val prefix = "${voiceBroadcast.voiceBroadcastId}-"
        val chunks = events
                .filter { it.senderId == start?.senderId && it.getClearContent()?.get("msgtype") == "m.audio" }
                .mapNotNull { event -> sequenceOf(event, prefix)?.let { it to event } }
                .sortedBy { it.first }
                .map { it.second }
        val lastState = getVoiceBroadcastEventUseCase.execute(voiceBroadcast)?.voiceBroadcastState()
        /**
         * Example: a last state of STARTED, PAUSED or RESUMED gives live, and STOPPED or no state
         * event gives not live.
         */
        return Chunks(chunks, isLive = lastState != null && lastState != VoiceBroadcastState.STOPPED)
    }

    /** The sequence number that a chunk's name "<broadcast id>-<sequence>.m4a" gives, or null for another message. */
    private fun sequenceOf(event: Event, prefix: String): Int? =
            (event.getClearContent()?.get("body") as? String)
                    ?.takeIf { it.startsWith(prefix) }
                    ?.removePrefix(prefix)?.substringBefore('.')?.toIntOrNull()

    companion object {
        private const val CHUNKS_WINDOW = 500
    }
}
