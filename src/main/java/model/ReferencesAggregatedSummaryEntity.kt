package model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy

/** The references to an event, aggregated: their content and the events (sent and local echoes) they come from. */
open class ReferencesAggregatedSummaryEntity(
        open var eventId: String = "",
        open var content: String? = null,
        open var sourceEvents: RealmList<String> = RealmList(),
        open var sourceLocalEcho: RealmList<String> = RealmList()
) : RealmObject() {
    init {
        // What Realm's bytecode transformer adds: a managed proxy takes its realm and row here.
        if (this is RealmObjectProxy) `realm$injectObjectContext`()
    }
}
