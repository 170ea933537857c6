/*
 * Lists a room's polls by filtering the thread store's events of that room for the poll start
 * type.
 */
package polls

import app.room.factory.ThreadStore
import org.gallarel.android.sdk.api.session.events.model.Event
import vote.PollTask

/** The polls of the session's rooms. */
interface PollService {
    fun getPolls(roomId: String): List<Event>
}

class DefaultPollService(private val threadStore: ThreadStore) : PollService {
    /**
     * Responses and other event types are left out, so each poll appears once, as its start event.
     */
    override fun getPolls(roomId: String): List<Event> = threadStore.eventsOf(roomId).filter { it.type == PollTask.POLL_START }
}
