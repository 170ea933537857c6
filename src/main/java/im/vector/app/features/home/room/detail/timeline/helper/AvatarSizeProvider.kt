package im.vector.app.features.home.room.detail.timeline.helper

import im.vector.app.features.home.room.detail.timeline.style.TimelineLayoutSettings
import im.vector.app.features.home.room.detail.timeline.style.TimelineLayoutSettingsProvider
import utils.DimensionConverter
import javax.inject.Inject

/** The size of the senders' avatars in the timeline, and where the content starts beside them. */
class AvatarSizeProvider @Inject constructor(
        private val dimensionConverter: DimensionConverter,
        private val layoutSettingsProvider: TimelineLayoutSettingsProvider
) {

    private val avatarStyle by lazy {
        when (layoutSettingsProvider.getLayoutSettings()) {
            TimelineLayoutSettings.MODERN -> AvatarStyle.SMALL
            TimelineLayoutSettings.BUBBLE -> AvatarStyle.BUBBLE
        }
    }

    /** The avatar's size, in pixels. */
    val avatarSize: Int by lazy { dimensionConverter.dpToPx(avatarStyle.avatarSizeDP) }

    /** Where the content of a row starts, in pixels: past the avatar and its margins. */
    val leftGuideline: Int by lazy { dimensionConverter.dpToPx(avatarStyle.avatarSizeDP + 8 + 8) }

    enum class AvatarStyle(val avatarSizeDP: Int) {
        BIG(50),
        MEDIUM(40),
        SMALL(30),
        BUBBLE(28)
    }
}
