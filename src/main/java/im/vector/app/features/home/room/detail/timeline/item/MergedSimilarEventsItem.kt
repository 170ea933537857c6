/*
 * Fills the summary of a run of merged similar events with a plural string over the event count.
 * While collapsed, it also shows a row of avatars of distinct senders. The base merged item
 * toggles collapse and reports the event ids. This class rebuilds the avatar row on every bind.
 */
package im.vector.app.features.home.room.detail.timeline.item

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import im.vector.app.features.home.AvatarRenderer

/** Several membership changes in a row (joins, leaves, name changes): one summary line and the avatars of who made them. */
abstract class MergedSimilarEventsItem : BasedMergedItem<MergedSimilarEventsItem.Holder>(R.layout.item_timeline_event_merged_summary) {

    @EpoxyAttribute
    override lateinit var attributes: Attributes

    override fun bind(holder: Holder) {
        super.bind(holder)
        // The size is passed twice, once to choose the plural form and once as the format
        // argument; for seven events both are 7.
        holder.summaryView.text = holder.view.context.resources.getQuantityString(
                attributes.summaryTitleResId, attributes.mergeData.size, attributes.mergeData.size
        )
        // The holder is reused across rows, so avatars added by an earlier bind are removed before
        // new ones go in.
        holder.avatarListView.removeAllViews()
        holder.avatarListView.isVisible = attributes.isCollapsed
        if (attributes.isCollapsed) {
            val size = holder.view.resources.getDimensionPixelSize(R.dimen.read_receipt_avatar_size)
            // Senders are de-duplicated before the cap: seven events by three users give three
            // avatars, and events by twenty users give five.
            attributes.mergeData.distinctBy { it.userId }.take(MAX_AVATARS).forEach { data ->
                val avatar = ImageView(holder.view.context)
                holder.avatarListView.addView(avatar, LinearLayout.LayoutParams(size, size))
                attributes.avatarRenderer.render(data.toMatrixItem(), avatar)
            }
        }
    }

    class Holder : BasedMergedItem.Holder() {
        val summaryView by bind<TextView>(R.id.itemMergedSummaryTextView)
        val avatarListView by bind<LinearLayout>(R.id.itemMergedAvatarListView)
    }

    data class Attributes(
            val summaryTitleResId: Int,
            override val isCollapsed: Boolean,
            override val mergeData: List<Data>,
            override val avatarRenderer: AvatarRenderer,
            override val onCollapsedStateChanged: (Boolean) -> Unit
    ) : BasedMergedItem.Attributes

    companion object {
        private const val MAX_AVATARS = 5
    }
}
