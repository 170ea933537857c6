package model

import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy
import io.realm.annotations.Index

/** An account data event of the user: its type and JSON content. */
open class UserAccountDataEntity(
        @Index open var type: String? = null,
        open var contentStr: String? = null
) : RealmObject() {
    init {
        // What Realm's bytecode transformer adds: a managed proxy takes its realm and row here.
        if (this is RealmObjectProxy) `realm$injectObjectContext`()
    }
}
