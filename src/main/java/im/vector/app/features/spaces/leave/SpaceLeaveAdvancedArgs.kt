package im.vector.app.features.spaces.leave

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The space the user leaves. */
@Parcelize
data class SpaceLeaveAdvancedArgs(val spaceId: String) : Parcelable
