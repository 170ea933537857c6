package im.vector.app.features.pin

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

enum class PinMode {
    /** A new PIN code is chosen. */
    CREATE,

    /** The PIN code unlocks the app. */
    AUTH,

    /** The PIN code is checked, then a new one is chosen. */
    MODIFY
}

@Parcelize
data class PinArgs(
        val pinMode: PinMode
) : Parcelable
