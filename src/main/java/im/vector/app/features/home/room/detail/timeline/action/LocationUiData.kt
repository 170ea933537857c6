package im.vector.app.features.home.room.detail.timeline.action

import im.vector.app.features.home.room.detail.timeline.helper.LocationPinProvider

/** What the actions sheet shows of a location message: the map of its place, with the pin of its sender. */
data class LocationUiData(
        val geoUri: String,
        val locationUrl: String?,
        val locationOwnerId: String?,
        val locationPinProvider: LocationPinProvider
)
