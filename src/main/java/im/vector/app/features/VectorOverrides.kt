package im.vector.app.features

import android.content.SharedPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Settings that a developer sets to force the app onto paths a homeserver would not lead to. */
interface VectorOverrides {
    /** Registers through the homeserver's web page rather than the app's own screens. */
    val forceLoginFallback: Flow<Boolean>
}

class DefaultVectorOverrides(private val preferences: SharedPreferences) : VectorOverrides {
    override val forceLoginFallback: Flow<Boolean> = flow { emit(preferences.getBoolean(KEY_FORCE_LOGIN_FALLBACK, false)) }

    companion object {
        const val KEY_FORCE_LOGIN_FALLBACK = "SETTINGS_DEVELOPER_FORCE_LOGIN_FALLBACK"
    }
}
