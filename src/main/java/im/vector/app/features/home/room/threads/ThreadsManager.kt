package im.vector.app.features.home.room.threads

import im.vector.app.features.settings.VectorPreferences
import resources.StringProvider
import settings.LightweightSettingsStorage
import com.calbenex.app.R
import javax.inject.Inject

/** Whether the threads are on, for the app and for the session, and turning them on for both. */
class ThreadsManager @Inject constructor(
        private val vectorPreferences: VectorPreferences,
        private val lightweightSettingsStorage: LightweightSettingsStorage,
        private val stringProvider: StringProvider,
) {

    fun areThreadsEnabled(): Boolean = vectorPreferences.areThreadMessagesEnabled() && lightweightSettingsStorage.areThreadMessagesEnabled()

    fun enableThreads() {
        vectorPreferences.setThreadMessagesEnabled(true)
        lightweightSettingsStorage.setThreadMessagesEnabled(true)
    }

    /** What the user is told before turning the threads on. */
    fun getBetaEnableThreadsMessage(): String = stringProvider.getString(R.string.threads_beta_enable_notice_message)
}
