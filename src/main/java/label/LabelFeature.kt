/*
 * Reads a room's aliases from the canonical alias state event in the session store and adds
 * aliases through the alias task.
 */
package label

import org.gallarel.android.sdk.api.session.events.model.EventType
import roomtasks.AliasTask
import storage.SessionStore

/** The aliases (labels) of a room: the canonical one and the others, and adding one. */
interface LabelFeature {
    fun getAliases(): List<String>
    suspend fun addAlias(aliasLocalPart: String)

    fun interface Factory {
        fun create(roomId: String): LabelFeature
    }
}

class DefaultLabelFeature(private val roomId: String, private val sessionStore: SessionStore, private val aliasTask: AliasTask) : LabelFeature {
    @Suppress("UNCHECKED_CAST")
    override fun getAliases(): List<String> = sessionStore.read {
        val content = rooms[roomId]?.stateEvent(EventType.STATE_ROOM_CANONICAL_ALIAS)?.content
        // The main alias comes first, then alt_aliases, so {alias: #a, alt_aliases: [#b]} gives
        // [#a, #b]. A missing room, event or key adds nothing, down to an empty list.
        listOfNotNull(content?.get("alias") as? String) + (content?.get("alt_aliases") as? List<String>).orEmpty()
    }

    override suspend fun addAlias(aliasLocalPart: String) = aliasTask.addAlias(roomId, aliasLocalPart)
}
