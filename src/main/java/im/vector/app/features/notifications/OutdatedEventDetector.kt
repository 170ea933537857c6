package im.vector.app.features.notifications

import app.di.SessionDataSource
import javax.inject.Inject

/**
 * Tells whether a message was already read on another device: its room's read marker is at or
 * after it. Without an open session nothing is outdated.
 */
class OutdatedEventDetector @Inject constructor(
        private val activeSessionDataSource: SessionDataSource,
) {
    /** The read markers the open session reports, by room: the time of the last message read. */
    private val readUpTo = HashMap<String, Long>()

    @Synchronized
    fun onRoomRead(roomId: String, readUpToTimestamp: Long) {
        readUpTo[roomId] = maxOf(readUpTo[roomId] ?: 0L, readUpToTimestamp)
    }

    @Synchronized
    fun isMessageOutdated(notifiableEvent: NotifiableEvent): Boolean {
        if (!activeSessionDataSource.hasSession()) return false
        val event = notifiableEvent as? NotifiableMessageEvent ?: return false
        val readTimestamp = readUpTo[event.roomId] ?: return false
        return event.timestamp <= readTimestamp
    }
}
