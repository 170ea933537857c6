/*
 * Turns a MessageActionState into the rows of the actions sheet. First comes a preview of the
 * message with its sender, time, image or map. Next comes a row of quick reactions when the event
 * can take them, then one row per action. Every click, including a click on the sender, is
 * forwarded as an EventSharedAction through listener, which the sheet sets only while its view
 * exists. The rows are rebuilt from the given state on each setData, and the controller holds no
 * other state besides the listener.
 */
package im.vector.app.features.home.room.detail.timeline.action

import com.airbnb.epoxy.TypedEpoxyController
import font.FontProvider
import error.ErrorFormatter
import im.vector.app.core.date.DateFormatKind
import im.vector.app.core.date.VectorDateFormatter
import im.vector.app.core.epoxy.bottomsheet.BottomSheetMessagePreviewItemModel
import im.vector.app.core.epoxy.bottomsheet.BottomSheetQuickReactionsItem
import im.vector.app.core.epoxy.bottomsheet.BottomSheetQuickReactionsItemModel
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.room.detail.timeline.format.EventDetailsFormatter
import im.vector.app.features.home.room.detail.timeline.helper.LocationPinProvider
import im.vector.app.features.html.SpanUtils
import im.vector.app.features.location.UrlMapProvider
import im.vector.app.features.location.toLocationData
import im.vector.app.features.media.ImageContentRenderer
import im.vector.app.features.settings.VectorPreferences
import org.gallarel.android.sdk.api.session.room.model.message.MessageLocationContent
import org.gallarel.android.sdk.api.session.room.model.message.MessageType
import org.gallarel.android.sdk.api.session.room.model.message.MessageWithAttachmentContent
import org.gallarel.android.sdk.api.session.room.model.message.getMessageContent
import org.gallarel.android.sdk.api.util.MatrixItem
import resources.StringProvider
import text.StringResource
import utils.DimensionConverter
import javax.inject.Inject

/** Builds the rows of a message's actions sheet: the message, the quick reactions, then the actions. */
class MessageActionsEpoxyController @Inject constructor(
        private val stringProvider: StringProvider,
        private val avatarRenderer: AvatarRenderer,
        private val font: FontProvider,
        private val imageContentRenderer: ImageContentRenderer,
        private val dimensionConverter: DimensionConverter,
        private val errorFormatter: ErrorFormatter,
        private val spanUtils: SpanUtils,
        private val eventDetailsFormatter: EventDetailsFormatter,
        private val vectorPreferences: VectorPreferences,
        private val dateFormatter: VectorDateFormatter,
        private val urlMapProvider: UrlMapProvider,
        private val locationPinProvider: LocationPinProvider
) : TypedEpoxyController<MessageActionState>() {

    /**
     * Read at click time, not at build time. When it is null, as after the sheet's view is
     * destroyed, clicks are dropped.
     */
    var listener: MessageActionsEpoxyControllerListener? = null

    override fun buildModels(state: MessageActionState) {
        // Nothing is built while the state yields no event, so a failed or pending load leaves the
        // list empty.
        val event = state.timelineEvent() ?: return
        // Null for events without message content. The safe casts below then give no image data
        // and no map.
        val content = event.root.getMessageContent()
        // The callbacks capture this so they reach the controller's current listener. Inside the
        // anonymous Listener object below, this would mean that object instead.
        val host = this
        BottomSheetMessagePreviewItemModel()
                .id("preview")
                .avatarRenderer(avatarRenderer)
                .matrixItem(MatrixItem.Entry(event.root.senderId.orEmpty(), event.senderInfo.displayName, event.senderInfo.avatarUrl))
                .body(StringResource(state.messageBody))
                .bindingOptions(spanUtils.getBindingOptions(state.messageBody))
                .bodyDetails(eventDetailsFormatter.format(event.root)?.let { StringResource(it) })
                .imageContentRenderer(imageContentRenderer)
                .data(mediaDataOf(event.eventId, content as? MessageWithAttachmentContent))
                .time(dateFormatter.format(event.root.originServerTs, DateFormatKind.MESSAGE_DETAIL))
                .locationUiData((content as? MessageLocationContent)?.let { locationUiDataOf(it, event.root.senderId) })
                .userClicked { host.listener?.didSelectMenuAction(EventSharedAction.OpenUserProfile(event.root.senderId.orEmpty())) }
                .addTo(this)
        // Quick reactions need an event that is sent and not redacted, and a non-empty
        // quickStates. The view model leaves quickStates empty when the user's power level is
        // below the level for sending messages, so such a user sees no reaction row.
        if (!event.root.isRedacted() && event.isSent && state.quickStates.isNotEmpty()) {
            BottomSheetQuickReactionsItemModel()
                    .id("quick_reactions")
                    .fontProvider(font)
                    .texts(state.quickStates.map { it.reaction })
                    .selecteds(state.quickStates.map { it.isSelected })
                    .listener(object : BottomSheetQuickReactionsItem.Listener {
                        override fun didSelect(emoji: String, selected: Boolean) {
                            // The item reports whether the emoji is being turned on or off, and
                            // that flag is passed on unchanged in QuickReact.
                            host.listener?.didSelectMenuAction(EventSharedAction.QuickReact(state.eventId, emoji, selected))
                        }
                    })
                    .addTo(this)
        }
        // Ids come from the position, so the same action at a new position gets a new id. Two
        // equal actions still get distinct ids.
        state.actions.forEachIndexed { index, action ->
            MessageActionItem(action.titleRes, action.iconResId, action.destructive) { host.listener?.didSelectMenuAction(action) }
                    .id("action_$index")
                    .addTo(this)
        }
    }

    private fun mediaDataOf(eventId: String, content: MessageWithAttachmentContent?): ImageContentRenderer.Data? {
        // Only image attachments get a preview. Files, videos, audio and non-attachment content
        // return null.
        if (content == null || content.msgType != MessageType.MSGTYPE_IMAGE) return null
        // One bound, used for both width and height, so the image fits a square of
        // MAX_PREVIEW_SIZE_DP dp converted to pixels.
        val maxSize = dimensionConverter.dpToPx(MAX_PREVIEW_SIZE_DP)
        return ImageContentRenderer.Data(
                eventId = eventId,
                filename = content.getFileName(),
                mimeType = content.info.mimeType,
                url = content.url,
                width = content.info.width,
                height = content.info.height,
                maxWidth = maxSize,
                maxHeight = maxSize
        )
    }

    private fun locationUiDataOf(content: MessageLocationContent, senderId: String?): LocationUiData {
        val size = dimensionConverter.dpToPx(MAX_PREVIEW_SIZE_DP)
        // toLocationData can return null for a geo URI it can't read. The map url is then null,
        // but the row still carries the raw URI. The static map is square at MAP_ZOOM.
        val url = content.getBestGeoUri().toLocationData()?.let { urlMapProvider.getStaticMapUrl(it, UrlMapProvider.MAP_ZOOM, size, size) }
        return LocationUiData(content.getBestGeoUri(), url, senderId, locationPinProvider)
    }

    interface MessageActionsEpoxyControllerListener {
        fun didSelectMenuAction(eventAction: EventSharedAction)
    }

    companion object {
        /**
         * Shared by the image preview and the map, so both fit the same square.
         */
        private const val MAX_PREVIEW_SIZE_DP = 120
    }
}
