package im.vector.app.features.location

import android.content.Context
import com.calbenex.app.R
import javax.inject.Inject

/** Where the maps of shared locations come from: the server of the static map images, a setting of the app. */
class LocationSharingConfig @Inject constructor(context: Context) {
    val staticMapBaseUrl: String = context.getString(R.string.location_static_map_base_url)
}
