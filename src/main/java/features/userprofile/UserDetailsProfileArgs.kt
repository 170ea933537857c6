/*
 * Parcelable holder of a single user id, passable through a Bundle.
 */
package features.userprofile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserDetailsProfileArgs(
        val userId: String
): Parcelable
