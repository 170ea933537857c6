package im.vector.app.features.crypto.verification.epoxy

import android.graphics.Bitmap
import android.graphics.Color
import android.widget.ImageView
import app.epoxy.items.VectorEpoxyModel
import com.calbenex.app.R
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import im.vector.app.core.epoxy.VectorEpoxyHolder

/** The code the other side scans, drawn from its text (one character a byte). */
abstract class BottomSheetVerificationQrCodeItem : VectorEpoxyModel<BottomSheetVerificationQrCodeItem.Holder>(R.layout.item_verification_qr_code) {

    var data: String? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.image.setImageBitmap(data?.let(::toQrCode))
    }

    private fun toQrCode(text: String): Bitmap {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, SIZE, SIZE, mapOf(EncodeHintType.CHARACTER_SET to "ISO-8859-1"))
        val pixels = IntArray(SIZE * SIZE) { if (matrix[it % SIZE, it / SIZE]) Color.BLACK else Color.WHITE }
        return Bitmap.createBitmap(pixels, SIZE, SIZE, Bitmap.Config.ARGB_8888)
    }

    class Holder : VectorEpoxyHolder() {
        val image by bind<ImageView>(R.id.itemVerificationQrCodeImage)
    }

    private companion object {
        const val SIZE = 400
    }
}
