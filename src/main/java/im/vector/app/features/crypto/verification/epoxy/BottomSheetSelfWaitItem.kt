package im.vector.app.features.crypto.verification.epoxy

import app.epoxy.items.VectorEpoxyModel
import com.calbenex.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder

/** Waiting for another session of the user to answer the verification request. */
abstract class BottomSheetSelfWaitItem : VectorEpoxyModel<BottomSheetSelfWaitItem.Holder>(R.layout.item_verification_self_wait) {
    class Holder : VectorEpoxyHolder()
}
