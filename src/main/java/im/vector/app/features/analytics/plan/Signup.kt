package im.vector.app.features.analytics.plan

import im.vector.app.features.analytics.itf.VectorAnalyticsEvent

/** A new account was made on this device, by [authenticationType]. */
data class Signup(val authenticationType: String) : VectorAnalyticsEvent {
    override fun getName() = "Signup"

    override fun getProperties(): Map<String, Any> = mapOf("authenticationType" to authenticationType)
}
