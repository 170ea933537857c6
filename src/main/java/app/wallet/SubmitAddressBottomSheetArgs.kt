/*
 * Parcelable arguments that carry a public address string into a bottom sheet.
 */
package app.wallet

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubmitAddressBottomSheetArgs(
    val pubAddress: String
) : Parcelable
