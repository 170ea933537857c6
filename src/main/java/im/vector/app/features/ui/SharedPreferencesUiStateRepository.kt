/*
 * Stores the home tab as a small int and the selected space under one key per session, both in the
 * shared preferences. Writes go through androidx edit, which applies them without blocking.
 */
package im.vector.app.features.ui

import android.content.SharedPreferences
import androidx.core.content.edit
import im.vector.app.features.home.RoomListDisplayMode
import im.vector.app.features.settings.VectorPreferences
import javax.inject.Inject

/** Keeps the UI state in the app's shared preferences. */
class SharedPreferencesUiStateRepository @Inject constructor(
        private val sharedPreferences: SharedPreferences,
        private val vectorPreferences: VectorPreferences,
) : UiStateRepository {

    override fun reset() {
        sharedPreferences.edit {
            remove(KEY_DISPLAY_MODE)
            // Selected spaces are stored per session under KEY_SELECTED_SPACE@sessionId, so this
            // prefix finds every session's entry.
            sharedPreferences.all.keys.filter { it.startsWith(KEY_SELECTED_SPACE) }.forEach { remove(it) }
        }
    }

    /**
     * With nothing stored, the default 0 gives NOTIFICATIONS, as does any unknown value.
     */
    override fun getDisplayMode(): RoomListDisplayMode =
            when (sharedPreferences.getInt(KEY_DISPLAY_MODE, VALUE_DISPLAY_MODE_CATCHUP)) {
                VALUE_DISPLAY_MODE_PEOPLE -> RoomListDisplayMode.PEOPLE
                VALUE_DISPLAY_MODE_ROOMS -> RoomListDisplayMode.ROOMS
                else -> RoomListDisplayMode.NOTIFICATIONS
            }

    override fun storeDisplayMode(displayMode: RoomListDisplayMode) {
        sharedPreferences.edit {
            // Any mode other than PEOPLE and ROOMS is stored as 0, which reads back as
            // NOTIFICATIONS.
            putInt(KEY_DISPLAY_MODE, when (displayMode) {
                RoomListDisplayMode.PEOPLE -> VALUE_DISPLAY_MODE_PEOPLE
                RoomListDisplayMode.ROOMS -> VALUE_DISPLAY_MODE_ROOMS
                else -> VALUE_DISPLAY_MODE_CATCHUP
            })
        }
    }

    override fun storeSelectedSpace(spaceId: String?, sessionId: String) {
        // For session s1 the key is UI_STATE_SELECTED_SPACE@s1. A null spaceId removes the entry,
        // so the next read gives null.
        sharedPreferences.edit { putString("$KEY_SELECTED_SPACE@$sessionId", spaceId) }
    }

    override fun getSelectedSpace(sessionId: String): String? =
            sharedPreferences.getString("$KEY_SELECTED_SPACE@$sessionId", null)

    companion object {
        private const val KEY_DISPLAY_MODE = "UI_STATE_DISPLAY_MODE"
        private const val VALUE_DISPLAY_MODE_CATCHUP = 0
        private const val VALUE_DISPLAY_MODE_PEOPLE = 1
        private const val VALUE_DISPLAY_MODE_ROOMS = 2
        private const val KEY_SELECTED_SPACE = "UI_STATE_SELECTED_SPACE"
    }
}
