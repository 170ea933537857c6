package im.vector.app.features.home.room.detail.timeline.helper

import org.gallarel.android.sdk.api.session.room.timeline.TimelineSettings
import resources.UserPreferences
import javax.inject.Inject

/** The settings of the room timelines: how many events they start with, and whether they read the receipts. */
class TimelineSettingsFactory @Inject constructor(private val userPreferences: UserPreferences) {

    fun create(): TimelineSettings = TimelineSettings(
            initialSize = INITIAL_SIZE,
            buildReadReceipts = userPreferences.showReadReceipts()
    )

    companion object {
        const val INITIAL_SIZE = 30
    }
}
