/*
 * Sets up the sheet's buttons and reacts to the view model. Only the first action button is used,
 * for export: it asks for a passphrase, then for a file through the document picker, then sends
 * both to the view model, whose success or failure events become toasts. invalidate switches the
 * message and hides export once the keys are safe.
 */
package im.vector.app.features.workers.signout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import app.ui.binding.SignOutSheetBinding
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import im.vector.app.core.platform.VectorBaseBottomSheetDialogFragment
import resources.R

/** The sign out sheet: it tells whether the encryption keys are safe, can export them to a file, and signs out when asked. */
class SignOutBottomSheetDialogFragment : VectorBaseBottomSheetDialogFragment<SignOutSheetBinding>() {

    /**
     * Set by the caller before showing; when null, the sign out button only dismisses.
     */
    var onSignOut: (() -> Unit)? = null

    private val viewModel: SignoutCheckViewModel by fragmentViewModel()

    /**
     * Kept in a field because the picker's result comes back in a separate callback that needs it.
     */
    private var passphrase = ""

    /**
     * Registered as a property so it is in place before the fragment starts, as the activity
     * result API requires. A null uri means the picker was cancelled, and nothing is exported.
     */
    private val exportLauncher = registerForActivityResult(ActivityResultContracts.CreateDocument("text/plain")) { uri ->
        if (uri != null) viewModel.handle(SignoutCheckAction.ExportKeys(passphrase, uri))
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = SignOutSheetBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.titleText.setText(R.string.action_sign_out)
        views.progressBar.isVisible = false
        views.secondActionButton.isVisible = false
        views.thirdActionButton.isVisible = false
        views.firstActionButton.setTitle(getString(R.string.sign_out_export_keys))
        views.firstActionButton.action = ::askPassphrase
        views.positiveButton.setTitle(getString(R.string.action_sign_out))
        views.positiveButton.action = {
            dismiss()
            onSignOut?.invoke()
        }
        views.negativeButton.setTitle(getString(R.string.action_cancel))
        views.negativeButton.action = ::dismiss
        viewModel.observeViewEvents {
            // A failure without a localized message falls back to the generic error text.
            val message = when (it) {
                SignoutCheckViewEvents.ExportKeysSucceeded -> getString(R.string.sign_out_export_keys_done)
                is SignoutCheckViewEvents.Failure -> it.throwable.localizedMessage ?: getString(R.string.unknown_error)
            }
            Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
        }
    }

    private fun askPassphrase() {
        val input = EditText(requireContext()).apply { setHint(R.string.sign_out_export_keys_passphrase) }
        MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.sign_out_export_keys)
                .setView(input)
                .setPositiveButton(R.string.sign_out_export_keys) { _, _ ->
                    passphrase = input.text.toString()
                    // An empty passphrase closes the dialog without exporting; the picker suggests
                    // keys.txt as the name.
                    if (passphrase.isNotEmpty()) exportLauncher.launch("keys.txt")
                }
                .setNegativeButton(R.string.action_cancel, null)
                .show()
    }

    override fun invalidate() = withState(viewModel) { state ->
        views.messageText.setText(if (state.keysAreSafe) R.string.sign_out_keys_safe else R.string.sign_out_bottom_sheet_warning_no_backup)
        // Export is offered only while the keys are neither backed up nor exported.
        views.firstActionButton.isVisible = !state.keysAreSafe
    }
}
