package com.calbenex.app.features.walletconnect

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.airbnb.mvrx.Mavericks

/** Gives the fragment [args] as its Mavericks argument, which the sheets read back by its key. */
fun Fragment.setArguments(args: Parcelable?) {
    arguments = args?.let { Bundle().apply { putParcelable(Mavericks.KEY_ARG, it) } }
}
