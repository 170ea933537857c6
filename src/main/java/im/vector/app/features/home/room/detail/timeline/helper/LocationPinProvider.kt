/*
 * Hands a pin to the callback at once. A null user gets the plain pin drawable; any other user
 * gets a circle coloured for them, built on first request and cached under their id. The class is
 * a singleton, so the cache and every cached drawable are shared by all callers.
 */
package im.vector.app.features.home.room.detail.timeline.helper

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import com.calbenex.app.R
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.util.MatrixItem
import utils.DimensionConverter
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Makes the pin that marks a user's location on a map: a round mark in the user's colour (a
 * location without a user, a pinned place, gets the plain pin). Pins are made once per user.
 */
@Singleton
class LocationPinProvider @Inject constructor(
        private val context: Context,
        private val activeSessionHolder: ActiveSessionHolder,
        private val dimensionConverter: DimensionConverter,
        private val avatarRenderer: AvatarRenderer,
        private val matrixItemColorProvider: MatrixItemColorProvider
) {
    private val cache = mutableMapOf<String, Drawable>()

    fun create(userId: String?, callback: (Drawable) -> Unit) {
        if (userId == null) {
            // This pin is not cached, and if the drawable cannot be loaded the callback is never
            // called.
            ContextCompat.getDrawable(context, R.drawable.ic_timeline_location_pin)?.let(callback)
            return
        }
        val pin = cache.getOrPut(userId) {
            // Without an active session the user is null, and the colour comes from an item
            // holding the id alone. That pin is cached all the same, so it does not change later.
            val user = activeSessionHolder.getSafeActiveSession()?.userService()?.getUser(userId)
            val matrixItem = MatrixItem.Entry(userId, user?.displayName, user?.avatarUrl)
            // The pin is PIN_SIZE_DP square with a 2 dp outline, both converted to pixels.
            val size = dimensionConverter.dpToPx(PIN_SIZE_DP)
            GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(matrixItemColorProvider.getColor(matrixItem))
                setStroke(dimensionConverter.dpToPx(2), 0xFFFFFFFF.toInt())
                setSize(size, size)
            }
        }
        callback(pin)
    }

    companion object {
        private const val PIN_SIZE_DP = 40
    }
}
