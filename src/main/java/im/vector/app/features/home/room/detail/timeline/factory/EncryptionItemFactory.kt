/*
 * Turns a room-encryption state event into a status tile and returns null for any other type, so
 * the caller can try another factory. It reads the algorithm from the decrypted content and
 * compares it with the one supported identifier. A match gives a green shield with the "enabled"
 * texts. Anything else gives an error shield with the "misconfigured" and "unknown algorithm"
 * texts. The generic message attributes are built only to borrow their long-click listener, and
 * the controller callback serves both the reaction pills and the other actions.
 */
package im.vector.app.features.home.room.detail.timeline.factory

import com.calbenex.app.R
import im.vector.app.features.home.room.detail.timeline.MessageColorProvider
import im.vector.app.features.home.room.detail.timeline.helper.AvatarSizeProvider
import im.vector.app.features.home.room.detail.timeline.helper.MessageInformationDataFactory
import im.vector.app.features.home.room.detail.timeline.helper.MessageItemAttributesFactory
import im.vector.app.features.home.room.detail.timeline.item.StatusTileTimelineItem
import im.vector.app.features.home.room.detail.timeline.item.StatusTileTimelineItem_
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.EventType
import resources.StringProvider
import javax.inject.Inject

/** Builds the tile that tells the room turned end-to-end encryption on, and with which algorithm. */
class EncryptionItemFactory @Inject constructor(
        private val messageItemAttributesFactory: MessageItemAttributesFactory,
        private val messageColorProvider: MessageColorProvider,
        private val stringProvider: StringProvider,
        private val informationDataFactory: MessageInformationDataFactory,
        private val avatarSizeProvider: AvatarSizeProvider,
        private val session: Session
) {

    fun create(params: TimelineItemFactoryParams): StatusTileTimelineItem? {
        val event = params.event
        if (event.root.getClearType() != EventType.STATE_ROOM_ENCRYPTION) return null
        // A missing content, a missing key or a non-string value all give null. Null counts as
        // unsupported, so the tile shows the error state instead of throwing.
        val algorithm = event.root.getClearContent()?.get("algorithm") as? String
        val informationData = informationDataFactory.create(params)
        // Only itemLongClickListener is taken from these attributes; the tile fills every other
        // field from params and informationData.
        val attributes = messageItemAttributesFactory.create(null, informationData, params.callback)
        // An exact, case-sensitive match. For example "m.megolm.v1.aes-sha2" gives GREEN, while
        // null or any other string, even one that differs only in case, gives ERROR.
        val isSupported = algorithm == MEGOLM_ALGORITHM
        return StatusTileTimelineItem_()
                .attributes(
                        StatusTileTimelineItem.Attributes(
                                shieldUIState = if (isSupported) StatusTileTimelineItem.ShieldUIState.GREEN else StatusTileTimelineItem.ShieldUIState.ERROR,
                                title = stringProvider.getString(if (isSupported) R.string.encryption_enabled else R.string.encryption_misconfigured),
                                description = stringProvider.getString(
                                        if (isSupported) R.string.encryption_enabled_tile_description else R.string.encryption_unknown_algorithm_tile_description
                                ),
                                informationData = informationData,
                                itemLongClickListener = attributes.itemLongClickListener,
                                reactionPillCallback = params.callback,
                                callback = params.callback
                        )
                )
                .highlighted(params.isHighlighted)
                .leftGuideline(avatarSizeProvider.leftGuideline)
    }

    companion object {
        const val MEGOLM_ALGORITHM = "m.megolm.v1.aes-sha2"
    }
}
