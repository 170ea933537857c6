package im.vector.app.features.analytics.plan

import im.vector.app.features.analytics.itf.VectorAnalyticsEvent

/** A room was created; [isDM] when it is a direct chat. */
data class CreatedRoom(val isDM: Boolean) : VectorAnalyticsEvent {
    override fun getName() = "CreatedRoom"

    override fun getProperties(): Map<String, Any> = mapOf("isDM" to isDM)
}
