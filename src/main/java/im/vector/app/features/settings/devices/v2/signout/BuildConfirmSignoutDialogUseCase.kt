/*
 * Builds a sign-out confirmation dialog but does not show it, so the caller must show it. Only the
 * positive button runs onConfirm; the negative button has a null listener and only dismisses.
 */
package im.vector.app.features.settings.devices.v2.signout

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.calbenex.app.R
import javax.inject.Inject

class BuildConfirmSignoutDialogUseCase @Inject constructor() {

    fun execute(context: Context, onConfirm: () -> Unit): AlertDialog {
        return AlertDialog.Builder(context)
                .setTitle(R.string.devices_signout_confirm_title)
                .setMessage(R.string.devices_signout_confirm_message)
                .setPositiveButton(R.string.devices_signout_action) { _, _ -> onConfirm() }
                .setNegativeButton(R.string.pin_code_cancel, null)
                .create()
    }
}
