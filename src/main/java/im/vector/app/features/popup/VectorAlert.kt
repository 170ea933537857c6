package im.vector.app.features.popup

import android.app.Activity
import androidx.annotation.DrawableRes

/**
 * An alert shown over the app's screens: [uid] identifies it (a new alert with the same uid
 * replaces it), the higher [priority] goes first, and one past [expirationTimestamp] is dropped.
 */
open class VectorAlert(
        val uid: String,
        val title: String,
        val description: String,
        @DrawableRes val iconId: Int? = null,
        val priority: Int = 0,
) {
    var expirationTimestamp: Long? = null

    /** Tells whether the alert may show over this activity. */
    var shouldBeDisplayedIn: (Activity) -> Boolean = { true }

    /** The action of the alert's button, if it has one. */
    var actionTitle: String? = null
    var action: ((Activity) -> Unit)? = null

    /** Called when the alert is dismissed by the user. */
    var dismissedAction: (() -> Unit)? = null
}
