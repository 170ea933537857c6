/*
 * Turns a widget state event into a timeline row by first asking the notice factory for its row.
 * Only when the widget is a conference does it wrap that row's text in a tile that also carries
 * the event's information data. The notice text is therefore both the plain row and the tile's
 * title. The tile gets the params callback for its actions and its reaction pills.
 */
package im.vector.app.features.home.room.detail.timeline.factory

import com.airbnb.epoxy.EpoxyModel
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.room.detail.timeline.MessageColorProvider
import im.vector.app.features.home.room.detail.timeline.helper.AvatarSizeProvider
import im.vector.app.features.home.room.detail.timeline.helper.MessageInformationDataFactory
import im.vector.app.features.home.room.detail.timeline.item.WidgetTileTimelineItem
import im.vector.app.features.home.room.detail.timeline.item.WidgetTileTimelineItem_
import resources.UserPreferences
import javax.inject.Inject

/**
 * Builds the row of a widget added to, changed in or removed from the room: a tile for a
 * conference widget (the room's call), the notice line for the others.
 */
class WidgetItemFactory @Inject constructor(
        private val informationDataFactory: MessageInformationDataFactory,
        private val noticeItemFactory: NoticeItemFactory,
        private val avatarSizeProvider: AvatarSizeProvider,
        private val messageColorProvider: MessageColorProvider,
        private val avatarRenderer: AvatarRenderer,
        private val userPreferences: UserPreferences
) {

    fun create(params: TimelineItemFactoryParams): EpoxyModel<*>? {
        // With no notice row there is nothing to show, so the tile is never built either.
        val notice = noticeItemFactory.create(params) ?: return null
        val event = params.event
        // A removed widget carries empty content, so the type is read from the previous content
        // instead. For example, content {} with prevContent {type: "jitsi"} still yields a tile.
        val type = (event.root.getClearContent()?.get("type") ?: event.root.prevContent?.get("type")) as? String
        if (type != CONFERENCE_WIDGET_TYPE) return notice
        return WidgetTileTimelineItem_()
                .attributes(
                        WidgetTileTimelineItem.Attributes(
                                title = notice.attributes.noticeText,
                                informationData = informationDataFactory.create(params),
                                reactionPillCallback = params.callback,
                                callback = params.callback
                        )
                )
                .highlighted(params.isHighlighted)
                .leftGuideline(avatarSizeProvider.leftGuideline)
    }

    companion object {
        const val CONFERENCE_WIDGET_TYPE = "jitsi"
        /**
         * Lists the same two widget event types as NoticeEventFormatter.WIDGET_TYPES.
         */
        val WIDGET_EVENT_TYPES = setOf("im.vector.modular.widgets", "m.widget")
    }
}
