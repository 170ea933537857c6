/*
 * Decides whether two locations count as the same place. It computes the haversine distance
 * between them on a sphere with the Earth's mean radius, then checks that distance against a 1 m
 * limit.
 */
package im.vector.app.features.location.domain.usecase

import im.vector.app.features.location.LocationData
import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/** Tells whether two locations are the same place: less than [SAME_LOCATION_MAX_DISTANCE_METERS] apart. */
class CompareLocationsUseCase @Inject constructor(
        private val session: Session
) {

    /**
     * The limit is inclusive. A latitude step of 0.00001° is about 1.11 m, so it already counts as
     * a different place.
     */
    fun execute(location1: LocationData, location2: LocationData): Boolean =
            distanceMeters(location1, location2) <= SAME_LOCATION_MAX_DISTANCE_METERS

    /** The great-circle distance between the two points (haversine formula). */
    private fun distanceMeters(location1: LocationData, location2: LocationData): Double {
        val lat1 = Math.toRadians(location1.latitude)
        val lat2 = Math.toRadians(location2.latitude)
        val dLat = lat2 - lat1
        val dLon = Math.toRadians(location2.longitude - location1.longitude)
        // This is the haversine term; a lies between 0 and 1, so asin(sqrt(a)) is half the central
        // angle in radians.
        val a = sin(dLat / 2).pow(2) + cos(lat1) * cos(lat2) * sin(dLon / 2).pow(2)
        return 2 * EARTH_RADIUS_METERS * asin(sqrt(a))
    }

    companion object {
        const val SAME_LOCATION_MAX_DISTANCE_METERS = 1.0
        private const val EARTH_RADIUS_METERS = 6_371_000.0
    }
}
