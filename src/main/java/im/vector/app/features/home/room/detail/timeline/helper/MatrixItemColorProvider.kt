package im.vector.app.features.home.room.detail.timeline.helper

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import com.calbenex.app.R
import org.gallarel.android.sdk.api.util.MatrixItem
import resources.ColorProvider
import javax.inject.Inject

/**
 * Gives each user, room or space a colour of its own, picked from its id, so that the same sender
 * keeps the same colour in every list and every avatar placeholder.
 */
class MatrixItemColorProvider @Inject constructor(
        private val colorProvider: ColorProvider
) {
    private val cache = HashMap<String, Int>()
    private var overrideColors: Map<String, Int> = emptyMap()

    /** The colours the user chose for some users (user id to "#rrggbb"); they win over the picked ones. */
    fun setOverrideColors(colors: Map<String, String>?) {
        overrideColors = colors.orEmpty().mapNotNull { (userId, color) -> runCatching { userId to Color.parseColor(color) }.getOrNull() }.toMap()
        cache.clear()
    }

    @ColorInt
    fun getColor(matrixItem: MatrixItem): Int {
        return overrideColors[matrixItem.id] ?: cache.getOrPut(matrixItem.id) {
            colorProvider.getColor(
                    when (matrixItem) {
                        is MatrixItem.Entry -> getColorResFromUserId(matrixItem.id)
                        else -> getColorFromRoomId(matrixItem.id)
                    }
            )
        }
    }

    @ColorInt
    fun getColorFromUserId(userId: String?): Int = overrideColors[userId] ?: colorProvider.getColor(getColorResFromUserId(userId))

    companion object {
        private val userColors = intArrayOf(
                R.color.username_1, R.color.username_2, R.color.username_3, R.color.username_4,
                R.color.username_5, R.color.username_6, R.color.username_7, R.color.username_8
        )

        private val roomColors = intArrayOf(R.color.avatar_fill_1, R.color.avatar_fill_2, R.color.avatar_fill_3)

        /** The same user id always gives the same colour: a hash of the id picks one of the eight. */
        @ColorRes
        fun getColorResFromUserId(userId: String?): Int {
            var hash = 0
            userId?.forEach { hash = it.code + ((hash shl 5) - hash) }
            return userColors[Math.floorMod(hash, userColors.size)]
        }

        @ColorRes
        private fun getColorFromRoomId(roomId: String?): Int {
            return roomColors[Math.floorMod(roomId?.sumOf { it.code } ?: 0, roomColors.size)]
        }
    }
}
