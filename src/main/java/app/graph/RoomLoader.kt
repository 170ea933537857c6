/*
 * Finds the latest room event entity for a room id in Realm, using one shared filter config with
 * an EventFilter for each type in FilterTypes.allowedTypes().
 */
package app.graph

import entity.RoomEventEntity
import events.FilterTypes
import filter.EventFilter
import filter.EventFilterConfig
import io.realm.Realm
import query.RoomEventQueries

object RoomLoader {
    private val config = EventFilterConfig(
        true,
        false,
        true,
        true,
        FilterTypes.allowedTypes().map { EventFilter(it, null) },
    )

    fun loadRoom(realm: Realm, roomId: String): RoomEventEntity {
        return RoomEventQueries.findLatest(RoomEventEntity.Companion, realm, roomId, true, config)
    }
}
