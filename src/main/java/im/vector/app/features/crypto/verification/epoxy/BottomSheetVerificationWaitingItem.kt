/*
 * Puts the waiting row's title into its TextView.
 */
package im.vector.app.features.crypto.verification.epoxy

import android.widget.TextView
import app.epoxy.items.VectorEpoxyModel
import com.calbenex.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder

/** Waiting for the other side, with what it is waited for. */
abstract class BottomSheetVerificationWaitingItem : VectorEpoxyModel<BottomSheetVerificationWaitingItem.Holder>(R.layout.item_verification_waiting) {

    var title: String? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // A null title leaves the view empty.
        holder.title.text = title
    }

    class Holder : VectorEpoxyHolder() {
        val title by bind<TextView>(R.id.itemVerificationWaitingTitle)
    }
}
