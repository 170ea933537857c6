/*
 * Gathers, for one message row, the shared renderers and providers together with listeners that
 * forward clicks to the timeline callback, along with the row's information data and content. The
 * same callback object fills the general, reaction pill and avatar callback slots. Nothing is kept
 * between calls, so each call yields new listener objects.
 */
package im.vector.app.features.home.room.detail.timeline.helper

import android.view.View
import font.FontProvider
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.room.detail.timeline.MessageColorProvider
import im.vector.app.features.home.room.detail.timeline.TimelineEventController
import im.vector.app.features.home.room.detail.timeline.format.DisplayableEventFormatter
import im.vector.app.features.home.room.detail.timeline.item.AbsMessageItem
import im.vector.app.features.home.room.detail.timeline.item.MessageInformationData
import resources.StringProvider
import resources.UserPreferences
import javax.inject.Inject

/** Builds what a message row reads besides its content: the avatar, the colours and where its clicks go. */
class MessageItemAttributesFactory @Inject constructor(
        private val avatarRenderer: AvatarRenderer,
        private val messageColorProvider: MessageColorProvider,
        private val avatarSizeProvider: AvatarSizeProvider,
        private val stringProvider: StringProvider,
        private val displayableEventFormatter: DisplayableEventFormatter,
        private val preferences: UserPreferences,
        private val emojiCompatFontProvider: FontProvider
) {

    /**
     * messageContent is handed as is to the click callbacks, so they receive whatever content the
     * caller gave, null included.
     */
    fun create(
            messageContent: Any?,
            informationData: MessageInformationData,
            callback: TimelineEventController.Callback?
    ): AbsMessageItem.Attributes {
        // With no callback, a long click returns false, so the view does not consume it, and a
        // plain click does nothing.
        return AbsMessageItem.Attributes(
                avatarSize = avatarSizeProvider.avatarSize,
                informationData = informationData,
                avatarRenderer = avatarRenderer,
                messageColorProvider = messageColorProvider,
                itemLongClickListener = View.OnLongClickListener { view ->
                    callback?.onEventLongClicked(informationData, messageContent, view) ?: false
                },
                itemClickListener = { view -> callback?.onEventCellClicked(informationData, messageContent, view) },
                callback = callback,
                reactionPillCallback = callback,
                avatarCallback = callback,
                emojiTypeFace = emojiCompatFontProvider.typeface
        )
    }
}
