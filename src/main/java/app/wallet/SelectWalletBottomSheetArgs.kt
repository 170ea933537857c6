/*
 * Carries a wallet package id as Parcelable arguments for a bottom sheet, and compares and hashes
 * instances by that string. writeToParcel stores the string, and the nested creator, published as
 * the static CREATOR field, reads it back from the same position.
 */
package app.wallet

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
class SelectWalletBottomSheetArgs constructor(
        val packageId: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectWalletBottomSheetArgs) return false
        if (packageId != other.packageId) return false
        return true
    }

    override fun hashCode(): Int {
        return packageId.hashCode()
    }

    override fun toString(): String {
        return "SelectWalletBottomSheetArgs(packageId=$packageId)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(packageId)
    }

    class SelectWalletArgsCreator : Parcelable.Creator<SelectWalletBottomSheetArgs> {
        override fun createFromParcel(source: Parcel): SelectWalletBottomSheetArgs {
            // readString returns a nullable String. The non-null assertion throws
            // NullPointerException if the parcel yields null here.
            return SelectWalletBottomSheetArgs(
                    source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SelectWalletBottomSheetArgs?> {
            // Returns an array of the requested size with every slot null, for
            // Parcelable.Creator.newArray.
            return arrayOfNulls(
                    size
            )
        }
    }

    companion object {
        @SuppressLint("ParcelCreator")
        @JvmField
        val CREATOR: Parcelable.Creator<SelectWalletBottomSheetArgs> = SelectWalletArgsCreator()
    }
}
