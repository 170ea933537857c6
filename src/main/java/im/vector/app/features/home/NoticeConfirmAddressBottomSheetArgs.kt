/*
 * Parcelable argument holding the wallet address that the confirm sheet shows and forwards.
 */
package im.vector.app.features.home

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NoticeConfirmAddressBottomSheetArgs(
        val pubAddress: String,
) : Parcelable
