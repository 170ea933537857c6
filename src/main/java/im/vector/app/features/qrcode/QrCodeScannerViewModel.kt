/*
 * Turns a bitmap into the text of the barcode it holds and tells the screen the outcome. handle
 * runs decode on a background dispatcher, then posts CodeDecoded or CodeNotFound as a one-off view
 * event. The state carries nothing the decoding uses.
 */
package im.vector.app.features.qrcode

import android.graphics.Bitmap
import app.factory.ViewModelFactoryDelegate
import attachments.AttachmentArgs
import com.airbnb.mvrx.MavericksViewModelFactory
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import platform.SpaceIntent
import platform.VectorViewModel

sealed interface QrCodeScannerAction : SpaceIntent {
    /** A picture (from the camera or a chosen image) in which to find a code. */
    data class CodeFromBitmap(val bitmap: Bitmap) : QrCodeScannerAction
}

sealed class QrCodeScannerEvents {
    data class CodeDecoded(val text: String) : QrCodeScannerEvents()
    object CodeNotFound : QrCodeScannerEvents()
}

/** Reads the QR code in a picture. */
class QrCodeScannerViewModel(
        initialState: AttachmentArgs
) : VectorViewModel<AttachmentArgs, QrCodeScannerAction, QrCodeScannerEvents>(initialState) {

    interface Factory : MavericksAssistedViewModelFactory<QrCodeScannerViewModel, AttachmentArgs> {
        override fun create(initialState: AttachmentArgs): QrCodeScannerViewModel
    }

    companion object : MavericksViewModelFactory<QrCodeScannerViewModel, AttachmentArgs> by ViewModelFactoryDelegate(QrCodeScannerViewModel::class.java) {
        /** The text of the QR code in [bitmap], or null when it holds none. */
        fun decode(bitmap: Bitmap): String? {
            // One ARGB int per pixel, so a 640×480 bitmap fills 307,200 entries, which
            // RGBLuminanceSource turns into grey levels.
            val pixels = IntArray(bitmap.width * bitmap.height)
            bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
            val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
            // MultiFormatReader tries every format it supports, not only QR. When it finds none it
            // throws, and runCatching turns that into null.
            return runCatching { MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source))).text }.getOrNull()
        }
    }

    override fun handle(action: QrCodeScannerAction) {
        when (action) {
            is QrCodeScannerAction.CodeFromBitmap -> viewModelScope.launch {
                // Decoding a large image is CPU work, so it runs off the main thread.
                val text = withContext(Dispatchers.Default) { decode(action.bitmap) }
                // An empty decoded text counts as no code found.
                _viewEvents.post(if (text.isNullOrEmpty()) QrCodeScannerEvents.CodeNotFound else QrCodeScannerEvents.CodeDecoded(text))
            }
        }
    }
}
