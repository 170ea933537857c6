/*
 * Carries one login flag as Parcelable arguments for a bottom sheet, and compares and hashes
 * instances by that flag. writeToParcel stores the flag as a single int, 1 or 0. The creator
 * published as CREATOR reads that int back and treats any nonzero value as true.
 */
package app.wallet

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
class EditHomeServerBottomSheetArgs constructor(
        val isWalletLogin: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EditHomeServerBottomSheetArgs) return false
        if (isWalletLogin != other.isWalletLogin) return false
        return true
    }

    override fun hashCode(): Int {
        // Agrees with equals: true hashes to 1 and false to 0, so equal arguments always hash
        // alike.
        return if (isWalletLogin) 1 else 0
    }

    override fun toString(): String {
        return "EditHomeServerBottomSheetArgs(isWalletLogin=$isWalletLogin)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isWalletLogin) 1 else 0)
    }

    class ArgsCreator : Parcelable.Creator<EditHomeServerBottomSheetArgs> {
        override fun createFromParcel(source: Parcel): EditHomeServerBottomSheetArgs {
            return EditHomeServerBottomSheetArgs(
                    source.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<EditHomeServerBottomSheetArgs?> {
            return arrayOfNulls(
                    size
            )
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, because Android's Parcelable unmarshalling
         * looks the creator up by that name.
         */
        @SuppressLint("ParcelCreator")
        @JvmField
        val CREATOR: Parcelable.Creator<EditHomeServerBottomSheetArgs> = ArgsCreator()
    }
}
