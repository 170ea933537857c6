/*
 * Carries the address that prefills the bind-address sheet, passed as a parcelable argument.
 */
package im.vector.app.features.home

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeEditBindAddressBottomSheetArgs(
        val pubAddress: String
) : Parcelable
