/*
 * Shows one thread of the thread list as an Epoxy model. bind copies each attribute into the
 * holder's views: sender avatars, title, date, root message, reply counter and last reply. It also
 * sets an unread mark whose visibility and colour come from the thread's notification state.
 * unbind drops the click listener and clears both avatars, so a recycled row keeps nothing of the
 * previous thread.
 */
package im.vector.app.features.home.room.threads.list.model

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.epoxy.items.VectorEpoxyModel
import app.epoxy.items.onClick
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.session.threads.ThreadNotificationState
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * A thread of the room's thread list: who started it, when, its root message (or that it was deleted),
 * how many answers it has and the last one with its sender, and a mark for unread answers.
 */
abstract class ThreadListItem : VectorEpoxyModel<ThreadListItem.Holder>(R.layout.item_thread) {

    @EpoxyAttribute var avatarRenderer: AvatarRenderer? = null
    @EpoxyAttribute var matrixItem: MatrixItem? = null
    @EpoxyAttribute var title: String? = null
    @EpoxyAttribute var date: String? = null
    @EpoxyAttribute var rootMessage: String? = null
    @EpoxyAttribute var lastMessage: String? = null
    /**
     * Nullable with a default; bind treats null as NO_NEW_MESSAGE.
     */
    @EpoxyAttribute var threadNotificationState: ThreadNotificationState? = ThreadNotificationState.NO_NEW_MESSAGE
    @EpoxyAttribute var lastMessageCounter: String? = null
    @EpoxyAttribute var rootMessageDeleted: Boolean = false
    @EpoxyAttribute var lastMessageMatrixItem: MatrixItem? = null
    /**
     * DoNotHash keeps the lambda, a new instance on every build, from making otherwise equal
     * models differ and rebind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var itemClickListener: ((View) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.rootView.onClick(itemClickListener)
        // With a null matrixItem bind leaves the image view untouched; a null avatarRenderer skips
        // both avatars.
        matrixItem?.let { avatarRenderer?.render(it, holder.avatarImageView) }
        lastMessageMatrixItem?.let { avatarRenderer?.render(it, holder.lastMessageAvatarImageView) }
        holder.titleTextView.text = title
        holder.dateTextView.text = date
        // The deleted flag wins over rootMessage, so a deleted root shows the event_redacted text
        // whatever its body held.
        holder.rootMessageTextView.text = if (rootMessageDeleted) holder.view.context.getString(R.string.event_redacted) else rootMessage
        holder.counterTextView.text = lastMessageCounter
        holder.lastMessageTextView.text = lastMessage
        // The mark shows for any state except NO_NEW_MESSAGE. NEW_HIGHLIGHTED_MESSAGE gets the
        // highlight colour, and any other unread state gets the normal one.
        val state = threadNotificationState ?: ThreadNotificationState.NO_NEW_MESSAGE
        holder.unreadIndicator.isVisible = state != ThreadNotificationState.NO_NEW_MESSAGE
        val color = if (state == ThreadNotificationState.NEW_HIGHLIGHTED_MESSAGE) R.color.home_badge_highlight else R.color.home_badge_normal
        holder.unreadIndicator.setBackgroundColor(ContextCompat.getColor(holder.view.context, color))
    }

    /**
     * Both avatar views are cleared even when bind rendered nothing into them.
     */
    override fun unbind(holder: Holder) {
        holder.rootView.setOnClickListener(null)
        avatarRenderer?.clear(holder.avatarImageView)
        avatarRenderer?.clear(holder.lastMessageAvatarImageView)
        super.unbind(holder)
    }

    class Holder : VectorEpoxyHolder() {
        /**
         * Each view is looked up by id in item_thread when it is first read.
         */
        val rootView by bind<View>(R.id.threadSummaryRootLayout)
        val avatarImageView by bind<ImageView>(R.id.threadSummaryAvatarImageView)
        val titleTextView by bind<TextView>(R.id.threadSummaryTitleTextView)
        val dateTextView by bind<TextView>(R.id.threadSummaryDateTextView)
        val unreadIndicator by bind<View>(R.id.threadSummaryUnreadIndicator)
        val rootMessageTextView by bind<TextView>(R.id.threadSummaryRootMessageTextView)
        val counterTextView by bind<TextView>(R.id.threadSummaryCounterTextView)
        val lastMessageAvatarImageView by bind<ImageView>(R.id.threadSummaryLastMessageAvatarImageView)
        val lastMessageTextView by bind<TextView>(R.id.threadSummaryLastMessageTextView)
    }
}
