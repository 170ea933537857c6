package im.vector.app.features.analytics.plan

import im.vector.app.features.analytics.itf.VectorAnalyticsEvent

/** The user touched the element named [name]. */
data class Interaction(@get:JvmName("elementName") val name: String) : VectorAnalyticsEvent {
    override fun getName() = "Interaction"

    override fun getProperties(): Map<String, Any> = mapOf("name" to name)
}
