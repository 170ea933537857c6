package im.vector.app.features.analytics.itf

/** A screen the app reports as shown: its name and its properties. */
interface VectorAnalyticsScreen {
    fun getName(): String

    fun getProperties(): Map<String, Any>?
}
