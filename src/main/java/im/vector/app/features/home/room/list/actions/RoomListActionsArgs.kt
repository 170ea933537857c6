/*
 * Parcelable arguments of the room options sheet: the room's id.
 */
package im.vector.app.features.home.room.list.actions

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RoomListActionsArgs(val roomId: String) : Parcelable
