/*
 * Puts the decimal code text into a single TextView.
 */
package im.vector.app.features.crypto.verification.epoxy

import android.widget.TextView
import app.epoxy.items.VectorEpoxyModel
import com.calbenex.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder

/** The numbers both sides compare, when emojis can not be shown. */
abstract class BottomSheetVerificationDecimalCodeItem : VectorEpoxyModel<BottomSheetVerificationDecimalCodeItem.Holder>(R.layout.item_verification_decimal_code) {

    var code: String? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // A null code leaves the view empty.
        holder.code.text = code
    }

    class Holder : VectorEpoxyHolder() {
        val code by bind<TextView>(R.id.itemVerificationDecimalCode)
    }
}
