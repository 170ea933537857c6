/*
 * The room id, passed in the intent and the fragment extras to each screen's state.
 */
package im.vector.app.features.roomprofile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RoomProfileArgs(val roomId: String) : Parcelable
