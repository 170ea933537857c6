/*
 * Shows the QR login steps and launches the scanner. A scanned code goes to the activity's view
 * model, which signs in, and the title, button and steps are redrawn from its status. After a
 * failure the same button resets the status and scans again; the other button closes the activity.
 */
package im.vector.app.features.login.qr

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import app.ui.binding.QrCodeLoginBinding
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.features.qrcode.QrCodeScannerActivity
import resources.R

/** The QR code login's screen: the steps, then the scan of the code, the progress or the failure. */
class QrCodeLoginFragment : VectorBaseFragment<QrCodeLoginBinding>() {

    /**
     * The activity's view model is shared, so the activity receives the navigation event that this
     * screen's scan leads to.
     */
    private val viewModel: QrCodeLoginViewModel by activityViewModel()

    /**
     * Registered at construction, since result launchers must be registered before the fragment is
     * created.
     */
    private val scanLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val code = result.data?.getStringExtra(QrCodeScannerActivity.EXTRA_OUT_TEXT)
        // A cancelled scan or an empty code is ignored, and the status stays as it was.
        if (result.resultCode == Activity.RESULT_OK && !code.isNullOrEmpty()) {
            viewModel.handle(QrCodeLoginAction.OnQrCodeScanned(code))
        }
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = QrCodeLoginBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.headerView.setTitle(getString(R.string.qr_code_login_header_scan_qr_code_title))
        views.instructionsView.setInstructions(
                listOf(
                        getString(R.string.qr_code_login_new_device_instruction_1),
                        getString(R.string.qr_code_login_new_device_instruction_2),
                        getString(R.string.qr_code_login_new_device_instruction_3)
                )
        )
        views.primaryButton.setOnClickListener {
            withState(viewModel) {
                // After a failure, TryAgain first resets status and error, then the scanner opens
                // as usual.
                if (it.status == QrCodeLoginStatus.FAILED) viewModel.handle(QrCodeLoginAction.TryAgain)
                scanLauncher.launch(QrCodeScannerActivity.newIntent(requireContext()))
            }
        }
        views.secondaryButton.setText(R.string.action_cancel)
        views.secondaryButton.setOnClickListener { requireActivity().finish() }
    }

    override fun invalidate() = withState(viewModel) { state ->
        views.titleText.text = when (state.status) {
            QrCodeLoginStatus.WAITING_FOR_SCAN -> getString(R.string.qr_code_login_scan_title)
            QrCodeLoginStatus.SIGNING_IN -> getString(R.string.qr_code_login_signing_in)
            // A failure shows its own message, else a generic one.
            QrCodeLoginStatus.FAILED -> state.error?.localizedMessage ?: getString(R.string.unknown_error)
        }
        views.primaryButton.setText(if (state.status == QrCodeLoginStatus.FAILED) R.string.qr_code_login_try_again else R.string.qr_code_login_scan_button)
        // The button is disabled while signing in, so no second scan starts during a sign-in.
        views.primaryButton.isEnabled = state.status != QrCodeLoginStatus.SIGNING_IN
        views.instructionsView.isVisible = state.status == QrCodeLoginStatus.WAITING_FOR_SCAN
    }
}
