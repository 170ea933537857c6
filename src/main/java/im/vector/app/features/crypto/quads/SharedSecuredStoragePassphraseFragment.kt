/*
 * Reuses the session settings layout as a passphrase form. It hides the warning, masks the field,
 * sends the typed text to the activity's view model and shows that view model's error under the
 * field.
 */
package im.vector.app.features.crypto.quads

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.ui.binding.SessionSettingsBinding
import com.airbnb.mvrx.activityViewModel
import com.calbenex.app.R
import im.vector.app.core.platform.VectorBaseFragment

/** The passphrase form of [SharedSecureStorageActivity]. */
class SharedSecuredStoragePassphraseFragment : VectorBaseFragment<SessionSettingsBinding>() {

    /**
     * The activity's instance, so the FinishSuccess event it posts reaches the activity's
     * observer.
     */
    private val viewModel: SharedSecureStorageViewModel by activityViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = SessionSettingsBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(views.toolbar).allowBack()
        views.toolbar.setTitle(R.string.settings_keys_backup_manage)
        views.sessionWarningInfo.isVisible = false
        views.titleText.setText(R.string.shared_secure_storage_title)
        views.textInput.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        views.actionButton.setText(R.string.shared_secure_storage_unlock)
        views.actionButton.setOnClickListener {
            // A null text is sent as an empty passphrase.
            viewModel.handle(SharedSecureStorageAction.SubmitPassphrase(views.textInput.text?.toString().orEmpty()))
        }
        // A null error clears the message left by an earlier failed attempt.
        viewModel.onEach { views.textInputLayout.error = it.error }
    }
}
