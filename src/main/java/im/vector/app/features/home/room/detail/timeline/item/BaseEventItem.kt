package im.vector.app.features.home.room.detail.timeline.item

import android.view.View
import android.view.ViewStub
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.core.view.updatePaddingRelative
import app.epoxy.items.VectorEpoxyModel
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder

/**
 * The base of every row of the timeline: it stands for one or more events, can be highlighted
 * (the event the user opened the room at), and starts its content at [leftGuideline].
 */
abstract class BaseEventItem<H : BaseEventItem.BaseHolder>(@LayoutRes layoutId: Int) : VectorEpoxyModel<H>(layoutId), ItemWithEvents {

    @EpoxyAttribute
    var highlighted: Boolean = false

    /** Where the row's content starts, in pixels. */
    @EpoxyAttribute
    var leftGuideline: Int = 0

    @CallSuper
    override fun bind(holder: H) {
        super.bind(holder)
        holder.contentRow?.updatePaddingRelative(start = leftGuideline)
        holder.view.setBackgroundResource(if (highlighted) R.color.timeline_highlight else android.R.color.transparent)
    }

    /** 0: Epoxy gives each row class its own view type, as rows of the base layout hold different content and holders. */
    override fun getViewType() = 0

    override val isVisible: Boolean
        get() = true

    abstract override val eventIds: List<String>

    /**
     * The views of a row. A row of the base layout inflates its own content, [contentLayout], in
     * the stub of the base layout; a row with a layout of its own passes 0.
     */
    abstract class BaseHolder(@LayoutRes private val contentLayout: Int = 0) : VectorEpoxyHolder() {

        var contentRow: View? = null
            private set

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            contentRow = itemView.findViewById(R.id.messageContentRow)
            if (contentLayout != 0) {
                itemView.findViewById<ViewStub>(R.id.eventContentStub)?.apply {
                    layoutResource = contentLayout
                    inflate()
                }
            }
        }
    }
}
