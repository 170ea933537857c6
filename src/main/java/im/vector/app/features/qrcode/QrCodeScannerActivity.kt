/*
 * Screen that reads a QR code from an image the user picks and returns its text to the caller. The
 * picked image is decoded into a bitmap and handed to QrCodeScannerViewModel. Its events either
 * finish the screen with RESULT_OK and EXTRA_OUT_TEXT, or show a toast and leave it open.
 */
package im.vector.app.features.qrcode

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import app.ui.binding.QrScannerBinding
import com.airbnb.mvrx.viewModel
import dagger.hilt.android.AndroidEntryPoint
import resources.R

/**
 * Scans a QR code and gives its text back to the screen that opened it ([EXTRA_OUT_TEXT]). The
 * camera's view shows the preview; the code can also be read from an image the user chooses.
 */
@AndroidEntryPoint
class QrCodeScannerActivity : Hilt_QrCodeScannerActivity<QrScannerBinding>() {

    private val viewModel: QrCodeScannerViewModel by viewModel()

    /**
     * Registered at construction because activity-result launchers must exist before the activity
     * starts. A null uri (picker closed), an unopenable stream or a non-image file gives a null
     * bitmap, and nothing happens.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        val bitmap = uri?.let { contentResolver.openInputStream(it)?.use(BitmapFactory::decodeStream) }
        if (bitmap != null) viewModel.handle(QrCodeScannerAction.CodeFromBitmap(bitmap))
    }

    override fun getBinding() = QrScannerBinding.inflate(layoutInflater, null, false)

    override fun initUiAndData() {
        setupToolbar(views.toolbar).setTitle(getString(R.string.qr_code_login_scan_button)).allowBack()
        views.cancelButton.setText(R.string.action_cancel)
        views.cancelButton.setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
        views.confirmButton.setText(R.string.qr_code_scanner_choose_image)
        // The confirm button opens the image picker, limited to image types.
        views.confirmButton.setOnClickListener { pickImage.launch("image/*") }
        viewModel.observeViewEvents {
            when (it) {
                is QrCodeScannerEvents.CodeDecoded -> {
                    setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_OUT_TEXT, it.text))
                    finish()
                }
                QrCodeScannerEvents.CodeNotFound -> Toast.makeText(this, R.string.qr_code_scanner_no_code, Toast.LENGTH_SHORT).show()
            }
        }
    }

    companion object {
        /**
         * Key of the decoded text in the result intent.
         */
        const val EXTRA_OUT_TEXT = "EXTRA_OUT_TEXT"

        fun newIntent(context: Context) = Intent(context, QrCodeScannerActivity::class.java)
    }
}
