package im.vector.app.features.roomprofile.permissions

import com.airbnb.mvrx.MavericksState
import im.vector.app.features.roomprofile.RoomProfileArgs
import org.gallarel.android.sdk.api.session.events.model.Content

/** The content of a room's m.room.power_levels, and whether the user's own level lets them change it. */
data class RoomPermissionsViewState(
        val roomId: String,
        val powerLevels: Content? = null,
        val canChangePowerLevels: Boolean = false,
        val isLoading: Boolean = false
) : MavericksState {
    constructor(args: RoomProfileArgs) : this(roomId = args.roomId)
}

/** What a level of m.room.power_levels allows; [key] is its key in the content, or in its "events" map when [isEvent]. */
enum class RoomPermission(val key: String, val isEvent: Boolean, val default: Int) {
    SEND_MESSAGES("events_default", false, 0),
    INVITE("invite", false, 0),
    CHANGE_SETTINGS("state_default", false, 50),
    REMOVE_MESSAGES("redact", false, 50),
    KICK("kick", false, 50),
    BAN("ban", false, 50),
    CHANGE_PERMISSIONS("m.room.power_levels", true, 100);

    /** The level this permission needs in [content]; a missing key takes the protocol's default. */
    fun levelIn(content: Content?): Int {
        val holder = if (isEvent) content?.get("events") as? Map<*, *> else content
        return (holder?.get(key) as? Number)?.toInt()
                ?: if (isEvent) (content?.get("state_default") as? Number)?.toInt() ?: CHANGE_SETTINGS.default else default
    }
}

/** The level of [userId] in a power levels [content]: its own entry, else users_default. */
fun userLevelIn(content: Content?, userId: String): Int =
        ((content?.get("users") as? Map<*, *>)?.get(userId) as? Number)?.toInt() ?: (content?.get("users_default") as? Number)?.toInt() ?: 0
