package entity

import io.realm.RealmObject
import io.realm.annotations.Index

/** An event of a room in the session's Realm: its ids, type, sender, time and JSON content. */
open class RoomEventEntity(
        @Index var roomId: String = "",
        @Index var eventId: String = "",
        var type: String = "",
        var stateKey: String? = null,
        var sender: String? = null,
        var originServerTs: Long = 0L,
        var contentJson: String? = null,
        var isRedacted: Boolean = false
) : RealmObject() {
    companion object
}
