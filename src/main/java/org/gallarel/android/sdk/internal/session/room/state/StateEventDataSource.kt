/*
 * Reads room state events from the SessionStore. DefaultStateService wraps those reads for one
 * room and sends changes through StateTask. The live read looks the event up again each time the
 * store's version flow emits, and delivers the result as LiveData.
 */
package org.gallarel.android.sdk.internal.session.room.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.map
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.util.Optional
import roomdata.StateTask
import storage.SessionStore

/** The state events of the rooms, as the sync stored them. */
class StateEventDataSource(private val sessionStore: SessionStore) {
    /**
     * Null when either the room or the event is unknown.
     */
    fun getStateEvent(roomId: String, eventType: String, stateKey: String): Event? = sessionStore.read { rooms[roomId]?.stateEvent(eventType, stateKey) }

    fun getStateEvents(roomId: String, eventTypes: Set<String>): List<Event> =
            sessionStore.read { rooms[roomId]?.stateEvents?.values.orEmpty().filter { eventTypes.isEmpty() || it.type in eventTypes } }

    fun getStateEventLive(roomId: String, eventType: String, stateKey: String): LiveData<Optional<Event>> =
            sessionStore.version.map { Optional.from(getStateEvent(roomId, eventType, stateKey)) }.asLiveData()
}

/** The state of one room: read it, change its name and topic, send any state event. */
class DefaultStateService(
        private val roomId: String,
        private val stateTask: StateTask,
        private val stateEventDataSource: StateEventDataSource
) : org.gallarel.android.sdk.api.session.room.StateService {
    fun interface Factory {
        fun create(roomId: String): DefaultStateService
    }

    override suspend fun updateName(name: String) {
        // The name and topic events use the empty state key, and their result is dropped here.
        sendStateEvent("m.room.name", "", mapOf("name" to name))
    }

    override suspend fun updateTopic(topic: String) {
        sendStateEvent("m.room.topic", "", mapOf("topic" to topic))
    }

    override suspend fun sendStateEvent(eventType: String, stateKey: String, body: Map<String, Any>): String =
            stateTask.sendStateEvent(roomId, eventType, stateKey, body)

    override fun getStateEvent(eventType: String, stateKey: String): Event? = stateEventDataSource.getStateEvent(roomId, eventType, stateKey)

    override fun getStateEvents(eventTypes: Set<String>): List<Event> = stateEventDataSource.getStateEvents(roomId, eventTypes)
}
