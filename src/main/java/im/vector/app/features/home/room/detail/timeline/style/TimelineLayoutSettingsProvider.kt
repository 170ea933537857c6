package im.vector.app.features.home.room.detail.timeline.style

import im.vector.app.features.settings.VectorPreferences
import javax.inject.Inject

/** How the timeline lays its messages out: in rows under their senders, or in bubbles. */
enum class TimelineLayoutSettings {
    MODERN,
    BUBBLE
}

/** Reads the layout of the timeline from the user's settings. */
class TimelineLayoutSettingsProvider @Inject constructor(private val vectorPreferences: VectorPreferences) {

    fun getLayoutSettings(): TimelineLayoutSettings {
        return if (vectorPreferences.useMessageBubblesLayout()) TimelineLayoutSettings.BUBBLE else TimelineLayoutSettings.MODERN
    }
}
