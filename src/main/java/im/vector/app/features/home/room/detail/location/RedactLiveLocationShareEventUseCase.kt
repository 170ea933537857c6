package im.vector.app.features.home.room.detail.location

import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.room.Room
import javax.inject.Inject

class RedactLiveLocationShareEventUseCase @Inject constructor() {

    suspend fun execute(event: Event, room: Room, reason: String?) {
        // Redaction is skipped when eventId is null or an empty string.
        event.eventId?.takeIf { it.isNotEmpty() }?.let { beaconId ->
            room.locationSharingService().redactLiveLocationShare(beaconId, reason)
        }
    }
}
