package im.vector.app.features.analytics.itf

/** An event the app reports: its name and its properties. */
interface VectorAnalyticsEvent {
    fun getName(): String

    fun getProperties(): Map<String, Any>?
}
