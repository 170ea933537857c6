package entity

import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy
import io.realm.annotations.Index
import io.realm.annotations.RealmClass

/** An account data event of a room, kept inside its room: its type and JSON content. */
@RealmClass(embedded = true)
open class RoomAccountDataEntity(
        @Index open var type: String? = null,
        open var contentStr: String? = null
) : RealmObject() {
    init {
        // What Realm's bytecode transformer adds: a managed proxy takes its realm and row here.
        if (this is RealmObjectProxy) `realm$injectObjectContext`()
    }
}
