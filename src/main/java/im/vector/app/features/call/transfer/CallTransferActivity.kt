/*
 * Shows a one-field form whose button sends the typed text to CallTransferViewModel as a
 * ConnectWith action. It reacts to the model's two view events: Dismiss closes the screen, and
 * FailToTransfer shows a toast and leaves the form open. The call's ID travels in the intent under
 * Mavericks.KEY_ARG, which Mavericks uses to build CallTransferViewState.
 */
package im.vector.app.features.call.transfer

import android.content.Context
import android.content.Intent
import android.widget.Toast
import app.ui.binding.InputFormBinding2
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.viewModel
import com.calbenex.app.R
import dagger.hilt.android.AndroidEntryPoint

/** The transfer of the call that is on: the user to hand it to, by Matrix ID or phone number. */
@AndroidEntryPoint
class CallTransferActivity : Hilt_CallTransferActivity<InputFormBinding2>() {

    private val viewModel: CallTransferViewModel by viewModel()

    override fun getBinding() = InputFormBinding2.bind(layoutInflater.inflate(R.layout.call_transfer, null))

    override fun initUiAndData() {
        views.labelText.setText(R.string.call_transfer_title)
        views.inputLayout.setHint(R.string.call_transfer_user_hint)
        views.button.setText(R.string.call_transfer)
        // A null or empty input becomes "", which the view model treats as a phone number: the
        // lookup finds no digits, fails, and the screen gets FailToTransfer.
        views.button.setOnClickListener { viewModel.handle(CallTransferAction.ConnectWith(views.input.text?.toString().orEmpty())) }
        viewModel.observeViewEvents {
            when (it) {
                CallTransferViewEvents.Dismiss -> finish()
                CallTransferViewEvents.FailToTransfer -> Toast.makeText(this, R.string.call_dial_pad_lookup_error, Toast.LENGTH_LONG).show()
            }
        }
    }

    companion object {
        fun newIntent(context: Context, callId: String): Intent =
                Intent(context, CallTransferActivity::class.java).putExtra(Mavericks.KEY_ARG, callId)
    }
}
