package im.vector.app.features.home

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import androidx.core.content.edit
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.lifecycle.asFlow
import com.calbenex.app.R
import dispatchers.AppDispatchers
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.features.pin.PinCodeStore
import im.vector.app.features.pin.PinCodeStoreListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.room.model.RoomType
import org.gallarel.android.sdk.api.session.room.roomSummaryQueryParams
import resources.StringProvider
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

/**
 * Keeps the launcher's shortcuts in step with the rooms of the session: the rooms the user is in,
 * favourites first, then the most recently active. With a PIN code set up, no shortcut is offered
 * (it would open a room without the lock), and at sign out they are all taken away.
 */
class ShortcutsHandler @Inject constructor(
        private val context: Context,
        private val stringProvider: StringProvider,
        private val appDispatchers: AppDispatchers,
        private val shortcutCreator: ShortcutCreator,
        private val activeSessionHolder: ActiveSessionHolder,
        private val pinCodeStore: PinCodeStore,
        private val sharedPreferences: SharedPreferences,
) : PinCodeStoreListener {

    private val hasPinCode = AtomicBoolean(false)

    @Volatile private var lastRooms: List<RoomSummary> = emptyList()

    /** Publishes the shortcuts each time the rooms change, until the job or its scope is cancelled. */
    fun observeRoomsAndBuildShortcuts(coroutineScope: CoroutineScope): Job {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) return Job()
        val session = activeSessionHolder.getSafeActiveSession() ?: return Job()
        hasPinCode.set(pinCodeStore.hasEncodedPin())
        pinCodeStore.addListener(this)
        val queryParams = roomSummaryQueryParams {
            memberships = listOf(Membership.JOIN)
            excludeType = listOf(RoomType.SPACE)
        }
        return session.roomService().getRoomSummariesLive(queryParams)
                .asFlow()
                .onEach { rooms ->
                    lastRooms = rooms
                    if (!hasPinCode.get()) publish(rooms)
                }
                .flowOn(appDispatchers.computation)
                .onCompletion { pinCodeStore.removeListener(this@ShortcutsHandler) }
                .launchIn(coroutineScope)
    }

    private fun publish(rooms: List<RoomSummary>) {
        val maxCount = ShortcutManagerCompat.getMaxShortcutCountPerActivity(context).coerceAtLeast(1)
        val shortcuts = rooms
                .sortedWith(compareByDescending<RoomSummary> { it.isFavorite }.thenByDescending { it.lastActivityTime ?: 0L })
                .take(maxCount)
                .mapIndexed { index, roomSummary -> shortcutCreator.create(roomSummary, index) }
        // The avatars are drawn outside the lock, so setting a PIN code never waits on them; a PIN code set meanwhile wins.
        synchronized(this) {
            if (hasPinCode.get()) return
            // The pinned shortcuts of the rooms that were left stop working.
            val joinedIds = rooms.map { it.roomId }.toSet()
            val leftIds = publishedIds() - joinedIds
            if (leftIds.isNotEmpty()) {
                ShortcutManagerCompat.disableShortcuts(context, leftIds.toList(), stringProvider.getString(R.string.shortcut_disabled_reason_room_left))
            }
            ShortcutManagerCompat.setDynamicShortcuts(context, shortcuts)
            savePublishedIds(publishedIds() - leftIds + shortcuts.map { it.id })
        }
    }

    /** Takes all the shortcuts away (sign out): the dynamic ones are removed, the pinned ones disabled. */
    fun clearShortcuts() {
        removeShortcuts(stringProvider.getString(R.string.shortcut_disabled_reason_sign_out))
    }

    private fun removeShortcuts(reason: String) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) return
        ShortcutManagerCompat.removeAllDynamicShortcuts(context)
        val ids = publishedIds()
        if (ids.isNotEmpty()) {
            ShortcutManagerCompat.disableShortcuts(context, ids.toList(), reason)
        }
        savePublishedIds(emptySet())
    }

    override fun onPinSetUpChange(isConfigured: Boolean) {
        synchronized(this) {
            hasPinCode.set(isConfigured)
            if (isConfigured) {
                removeShortcuts(stringProvider.getString(R.string.shortcut_disabled_reason_pin_code))
            } else {
                publish(lastRooms)
            }
        }
    }

    private fun publishedIds(): Set<String> = sharedPreferences.getStringSet(SHARED_PREF_KEY_SHORTCUT_IDS, null).orEmpty().toSet()

    private fun savePublishedIds(ids: Set<String>) = sharedPreferences.edit { putStringSet(SHARED_PREF_KEY_SHORTCUT_IDS, ids) }

    companion object {
        private const val SHARED_PREF_KEY_SHORTCUT_IDS = "SHARED_PREF_KEY_SHORTCUT_IDS"
    }
}
