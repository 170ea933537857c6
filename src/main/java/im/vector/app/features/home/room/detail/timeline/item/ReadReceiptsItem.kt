/*
 * Renders a row of small avatars for the users whose read receipts sit on one event, with a count
 * of the rest and a click that opens the full list. Bind rebuilds the avatar row from scratch each
 * time, because the holder's container may still hold avatars from an earlier row; unbind empties
 * it again.
 */
package im.vector.app.features.home.room.detail.timeline.item

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import app.epoxy.items.VectorEpoxyModel
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.util.MatrixItem

/** The avatars of the users whose last read event is the one above; a click lists them. */
abstract class ReadReceiptsItem : VectorEpoxyModel<ReadReceiptsItem.Holder>(R.layout.item_timeline_read_receipts), ItemWithEvents {

    @EpoxyAttribute
    lateinit var eventId: String

    @EpoxyAttribute
    lateinit var readReceipts: List<ReadReceiptData>

    @EpoxyAttribute
    var shouldHideReadReceipts: Boolean = false

    @EpoxyAttribute
    lateinit var avatarRenderer: AvatarRenderer

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var clickListener: ((View) -> Unit)? = null

    /**
     * Visibility is reported from the hide flag alone; the bound view is also hidden when the
     * receipt list is empty.
     */
    override val isVisible: Boolean
        get() = !shouldHideReadReceipts

    override val eventIds: List<String>
        get() = listOf(eventId)

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.view.isVisible = !shouldHideReadReceipts && readReceipts.isNotEmpty()
        holder.avatarsContainer.removeAllViews()
        // One size, taken from resources, is used for both sides of every avatar, so each is
        // square.
        val size = holder.view.resources.getDimensionPixelSize(R.dimen.read_receipt_avatar_size)
        readReceipts.take(MAX_AVATARS).forEach { receipt ->
            val avatar = ImageView(holder.view.context)
            holder.avatarsContainer.addView(avatar, LinearLayout.LayoutParams(size, size))
            avatarRenderer.render(MatrixItem.Entry(receipt.userId, receipt.displayName, receipt.avatarUrl), avatar)
        }
        // Shows the count beyond the first five: 7 receipts give 5 avatars and a count of 2. The
        // text is set even when the label is hidden.
        holder.moreTextView.isVisible = readReceipts.size > MAX_AVATARS
        holder.moreTextView.text = holder.view.context.getString(R.string.read_receipts_more, readReceipts.size - MAX_AVATARS)
        holder.view.setOnClickListener { clickListener?.invoke(it) }
    }

    override fun unbind(holder: Holder) {
        holder.avatarsContainer.removeAllViews()
        holder.view.setOnClickListener(null)
        super.unbind(holder)
    }

    class Holder : VectorEpoxyHolder() {
        val avatarsContainer by bind<LinearLayout>(R.id.readReceiptsAvatars)
        val moreTextView by bind<TextView>(R.id.readReceiptsMore)
    }

    companion object {
        private const val MAX_AVATARS = 5
    }
}
