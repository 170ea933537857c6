/*
 * Turns the read receipts into rows, newest first. A null timestamp sorts as 0 and so falls to the
 * end. Each row is keyed by its user id, shows its time formatted as default date and time when
 * known, and sends a click to the listener with that user id.
 */
package im.vector.app.features.home.room.detail.readreceipts

import com.airbnb.epoxy.TypedEpoxyController
import im.vector.app.core.date.DateFormatKind
import im.vector.app.core.date.VectorDateFormatter
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.room.detail.timeline.item.ReadReceiptData
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.util.MatrixItem
import javax.inject.Inject

/** Builds the list of who read a message, most recent first when the times are known. */
class DisplayReadReceiptsController @Inject constructor(
        private val dateFormatter: VectorDateFormatter,
        private val session: Session,
        private val avatarRender: AvatarRenderer
) : TypedEpoxyController<List<ReadReceiptData>>() {

    var listener: Listener? = null

    override fun buildModels(readReceipts: List<ReadReceiptData>) {
        // host.listener is read when a row is clicked, not when rows are built, so a listener set
        // after the build is still used.
        val host = this
        // Sorting is stable: timestamps 5, null and 9 give 9, 5, null, and equal times keep their
        // input order.
        readReceipts.sortedByDescending { it.timestamp ?: 0L }.forEach { readReceipt ->
            DisplayReadReceiptItem_()
                    .id(readReceipt.userId)
                    .matrixItem(MatrixItem.Entry(readReceipt.userId, readReceipt.displayName, readReceipt.avatarUrl))
                    .avatarRenderer(avatarRender)
                    .timestamp(readReceipt.timestamp?.let { dateFormatter.format(it, DateFormatKind.DEFAULT_DATE_AND_TIME) })
                    .userClicked { host.listener?.didSelectUser(readReceipt.userId) }
                    .addTo(this)
        }
    }

    interface Listener {
        fun didSelectUser(userId: String)
    }
}
