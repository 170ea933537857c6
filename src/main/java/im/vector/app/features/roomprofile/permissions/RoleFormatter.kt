/*
 * Maps a power level to a role label: the exact values 100, 50 and 0 get their own names, and any
 * other value, such as 75, gets the custom label with the number.
 */
package im.vector.app.features.roomprofile.permissions

import com.calbenex.app.R
import resources.StringProvider
import javax.inject.Inject

/** Names a power level of a room: admin, moderator, default, or a custom level. */
class RoleFormatter @Inject constructor(private val stringProvider: StringProvider) {

    fun format(powerLevel: Int): String = when (powerLevel) {
        ADMIN -> stringProvider.getString(R.string.power_level_admin)
        MODERATOR -> stringProvider.getString(R.string.power_level_moderator)
        DEFAULT -> stringProvider.getString(R.string.power_level_default)
        else -> stringProvider.getString(R.string.power_level_custom, powerLevel)
    }

    companion object {
        const val ADMIN = 100
        const val MODERATOR = 50
        const val DEFAULT = 0
    }
}
