/*
 * Shows the method step with its own view model for the allowed methods, while actions still go to
 * the sheet's view model. The scan button launches the QR scanner activity, and a scanned text
 * comes back as GotResultFromScanner.
 */
package im.vector.app.features.crypto.verification.choose

import android.app.Activity
import android.content.Context
import androidx.activity.result.contract.ActivityResultContracts
import com.airbnb.mvrx.fragmentViewModel
import dagger.hilt.android.internal.managers.FragmentComponentManager
import im.vector.app.features.crypto.verification.VerificationAction
import im.vector.app.features.crypto.verification.VerificationStepFragment
import im.vector.app.features.qrcode.QrCodeScannerActivity
import javax.inject.Inject

/** The method step: once the request is accepted, the user picks how the two devices compare their keys. */
class VerificationChooseMethodFragment : VerificationStepFragment() {

    @Inject lateinit var controller: VerificationChooseMethodController

    private val viewModel by fragmentViewModel(VerificationChooseMethodViewModel::class)

    /**
     * Registered as a field, so the launcher exists before the fragment starts, as the Activity
     * Result API requires. A cancelled scan or a result without text is ignored.
     */
    private val scanner = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val text = result.data?.getStringExtra(QrCodeScannerActivity.EXTRA_OUT_TEXT)
        if (result.resultCode == Activity.RESULT_OK && text != null) sharedViewModel.handle(VerificationAction.GotResultFromScanner(text))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as VerificationChooseMethodFragment_GeneratedInjector).injectVerificationChooseMethodFragment(this)
    }

    override fun stepController() = controller

    override fun showState() {
        // Set here rather than in the controller, because launching needs this fragment's context
        // and launcher.
        controller.onScanQrCode = { scanner.launch(QrCodeScannerActivity.newIntent(requireContext())) }
        viewModel.onEach { controller.setData(it) }
    }
}
