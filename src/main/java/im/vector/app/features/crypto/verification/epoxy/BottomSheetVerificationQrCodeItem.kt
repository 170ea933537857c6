package im.vector.app.features.crypto.verification.epoxy

import android.widget.TextView
import app.epoxy.items.VectorEpoxyModel
import com.calbenex.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder

/** The code the other side scans. */
abstract class BottomSheetVerificationQrCodeItem : VectorEpoxyModel<BottomSheetVerificationQrCodeItem.Holder>(R.layout.item_verification_qr_code) {

    var data: String? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.data.text = data
    }

    class Holder : VectorEpoxyHolder() {
        val data by bind<TextView>(R.id.itemVerificationQrCodeData)
    }
}
