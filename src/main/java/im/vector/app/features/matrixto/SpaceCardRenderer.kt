package im.vector.app.features.matrixto

import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.calbenex.app.R
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.util.MatrixItem
import resources.StringProvider
import javax.inject.Inject

/** Shows a room or a space on a card: its avatar, name, topic and member count (the topic and count only when known). */
class SpaceCardRenderer @Inject constructor(
        private val avatarRenderer: AvatarRenderer,
        private val stringProvider: StringProvider
) {

    fun render(matrixItem: MatrixItem, topic: String?, memberCount: Int?, avatarView: ImageView, titleView: TextView, topicView: TextView, membersView: TextView) {
        avatarRenderer.render(matrixItem, avatarView)
        titleView.text = matrixItem.getBestName()
        topicView.text = topic
        topicView.isVisible = !topic.isNullOrBlank()
        membersView.text = memberCount?.let { stringProvider.getQuantityString(R.plurals.room_preview_members, it, it) }
        membersView.isVisible = memberCount != null && memberCount > 0
    }
}
