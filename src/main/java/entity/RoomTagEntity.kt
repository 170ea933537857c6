package entity

import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy

/** A tag of a room (favourite, low priority, ...) with its order among the tagged rooms. */
open class RoomTagEntity(
        open var tagName: String = "",
        open var tagOrder: Double? = null
) : RealmObject() {
    init {
        // What Realm's bytecode transformer adds: a managed proxy takes its realm and row here.
        if (this is RealmObjectProxy) `realm$injectObjectContext`()
    }
}
