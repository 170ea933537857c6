package im.vector.app.features.home.room.detail.timeline.factory

import com.calbenex.app.R
import com.airbnb.epoxy.EpoxyModel
import im.vector.app.features.home.room.detail.timeline.helper.AvatarSizeProvider
import im.vector.app.features.home.room.detail.timeline.helper.MessageInformationDataFactory
import im.vector.app.features.home.room.detail.timeline.helper.MessageItemAttributesFactory
import im.vector.app.features.home.room.detail.timeline.item.MessageTextItem_
import text.StringResource
import org.gallarel.android.sdk.api.session.events.model.EventType
import resources.StringProvider
import javax.inject.Inject

/**
 * Builds the row of an encrypted message the session could not decrypt (it lacks the room key):
 * a message row that says so. A decrypted one is shown by the message factory.
 */
class EncryptedItemFactory @Inject constructor(
        private val messageInformationDataFactory: MessageInformationDataFactory,
        private val attributesFactory: MessageItemAttributesFactory,
        private val stringProvider: StringProvider,
        private val avatarSizeProvider: AvatarSizeProvider
) {

    fun create(params: TimelineItemFactoryParams): EpoxyModel<*>? {
        val event = params.event
        if (event.root.getClearType() != EventType.ENCRYPTED) return null
        val informationData = messageInformationDataFactory.create(params)
        val attributes = attributesFactory.create(null, informationData, params.callback)
        return MessageTextItem_()
                .leftGuideline(avatarSizeProvider.leftGuideline)
                .highlighted(params.isHighlighted)
                .attributes(attributes)
                .message(StringResource(stringProvider.getString(R.string.encrypted_message_unable_to_decrypt)))
    }
}
