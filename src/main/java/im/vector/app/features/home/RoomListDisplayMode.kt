/*
 * Room list display modes, each paired with a title string resource. FILTERED holds 0, which is
 * not a valid resource id.
 */
package im.vector.app.features.home

import androidx.annotation.StringRes
import app.di.StringResources

enum class RoomListDisplayMode(@StringRes val titleRes: Int) {
    NOTIFICATIONS(StringResources.notificationsTitle),
    PEOPLE(StringResources.peopleTitle),
    ROOMS(StringResources.roomsTitle),
    FILTERED(0)
}
