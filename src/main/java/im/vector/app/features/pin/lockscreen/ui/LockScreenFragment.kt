/*
 * Binds the lock screen views to LockScreenViewModel. A completed code, the biometric button and
 * the view being ready become actions, and the view events that come back clear the code, show
 * messages or reach lockScreenListener. Static text comes from the configuration once, in
 * onViewCreated, while the title and the biometric button follow each new state in invalidate.
 * onLeftButtonClickedListener must be set before the view is created, because the footer's
 * visibility is read only then; lockScreenListener is read as each event arrives.
 */
package im.vector.app.features.pin.lockscreen.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.ui.binding.PinLockScreenBinding
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.calbenex.app.R
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.features.pin.lockscreen.configuration.LockScreenMode

/**
 * The lock screen: the PIN code is typed on the keyboard into the code view; biometrics may unlock
 * too. Its arguments are a LockScreenConfiguration (Mavericks.KEY_ARG); the screen that shows it
 * hears of the outcome through [lockScreenListener].
 */
class LockScreenFragment : VectorBaseFragment<PinLockScreenBinding>() {

    var lockScreenListener: LockScreenListener? = null

    /** Called when the "forgot" footer is clicked; the footer shows only when it is set. */
    var onLeftButtonClickedListener: View.OnClickListener? = null

    private val viewModel: LockScreenViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): PinLockScreenBinding =
            PinLockScreenBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observation starts before OnUIReady is sent at the end, and OnUIReady is the action that
        // may post the automatic prompt event.
        viewModel.observeViewEvents { handleEvent(it) }
        withState(viewModel) { state ->
            views.codeView.codeLength = state.lockScreenConfiguration.pinCodeLength
            views.subtitleView.text = state.lockScreenConfiguration.subtitle
            views.subtitleView.isVisible = state.lockScreenConfiguration.subtitle != null
        }
        // The message from a previous attempt is hidden as soon as a full code is typed.
        views.codeView.onCodeCompleted = { code ->
            views.messageView.isVisible = false
            viewModel.handle(LockScreenAction.PinCodeEntered(code))
        }
        // actionButton is nullable, so a layout without it has no biometric button.
        views.actionButton?.setOnClickListener {
            viewModel.handle(LockScreenAction.ShowBiometricPrompt(requireActivity()))
        }
        views.footerView.isVisible = onLeftButtonClickedListener != null
        views.footerView.setOnClickListener { onLeftButtonClickedListener?.onClick(it) }
        views.codeView.showKeyboard()
        viewModel.handle(LockScreenAction.OnUIReady)
    }

    override fun invalidate() = withState(viewModel) { state ->
        val configuration = state.lockScreenConfiguration
        // In VERIFY mode the title is always the configured one. In CREATE mode it is the
        // confirmation title once a first code is typed, and the new code title otherwise; each
        // falls back to the title when it is null.
        views.titleView.text = when {
            configuration.mode == LockScreenMode.VERIFY -> configuration.title
            state.pinCodeState is PinCodeState.FirstCodeEntered -> configuration.newCodeConfirmationTitle ?: configuration.title
            else -> configuration.newCodeTitle ?: configuration.title
        }
        views.actionButton?.isVisible = state.canUseBiometricAuth
    }

    private fun handleEvent(event: LockScreenViewEvent) {
        when (event) {
            is LockScreenViewEvent.ClearPinCode -> {
                views.codeView.clearCode()
                // A false flag means the first entry of a new code is being cleared for its
                // confirmation, so only a mismatch shows a message.
                if (event.confirmationFailed) {
                    showMessage(getString(R.string.lockscreen_codes_do_not_match))
                    lockScreenListener?.onNewCodeValidationFailed()
                }
            }
            LockScreenViewEvent.CodeCreationComplete -> lockScreenListener?.onPinCodeCreated()
            is LockScreenViewEvent.AuthSuccessful -> lockScreenListener?.onAuthenticationSuccess(event.method)
            is LockScreenViewEvent.AuthFailure -> {
                // Only PIN failures touch the code view; a biometric failure just reaches the
                // listener.
                if (event.method == AuthMethod.PIN_CODE) {
                    // When clearCodeOnError is false the full code stays in the view, so new
                    // digits are ignored until one is deleted.
                    if (withState(viewModel) { it.lockScreenConfiguration.clearCodeOnError }) {
                        views.codeView.clearCode()
                    }
                    showMessage(getString(R.string.lockscreen_wrong_code))
                }
                lockScreenListener?.onAuthenticationFailure(event.method)
            }
            is LockScreenViewEvent.AuthError -> {
                showMessage(getString(R.string.lockscreen_biometrics_error, event.throwable.localizedMessage.orEmpty()))
                lockScreenListener?.onAuthenticationError(event.method, event.throwable)
            }
            LockScreenViewEvent.ShowBiometricKeyInvalidatedMessage -> {
                showMessage(getString(R.string.lockscreen_biometrics_invalidated))
                lockScreenListener?.onBiometricKeyInvalidated()
            }
            // Posted after OnUIReady when the state asks for it; it becomes the same action the
            // button sends.
            LockScreenViewEvent.ShowBiometricPromptAutomatically ->
                viewModel.handle(LockScreenAction.ShowBiometricPrompt(requireActivity()))
        }
    }

    private fun showMessage(message: String) {
        views.messageView.text = message
        views.messageView.isVisible = true
    }

    /** The attempts left, shown under the code (PinFragment sets it after a wrong PIN code). */
    fun showRemainingAttempts(text: CharSequence?) {
        views.counterView.text = text
        views.counterView.isVisible = text != null
    }
}
