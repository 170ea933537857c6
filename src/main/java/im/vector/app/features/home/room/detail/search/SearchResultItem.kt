/*
 * Epoxy row for one found message. bind fills the sender's avatar and name, the date, the text and
 * an optional thread summary, and wires the row and summary clicks to their lambdas. unbind clears
 * both listeners and the avatar, so a recycled row keeps none of them.
 */
package im.vector.app.features.home.room.detail.search

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import app.epoxy.items.VectorEpoxyModel
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.util.MatrixItem
import text.StringResource
import threads.ThreadDetails

/** A message found by the search: its sender, date and text; a click opens it in the room. */
abstract class SearchResultItem : VectorEpoxyModel<SearchResultItem.Holder>(R.layout.item_search_result) {

    @EpoxyAttribute var formattedDate: String? = null
    @EpoxyAttribute lateinit var spannable: StringResource
    @EpoxyAttribute var sender: MatrixItem? = null
    @EpoxyAttribute var threadDetails: ThreadDetails? = null
    @EpoxyAttribute var threadSummaryFormatted: String? = null
    @EpoxyAttribute var areThreadMessagesEnabled: Boolean = false
    @EpoxyAttribute lateinit var avatarRenderer: AvatarRenderer
    /**
     * DoNotHash keeps a fresh lambda on each build from counting as a change of the row.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var listener: ((View) -> Unit)? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var threadSummaryListener: ((View) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.view.setOnClickListener { listener?.invoke(it) }
        // With no sender, the avatar is left as it is and the name shows empty.
        sender?.let { avatarRenderer.render(it, holder.avatarImageView) }
        holder.memberNameView.text = sender?.getBestName()
        holder.timeView.text = formattedDate
        holder.contentView.text = spannable.charSequence
        // Shown only when thread messages are enabled and the count is above zero; with threads
        // enabled and threadDetails null, the count is taken as 0 and the summary stays hidden.
        val showThread = areThreadMessagesEnabled && (threadDetails?.numberOfThreads ?: 0) > 0
        holder.threadSummaryView.isVisible = showThread
        holder.threadSummaryView.text = threadSummaryFormatted
        // The summary listener is set even while the summary is hidden; a hidden view takes no
        // clicks.
        holder.threadSummaryView.setOnClickListener { threadSummaryListener?.invoke(it) }
    }

    override fun unbind(holder: Holder) {
        holder.view.setOnClickListener(null)
        holder.threadSummaryView.setOnClickListener(null)
        avatarRenderer.clear(holder.avatarImageView)
        super.unbind(holder)
    }

    /**
     * Looks up the avatar, name, time, text and thread summary views by their ids in
     * item_search_result.
     */
    class Holder : VectorEpoxyHolder() {
        val avatarImageView by bind<ImageView>(R.id.messageAvatarImageView)
        val memberNameView by bind<TextView>(R.id.messageMemberNameView)
        val timeView by bind<TextView>(R.id.messageTimeView)
        val contentView by bind<TextView>(R.id.messageContentView)
        val threadSummaryView by bind<TextView>(R.id.searchThreadSummary)
    }
}
