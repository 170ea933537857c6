/*
 * Binds the head row of a space preview, showing the topic and the formatted member count, each
 * only when present.
 */
package im.vector.app.features.spaces.preview

import android.widget.TextView
import androidx.core.view.isVisible
import app.epoxy.items.VectorEpoxyModel
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder

/** The head of a space's preview: its topic and how many members it has. */
abstract class SpaceTopSummaryItem : VectorEpoxyModel<SpaceTopSummaryItem.Holder>(R.layout.item_space_top_summary) {

    @EpoxyAttribute var topic: String? = null
    /**
     * Comes already formatted by the controller as the plural members string, or null when the
     * count is unknown.
     */
    @EpoxyAttribute var formattedMemberCount: String? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.topicView.text = topic
        // Visibility follows each value: null or "" hides the view, while a text of spaces still
        // shows.
        holder.topicView.isVisible = !topic.isNullOrEmpty()
        holder.memberCountView.text = formattedMemberCount
        holder.memberCountView.isVisible = !formattedMemberCount.isNullOrEmpty()
    }

    class Holder : VectorEpoxyHolder() {
        val topicView by bind<TextView>(R.id.spaceTopSummaryTopic)
        val memberCountView by bind<TextView>(R.id.spaceTopSummaryMemberCount)
    }
}
