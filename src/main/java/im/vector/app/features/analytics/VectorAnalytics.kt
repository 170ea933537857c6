package im.vector.app.features.analytics

import kotlinx.coroutines.flow.Flow

/** The app's analytics: what the user agreed to, and the tracker that reports only with that consent. */
interface VectorAnalytics : AnalyticsTracker {
    /** Whether the user agreed to send analytics. */
    fun getUserConsent(): Flow<Boolean>

    suspend fun setUserConsent(userConsent: Boolean)

    /** Whether the user was already asked. */
    fun didAskUserConsent(): Flow<Boolean>

    suspend fun setDidAskUserConsent()

    /** The id the reports are sent under; empty until one is chosen. */
    fun getAnalyticsId(): Flow<String>

    suspend fun setAnalyticsId(analyticsId: String)

    /** Forgets the reporting id when the user signs out. */
    fun onSignOut()

    /** Starts the analytics: follows the user's consent from now on. */
    fun init()
}
