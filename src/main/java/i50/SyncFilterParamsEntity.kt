package i50

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy

/** The sync filter a session asks for: lazy loading of members, thread notifications and the event types it supports. */
open class SyncFilterParamsEntity(
        open var lazyLoadMembersForStateEvents: Boolean? = null,
        open var lazyLoadMembersForMessageEvents: Boolean? = null,
        open var useThreadNotifications: Boolean? = null,
        open var listOfSupportedEventTypes: RealmList<String>? = null,
        open var isListOfSupportedEventTypesHasBeenSet: Boolean = false,
        open var listOfSupportedStateEventTypes: RealmList<String>? = null,
        open var isListOfSupportedStateEventTypesHasBeenSet: Boolean = false
) : RealmObject() {
    init {
        // What Realm's bytecode transformer adds: a managed proxy takes its realm and row here.
        if (this is RealmObjectProxy) `realm$injectObjectContext`()
    }
}
