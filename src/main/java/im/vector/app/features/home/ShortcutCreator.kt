package im.vector.app.features.home

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.annotation.WorkerThread
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import im.vector.app.features.notifications.NotificationUtils
import im.vector.app.features.settings.VectorPreferences
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.util.MatrixItem
import resources.BuildMeta
import utils.DimensionConverter
import javax.inject.Inject

/**
 * Builds the launcher shortcut of a room: its name, its avatar as the icon, and an intent that
 * opens the home screen on that room.
 */
class ShortcutCreator @Inject constructor(
        private val context: Context,
        private val avatarRenderer: AvatarRenderer,
        private val dimensionConverter: DimensionConverter,
        private val buildMeta: BuildMeta,
) {

    @Inject lateinit var vectorPreferences: VectorPreferences

    private val iconSize by lazy { dimensionConverter.dpToPx(ICON_SIZE_DP) }

    /**
     * A room can be pinned to the launcher when the launcher takes pinned shortcuts, and the app is
     * not locked behind a PIN code (a shortcut would open a room without asking for it).
     */
    fun canCreateShortcut(): Boolean {
        return buildMeta.sdkInt >= MIN_SDK_SHORTCUTS &&
                ShortcutManagerCompat.isRequestPinShortcutSupported(context) &&
                !vectorPreferences.useFlagPinCode()
    }

    /** The intent a shortcut of this room starts. */
    fun roomIntent(roomId: String): Intent {
        return Intent(Intent.ACTION_VIEW)
                .setClassName(context, HOME_ACTIVITY_CLASS_NAME)
                .putExtra(NotificationUtils.EXTRA_ROOM_ID, roomId)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }

    /** Builds the shortcut of a room; the avatar is drawn here, so call it off the main thread. */
    @WorkerThread
    fun create(roomSummary: RoomSummary, rank: Int = 1): ShortcutInfoCompat {
        val matrixItem = MatrixItem.RoomItem(roomSummary.roomId, roomSummary.displayName, roomSummary.avatarUrl)
        val bitmap: Bitmap? = try {
            avatarRenderer.shortcutDrawable(matrixItem, iconSize)
        } catch (failure: Throwable) {
            null
        }
        val label = matrixItem.getBestName()
        return ShortcutInfoCompat.Builder(context, roomSummary.roomId)
                .setShortLabel(label)
                .setLongLabel(label)
                .setIntent(roomIntent(roomSummary.roomId))
                .setRank(rank)
                .apply { bitmap?.let { setIcon(IconCompat.createWithBitmap(it)) } }
                .build()
    }

    companion object {
        private const val ICON_SIZE_DP = 72
        private const val MIN_SDK_SHORTCUTS = 25
        const val HOME_ACTIVITY_CLASS_NAME = "im.vector.app.features.home.HomeActivity"
    }
}
