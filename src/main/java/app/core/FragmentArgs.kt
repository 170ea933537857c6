package app.core

import android.os.Bundle
import android.os.Parcelable
import com.airbnb.mvrx.Mavericks

/** Packs a fragment's arguments the way Mavericks reads them back (`by args()` and the initial state). */
object FragmentArgs {
    fun toBundle(args: Parcelable): Bundle = Bundle().apply { putParcelable(Mavericks.KEY_ARG, args) }
}
