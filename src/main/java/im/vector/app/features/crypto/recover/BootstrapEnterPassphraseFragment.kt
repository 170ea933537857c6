/*
 * One screen serves both passphrase steps. It reads the step from the sheet's shared view model to
 * pick its title and the action its button sends, and it shows the view model's error and loading
 * state. The view model checks the length and the match; this screen only collects the text.
 */
package im.vector.app.features.crypto.recover

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.ui.binding.SessionSettingsBinding
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import com.calbenex.app.R
import dagger.hilt.android.internal.managers.FragmentComponentManager
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.features.settings.VectorLocaleProvider
import java.text.NumberFormat
import javax.inject.Inject

/** Asks the secure backup's passphrase, then asks it again to confirm it. */
class BootstrapEnterPassphraseFragment : VectorBaseFragment<SessionSettingsBinding>() {

    @Inject lateinit var vectorLocale: VectorLocaleProvider

    /**
     * The sheet's view model, so the step and the stored passphrase are shared across screens.
     */
    private val viewModel by parentFragmentViewModel(BootstrapSharedViewModel::class)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as BootstrapEnterPassphraseFragment_GeneratedInjector).injectBootstrapEnterPassphraseFragment(this)
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = SessionSettingsBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.appBarLayout.isVisible = false
        views.sessionWarningInfo.isVisible = false
        views.textInput.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        views.actionButton.setText(R.string.bootstrap_continue)
        views.actionButton.setOnClickListener {
            val text = views.textInput.text?.toString().orEmpty()
            // Reads the step at tap time. In SetupPassphrase the text becomes the first entry; in
            // ConfirmPassphrase it is compared with the stored passphrase.
            withState(viewModel) { state ->
                viewModel.handle(if (state.step == BootstrapStep.SetupPassphrase) BootstrapActions.GoToConfirmPassphrase(text) else BootstrapActions.DoInitialize(text))
            }
        }
        // Remembers the last step rendered. The field is then cleared once when the step changes,
        // and not on every state update such as a new error or loading flag, which would wipe what
        // the user typed.
        var shownStep: BootstrapStep? = null
        viewModel.onEach { state ->
            if (state.step != shownStep) {
                shownStep = state.step
                views.textInput.setText("")
            }
            // Formats the minimum length, 8, with the app's locale, so its digits match the rest
            // of the title.
            val minLength = NumberFormat.getIntegerInstance(vectorLocale.applicationLocale).format(BootstrapSharedViewModel.MIN_PASSPHRASE_LENGTH)
            views.titleText.text = if (state.step == BootstrapStep.SetupPassphrase) {
                getString(R.string.bootstrap_enter_passphrase, minLength)
            } else {
                getString(R.string.bootstrap_confirm_passphrase)
            }
            views.textInputLayout.error = state.error
            // Disabled while a step runs, so the same passphrase cannot be submitted twice at
            // once.
            views.actionButton.isEnabled = !state.isLoading
        }
    }
}
