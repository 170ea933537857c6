/*
 * Keeps three on/off choices of the home layout in a private preferences file and exposes each one
 * as a state flow. Each flow starts from the stored value, read once when the store is made. Each
 * setter writes the preference and then sets the flow, so collectors see the new value.
 */
package im.vector.app.features.home.room.list.home

import android.content.Context
import androidx.core.content.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject

/** The choices of the user for the room list of the new layout: the recent rooms, the filters, and the order. */
class HomeLayoutPreferencesStore @Inject constructor(context: Context) {

    private val prefs = context.getSharedPreferences("vector_home_layout", Context.MODE_PRIVATE)

    /**
     * When nothing is stored, recent rooms and filters default to on and A-Z ordering defaults to
     * off.
     */
    private val recentsEnabled = MutableStateFlow(prefs.getBoolean(KEY_RECENTS, true))
    private val filtersEnabled = MutableStateFlow(prefs.getBoolean(KEY_FILTERS, true))
    private val aZOrderingEnabled = MutableStateFlow(prefs.getBoolean(KEY_AZ_ORDERING, false))

    val areRecentsEnabledFlow: Flow<Boolean> = recentsEnabled.asStateFlow()
    val areFiltersEnabledFlow: Flow<Boolean> = filtersEnabled.asStateFlow()
    val isAZOrderingEnabledFlow: Flow<Boolean> = aZOrderingEnabled.asStateFlow()

    suspend fun setRecentsEnabled(isEnabled: Boolean) = store(KEY_RECENTS, isEnabled, recentsEnabled)

    suspend fun setFiltersEnabled(isEnabled: Boolean) = store(KEY_FILTERS, isEnabled, filtersEnabled)

    suspend fun setAZOrderingEnabled(isEnabled: Boolean) = store(KEY_AZ_ORDERING, isEnabled, aZOrderingEnabled)

    private fun store(key: String, value: Boolean, flow: MutableStateFlow<Boolean>) {
        prefs.edit { putBoolean(key, value) }
        // A state flow skips a value equal to its current one, so setting the same choice again
        // emits nothing.
        flow.value = value
    }

    companion object {
        private const val KEY_RECENTS = "SETTINGS_PREFERENCES_HOME_RECENTS"
        private const val KEY_FILTERS = "SETTINGS_PREFERENCES_HOME_FILTERS"
        private const val KEY_AZ_ORDERING = "SETTINGS_PREFERENCES_USE_AZ_ORDER"
    }
}
