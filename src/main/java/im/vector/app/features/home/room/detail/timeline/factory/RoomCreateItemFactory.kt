/*
 * Reads the predecessor of a room creation event. With a predecessor room id, it builds a two-line
 * text: the continuation notice, then a link to the older room. Otherwise it hands the event to
 * the notice factory.
 */
package im.vector.app.features.home.room.detail.timeline.factory

import android.text.SpannableStringBuilder
import android.text.style.URLSpan
import com.airbnb.epoxy.EpoxyModel
import com.calbenex.app.R
import im.vector.app.features.home.room.detail.timeline.item.RoomCreateItem_
import org.gallarel.android.sdk.api.session.Session2
import resources.StringProvider
import text.StringResource
import resources.UserPreferences
import javax.inject.Inject

/**
 * Builds the row of the creation of the room: when the room continues an older one, a line with a
 * link to that room; else the plain notice.
 */
class RoomCreateItemFactory @Inject constructor(
        private val stringProvider: StringProvider,
        private val userPreferences: UserPreferences,
        private val session: Session2,
        private val noticeItemFactory: NoticeItemFactory
) {

    @Suppress("UNCHECKED_CAST")
    fun create(params: TimelineItemFactoryParams): EpoxyModel<*>? {
        val event = params.event
        val predecessor = event.root.getClearContent()?.get("predecessor") as? Map<String, Any>
        // Missing content, a non-map predecessor or a non-string room id falls back to the notice
        // row, which may be null.
        val predecessorRoomId = predecessor?.get("room_id") as? String ?: return noticeItemFactory.create(params)
        val roomLink = "https://matrix.to/#/$predecessorRoomId"
        val text = SpannableStringBuilder(stringProvider.getString(R.string.room_tombstone_continuation_description))
        text.append("\n")
        // Taken after the line break, so the link spans only its label: a 30-character notice
        // makes the span start at 31.
        val start = text.length
        text.append(stringProvider.getString(R.string.room_tombstone_predecessor_link))
        text.setSpan(URLSpan(roomLink), start, text.length, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
        return RoomCreateItem_()
                .id(event.eventId)
                .text(StringResource(text))
    }
}
