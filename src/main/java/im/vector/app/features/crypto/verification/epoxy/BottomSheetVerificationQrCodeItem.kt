/*
 * Turns its data string into a bitmap through toQrCode and shows it.
 */
package im.vector.app.features.crypto.verification.epoxy

import android.widget.ImageView
import app.epoxy.items.VectorEpoxyModel
import com.calbenex.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.features.usercode.ShowUserCodeFragment.Companion.toQrCode

/** The code the other side scans, drawn from its text (one character a byte). */
abstract class BottomSheetVerificationQrCodeItem : VectorEpoxyModel<BottomSheetVerificationQrCodeItem.Holder>(R.layout.item_verification_qr_code) {

    var data: String? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // When data is null, null is passed to setImageBitmap, so no code is drawn.
        holder.image.setImageBitmap(data?.toQrCode(SIZE))
    }

    class Holder : VectorEpoxyHolder() {
        val image by bind<ImageView>(R.id.itemVerificationQrCodeImage)
    }

    private companion object {
        /**
         * Every code is requested at this one size.
         */
        const val SIZE = 400
    }
}
