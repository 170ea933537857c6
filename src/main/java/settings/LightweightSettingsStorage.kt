/*
 * Keeps the thread setting in a small private preferences file of its own, readable without the
 * session's storage.
 */
package settings

import android.content.Context
import androidx.core.content.edit
import javax.inject.Inject

/** A few settings the session reads before its storage is open: whether the threads are on. */
class LightweightSettingsStorage @Inject constructor(context: Context) {

    private val sharedPreferences = context.getSharedPreferences("im.vector.matrix.android.lightweight_settings", Context.MODE_PRIVATE)

    /**
     * Threads stay off until setThreadMessagesEnabled(true) has been stored.
     */
    fun areThreadMessagesEnabled(): Boolean = sharedPreferences.getBoolean(MATRIX_SDK_SETTINGS_THREAD_MESSAGES_ENABLED, DEFAULT_THREADS_ENABLED)

    fun setThreadMessagesEnabled(enabled: Boolean) {
        // edit applies the change to disk in the background, but a read right after in this
        // process already sees the new value.
        sharedPreferences.edit { putBoolean(MATRIX_SDK_SETTINGS_THREAD_MESSAGES_ENABLED, enabled) }
    }

    companion object {
        private const val MATRIX_SDK_SETTINGS_THREAD_MESSAGES_ENABLED = "MATRIX_SDK_SETTINGS_THREAD_MESSAGES_ENABLED"
        private const val DEFAULT_THREADS_ENABLED = false
    }
}
