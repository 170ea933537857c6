/*
 * Turns the thread list into Epoxy models. update stores the list and asks for a rebuild, and
 * buildModels makes one ThreadListItem per ThreadSummary, in list order. Each row shows the root's
 * sender and text, the time of the last reply, a reply count, and the last reply's sender and
 * text. A click passes the summary to listener.
 */
package im.vector.app.features.home.room.threads.list.views

import com.airbnb.epoxy.EpoxyController
import com.calbenex.app.R
import im.vector.app.core.date.DateFormatKind
import im.vector.app.core.date.VectorDateFormatter
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.room.threads.list.model.ThreadListItem_
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import org.gallarel.android.sdk.api.util.MatrixItem
import resources.StringProvider

/** The rows of a room's thread list, one a thread; a click opens the thread's root in the room. */
class ThreadListController(
        private val avatarRenderer: AvatarRenderer,
        private val stringProvider: StringProvider,
        private val dateFormatter: VectorDateFormatter,
) : EpoxyController() {

    var listener: Listener? = null

    private var threads: List<ThreadSummary> = emptyList()

    fun update(threads: List<ThreadSummary>) {
        this.threads = threads
        requestModelBuild()
    }

    override fun buildModels() {
        // The click lambda reads host.listener at click time, so a listener set or cleared after
        // the build still applies.
        val host = this
        threads.forEach { thread ->
            val root = thread.root
            val lastReply = thread.lastReply
            // The root event id is unique per row because threadsOf keeps each root once.
            ThreadListItem_()
                    .id(root.eventId)
                    .avatarRenderer(avatarRenderer)
                    .matrixItem(root.senderItem())
                    .title(root.senderInfo.disambiguatedDisplayName)
                    .date(dateFormatter.format(lastReply?.root?.originServerTs ?: root.root.originServerTs, DateFormatKind.ROOM_LIST))
                    .rootMessage(root.body())
                    .rootMessageDeleted(root.root.isRedacted())
                    .lastMessageCounter(stringProvider.getQuantityString(R.plurals.thread_list_replies, thread.replies.size, thread.replies.size))
                    .lastMessage(lastReply?.body())
                    .lastMessageMatrixItem(lastReply?.senderItem())
                    .itemClickListener { host.listener?.onThreadClicked(thread) }
                    .addTo(this)
        }
    }

    private fun TimelineEvent.senderItem() = MatrixItem.Entry(senderInfo.userId, senderInfo.displayName, senderInfo.avatarUrl)

    /**
     * Null when the content is missing or its body is not a string.
     */
    private fun TimelineEvent.body(): String? = root.content?.get("body") as? String

    interface Listener {
        fun onThreadClicked(thread: ThreadSummary)
    }
}
