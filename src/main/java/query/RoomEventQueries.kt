package query

import entity.RoomEventEntity
import filter.EventFilterConfig
import io.realm.Realm
import io.realm.Sort

/** Queries on the room events of the session's Realm. */
object RoomEventQueries {
    /** The latest event of a room that the filter lets through; [includeStates] also takes state events. */
    fun findLatest(companion: RoomEventEntity.Companion, realm: Realm, roomId: String, includeStates: Boolean, config: EventFilterConfig): RoomEventEntity {
        var query = realm.where(RoomEventEntity::class.java).equalTo("roomId", roomId)
        if (!includeStates) query = query.isNull("stateKey")
        if (!config.showRedacted) query = query.equalTo("isRedacted", false)
        if (config.onlyFilteredTypes && config.allowedTypes.isNotEmpty()) {
            query = query.`in`("type", config.allowedTypes.map { it.type }.toTypedArray())
        }
        return query.sort("originServerTs", Sort.DESCENDING).findFirst() ?: RoomEventEntity(roomId = roomId)
    }
}
