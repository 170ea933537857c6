package im.vector.app.features.home.room.detail.timeline.style

import android.content.res.Resources
import android.text.TextUtils
import android.view.View
import im.vector.app.features.home.room.detail.timeline.factory.TimelineItemFactoryParams
import im.vector.app.features.settings.VectorPreferences
import org.gallarel.android.sdk.api.session.Session2
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import providers.LocaleProvider
import javax.inject.Inject

/**
 * Lays a message row out: a message that follows one of the same sender by less than a few
 * minutes shows no avatar and no name of its own; in bubbles, the user's messages stand on the end
 * side (the left one in a right-to-left language).
 */
class TimelineMessageLayoutFactory @Inject constructor(
        private val session: Session2,
        private val layoutSettingsProvider: TimelineLayoutSettingsProvider,
        private val localeProvider: LocaleProvider,
        private val resources: Resources,
        private val vectorPreferences: VectorPreferences
) {

    private val isRtl: Boolean by lazy {
        TextUtils.getLayoutDirectionFromLocale(localeProvider.current()) == View.LAYOUT_DIRECTION_RTL
    }

    fun create(params: TimelineItemFactoryParams): TimelineMessageLayout {
        val event = params.event
        val isSentByMe = event.root.senderId == session.myUserId
        val isFirstFromThisSender = !isSameSenderGroup(event, params.prevEvent)
        val isLastFromThisSender = !isSameSenderGroup(event, params.nextDisplayableEvent ?: params.nextEvent)
        val showInformation = isFirstFromThisSender || params.isHighlighted
        return when (layoutSettingsProvider.getLayoutSettings()) {
            TimelineLayoutSettings.MODERN -> TimelineMessageLayout.Default(
                    showAvatar = showInformation,
                    showDisplayName = showInformation,
                    showTimestamp = showInformation
            )
            TimelineLayoutSettings.BUBBLE -> TimelineMessageLayout.Bubble(
                    showAvatar = showInformation && !isSentByMe,
                    showDisplayName = showInformation && !isSentByMe,
                    isIncoming = !isSentByMe xor isRtl,
                    isFirstFromThisSender = isFirstFromThisSender,
                    isLastFromThisSender = isLastFromThisSender
            )
        }
    }

    /** Whether [other] is a message of the same sender, sent close enough in time to share a header. */
    private fun isSameSenderGroup(event: TimelineEvent, other: TimelineEvent?): Boolean {
        if (other == null) return false
        if (other.root.getClearType() != EventType.MESSAGE || event.root.getClearType() != EventType.MESSAGE) return false
        if (other.root.senderId != event.root.senderId) return false
        val delta = kotlin.math.abs((event.root.originServerTs ?: 0L) - (other.root.originServerTs ?: 0L))
        return delta < GROUPING_DELAY_MILLIS
    }

    companion object {
        private const val GROUPING_DELAY_MILLIS = 5 * 60 * 1000L
    }
}
