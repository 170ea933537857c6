/*
 * Keeps three analytics values in a private preferences file and mirrors each one in a state flow:
 * the consent, whether consent was asked, and an analytics id. Each flow starts from the stored
 * value, or false, false and the empty string when nothing is stored. Each setter writes the
 * preference first and then updates its flow, so collectors see a new value only after it has been
 * handed to the editor.
 */
package im.vector.app.features.analytics.store

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject

/** Keeps the user's analytics choices across runs, in their own preferences file, and lets them be followed. */
class AnalyticsStore @Inject constructor(context: Context) {

    private val prefs: SharedPreferences = context.getSharedPreferences("vector_analytics", Context.MODE_PRIVATE)

    /**
     * Read once at construction; after that, only the setters below change these flows.
     */
    private val consent = MutableStateFlow(prefs.getBoolean(KEY_USER_CONSENT, false))
    private val didAsk = MutableStateFlow(prefs.getBoolean(KEY_DID_ASK_CONSENT, false))
    private val analyticsId = MutableStateFlow(prefs.getString(KEY_ANALYTICS_ID, "").orEmpty())

    val userConsentFlow: Flow<Boolean> = consent.asStateFlow()
    val didAskUserConsentFlow: Flow<Boolean> = didAsk.asStateFlow()
    val analyticsIdFlow: Flow<String> = analyticsId.asStateFlow()

    suspend fun setUserConsent(newUserConsent: Boolean) {
        // androidx edit defaults to commit = false, which applies the change asynchronously, so
        // the disk write may finish after the flow has changed.
        prefs.edit { putBoolean(KEY_USER_CONSENT, newUserConsent) }
        consent.value = newUserConsent
    }

    suspend fun setDidAskUserConsent(newValue: Boolean = true) {
        prefs.edit { putBoolean(KEY_DID_ASK_CONSENT, newValue) }
        didAsk.value = newValue
    }

    suspend fun setAnalyticsId(newAnalyticsId: String) {
        prefs.edit { putString(KEY_ANALYTICS_ID, newAnalyticsId) }
        analyticsId.value = newAnalyticsId
    }

    companion object {
        private const val KEY_USER_CONSENT = "user_consent"
        private const val KEY_DID_ASK_CONSENT = "did_ask_user_consent"
        private const val KEY_ANALYTICS_ID = "analytics_id"
    }
}
