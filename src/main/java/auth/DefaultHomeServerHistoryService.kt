package auth

import android.content.SharedPreferences
import androidx.core.content.edit
import org.gallarel.android.sdk.api.auth.HomeServerHistoryService

/** Keeps the homeserver urls in the preferences, the latest first, at most [MAX_SIZE] of them. */
class DefaultHomeServerHistoryService(private val preferences: SharedPreferences) : HomeServerHistoryService {

    override fun getKnownServersUrls(): List<String> =
            preferences.getString(KEY, null)?.split(SEPARATOR)?.filter { it.isNotEmpty() }.orEmpty()

    override fun addHomeServerToHistory(url: String) {
        val urls = (listOf(url) + getKnownServersUrls().filter { it != url }).take(MAX_SIZE)
        preferences.edit { putString(KEY, urls.joinToString(SEPARATOR)) }
    }

    override fun clearHistory() {
        preferences.edit { remove(KEY) }
    }

    private companion object {
        const val KEY = "KNOWN_HOME_SERVER_URLS"
        const val SEPARATOR = "\n"
        const val MAX_SIZE = 10
    }
}
