/*
 * Turns a state event into a one-line notice row. The formatter writes its text or declines; when
 * it declines, no row is built. Otherwise one information record is made, and the row's attributes
 * and its click handlers share it. The row sits on the avatar guideline and is marked when its
 * event is the highlighted one.
 */
package im.vector.app.features.home.room.detail.timeline.factory

import android.view.View
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.room.detail.timeline.format.NoticeEventFormatter
import im.vector.app.features.home.room.detail.timeline.helper.AvatarSizeProvider
import im.vector.app.features.home.room.detail.timeline.helper.MessageInformationDataFactory
import im.vector.app.features.home.room.detail.timeline.item.NoticeItem
import im.vector.app.features.home.room.detail.timeline.item.NoticeItem_
import javax.inject.Inject

/** Builds the one-line row of a state change of the room, or nothing when the change is not told. */
class NoticeItemFactory @Inject constructor(
        private val eventFormatter: NoticeEventFormatter,
        private val avatarRenderer: AvatarRenderer,
        private val informationDataFactory: MessageInformationDataFactory,
        private val avatarSizeProvider: AvatarSizeProvider
) {

    fun create(params: TimelineItemFactoryParams): NoticeItem? {
        val event = params.event
        // A room without a summary counts as not direct.
        val isDm = params.partialState.roomSummary?.isDirect == true
        // A null text means the event is not told, and the timeline factory shows a blank row in
        // its place.
        val formattedText = eventFormatter.format(event, isDm) ?: return null
        val informationData = informationDataFactory.create(params)
        // With no callback, the long click returns false and so is left unconsumed.
        val attributes = NoticeItem.Attributes(
                avatarRenderer = avatarRenderer,
                informationData = informationData,
                noticeText = formattedText,
                itemLongClickListener = View.OnLongClickListener { view ->
                    params.callback?.onEventLongClicked(informationData, null, view) ?: false
                },
                readReceiptsCallback = params.callback,
                avatarClickListener = { params.callback?.onAvatarClicked(informationData) },
                callback = params.callback
        )
        return NoticeItem_()
                .leftGuideline(avatarSizeProvider.leftGuideline)
                .highlighted(params.isHighlighted)
                .attributes(attributes)
    }
}
