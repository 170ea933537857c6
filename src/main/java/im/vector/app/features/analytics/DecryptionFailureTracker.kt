package im.vector.app.features.analytics

import im.vector.app.features.analytics.itf.VectorAnalyticsEvent
import time.Clock
import javax.inject.Inject

/**
 * Follows the events shown that could not be decrypted; one still undecrypted after a grace
 * period is reported once as an error, and one decrypted in time is forgotten.
 */
class DecryptionFailureTracker @Inject constructor(
        private val analyticsTracker: AnalyticsTracker,
        private val clock: Clock,
) {
    private data class Failure(val roomId: String, val reason: String, val timeStamp: Long)

    private val failures = LinkedHashMap<String, Failure>()
    private val reported = HashSet<String>()

    @Synchronized
    fun e2eEventDisplayedInTimeline(eventId: String, roomId: String, reason: String) {
        if (eventId !in reported && eventId !in failures) failures[eventId] = Failure(roomId, reason, clock.epochMillis())
    }

    @Synchronized
    fun utdEventDecrypted(eventId: String) {
        failures.remove(eventId)
    }

    /** Reports the failures older than the grace period. */
    @Synchronized
    fun dispatch() {
        val now = clock.epochMillis()
        val due = failures.filterValues { now - it.timeStamp >= GRACE_PERIOD_MILLIS }
        due.forEach { (eventId, failure) ->
            failures.remove(eventId)
            reported.add(eventId)
            analyticsTracker.capture(DecryptionError(eventId, failure.reason))
        }
    }

    private class DecryptionError(private val eventId: String, private val reason: String) : VectorAnalyticsEvent {
        override fun getName() = "Error"
        override fun getProperties(): Map<String, Any> = mapOf("context" to eventId, "domain" to "E2EE", "name" to reason)
    }

    companion object {
        const val GRACE_PERIOD_MILLIS = 4_000L
    }
}
