package im.vector.app.features.location

import org.gallarel.android.sdk.api.session.Session
import raw.RawService
import java.util.Locale
import javax.inject.Inject

/** Makes the URL of the image of a map centred on a location, at a zoom and a size in pixels. */
class UrlMapProvider @Inject constructor(
        private val session: Session,
        private val rawService: RawService,
        private val locationSharingConfig: LocationSharingConfig
) {

    fun getStaticMapUrl(locationData: LocationData, zoom: Double, width: Int, height: Int): String {
        return String.format(
                Locale.ROOT,
                "%s?center=%.6f,%.6f&zoom=%.1f&size=%dx%d",
                locationSharingConfig.staticMapBaseUrl,
                locationData.latitude,
                locationData.longitude,
                zoom,
                width.coerceAtLeast(1),
                height.coerceAtLeast(1)
        )
    }

    companion object {
        const val MAP_ZOOM = 15.0
    }
}
