/*
 * Builds the fallback timeline row for an event that no other factory can render. It returns one
 * DefaultItem whose text either names the event's clear type as not handled or, when a throwable
 * is given, reports a rendering error with the event id. Avatar size, left guideline and sender
 * information come from the same providers the message rows use, so this row lines up with them.
 */
package im.vector.app.features.home.room.detail.timeline.factory

import com.calbenex.app.R
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.room.detail.timeline.helper.AvatarSizeProvider
import im.vector.app.features.home.room.detail.timeline.helper.MessageInformationDataFactory
import im.vector.app.features.home.room.detail.timeline.item.DefaultItem
import im.vector.app.features.home.room.detail.timeline.item.DefaultItem_
import resources.StringProvider
import javax.inject.Inject

/** Builds the row of an event the timeline cannot show otherwise: it names the event's type, or tells why it failed. */
class DefaultItemFactory @Inject constructor(
        private val avatarSizeProvider: AvatarSizeProvider,
        private val avatarRenderer: AvatarRenderer,
        private val stringProvider: StringProvider,
        private val informationDataFactory: MessageInformationDataFactory
) {

    /**
     * Callers pass throwable when building a richer row has failed. Only whether it is null
     * matters: the exception itself never reaches the text.
     */
    fun create(params: TimelineItemFactoryParams, throwable: Throwable? = null): DefaultItem {
        val event = params.event
        val text = if (throwable == null) {
            // The clear type is used, so an event that was decrypted names its decrypted type.
            stringProvider.getString(R.string.rendering_event_error_type_of_event_not_handled, event.root.getClearType())
        } else {
            stringProvider.getString(R.string.rendering_event_error_exception, event.root.eventId)
        }
        // Highlight comes from params, so a fallback row that is jumped to is marked like any
        // other row.
        return DefaultItem_()
                .leftGuideline(avatarSizeProvider.leftGuideline)
                .highlighted(params.isHighlighted)
                .attributes(
                        DefaultItem.Attributes(
                                avatarSize = avatarSizeProvider.avatarSize,
                                informationData = informationDataFactory.create(params),
                                avatarRenderer = avatarRenderer,
                                text = text
                        )
                )
    }
}
