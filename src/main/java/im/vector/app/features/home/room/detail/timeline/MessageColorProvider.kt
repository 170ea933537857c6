package im.vector.app.features.home.room.detail.timeline

import androidx.annotation.ColorInt
import com.calbenex.app.R
import im.vector.app.features.home.room.detail.timeline.helper.MatrixItemColorProvider
import im.vector.app.features.settings.VectorPreferences
import org.gallarel.android.sdk.api.util.MatrixItem
import resources.ColorProvider
import javax.inject.Inject

/** The colours of a message row: its sender's name, and its text while it is sent, once sent, or when it failed. */
class MessageColorProvider @Inject constructor(
        private val colorProvider: ColorProvider,
        private val matrixItemColorProvider: MatrixItemColorProvider,
        private val vectorPreferences: VectorPreferences
) {

    @ColorInt
    fun getMemberNameTextColor(matrixItem: MatrixItem): Int = matrixItemColorProvider.getColor(matrixItem)

    @ColorInt
    fun getMessageTextColor(isSent: Boolean, hasFailed: Boolean = false): Int {
        return colorProvider.getColor(
                when {
                    hasFailed -> R.color.timeline_text_failed
                    isSent -> R.color.timeline_text_primary
                    else -> R.color.timeline_text_sending
                }
        )
    }
}
