package im.vector.app.features.home.room.detail.timeline.item

import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import com.calbenex.app.R
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * The base of the rows that stand for several events at once: collapsed, one summary line;
 * expanded, the events' rows show below it. A click on the header switches.
 */
abstract class BasedMergedItem<H : BasedMergedItem.Holder>(@LayoutRes layoutId: Int) : BaseEventItem<H>(layoutId) {

    abstract val attributes: Attributes

    override fun bind(holder: H) {
        super.bind(holder)
        holder.expandView.setText(if (attributes.isCollapsed) R.string.merged_events_expand else R.string.merged_events_collapse)
        holder.expandView.setOnClickListener { attributes.onCollapsedStateChanged(!attributes.isCollapsed) }
        holder.separatorView.isVisible = !attributes.isCollapsed
    }

    override fun unbind(holder: H) {
        holder.expandView.setOnClickListener(null)
        super.unbind(holder)
    }

    /** The events the header stands for: all of them when collapsed, none when expanded (they show on their own). */
    override val eventIds: List<String> get() = if (attributes.isCollapsed) attributes.mergeData.map { it.eventId } else emptyList()

    data class Data(
            val localId: Long,
            val eventId: String,
            val userId: String,
            val memberName: String,
            val avatarUrl: String?,
            val isDirectRoom: Boolean
    ) {
        fun toMatrixItem() = MatrixItem.Entry(userId, memberName, avatarUrl)
    }

    interface Attributes {
        val isCollapsed: Boolean
        val mergeData: List<Data>
        val avatarRenderer: AvatarRenderer
        val onCollapsedStateChanged: (Boolean) -> Unit
    }

    abstract class Holder : BaseHolder() {
        val expandView by bind<TextView>(R.id.itemMergedExpandTextView)
        val separatorView by bind<View>(R.id.itemMergedSeparatorView)
    }
}
