package events

import org.gallarel.android.sdk.api.session.events.model.EventType

/** The event types a room's latest event is looked for among. */
object FilterTypes {
    fun allowedTypes(): List<String> = listOf(
            EventType.MESSAGE,
            EventType.ENCRYPTED,
            EventType.STATE_ROOM_MEMBER,
            EventType.STATE_ROOM_NAME,
            EventType.STATE_ROOM_TOPIC,
            EventType.STATE_ROOM_CREATE
    )
}
