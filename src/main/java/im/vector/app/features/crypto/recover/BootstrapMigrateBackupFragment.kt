/*
 * The screen of the GetBackupSecretForMigration step. It sends the typed recovery key to the
 * sheet's shared view model and shows how the attempt went. A failed attempt leaves the user here
 * with the error under the field and the title coloured as an error, so the key can be typed
 * again.
 */
package im.vector.app.features.crypto.recover

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.ui.binding.SessionSettingsBinding
import com.airbnb.mvrx.parentFragmentViewModel
import com.calbenex.app.R
import dagger.hilt.android.internal.managers.FragmentComponentManager
import im.vector.app.core.platform.VectorBaseFragment
import resources.ColorProvider
import javax.inject.Inject

/** Asks the recovery key of the homeserver's existing key backup, which the secure backup then keeps. */
class BootstrapMigrateBackupFragment : VectorBaseFragment<SessionSettingsBinding>() {

    @Inject lateinit var colorProvider: ColorProvider

    /**
     * The sheet's view model, which keeps the secret storage key between attempts.
     */
    private val viewModel by parentFragmentViewModel(BootstrapSharedViewModel::class)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as BootstrapMigrateBackupFragment_GeneratedInjector).injectBootstrapMigrateBackupFragment(this)
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = SessionSettingsBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.appBarLayout.isVisible = false
        views.sessionWarningInfo.isVisible = false
        views.titleText.setText(R.string.bootstrap_migrate_backup)
        views.textInputLayout.hint = getString(R.string.keys_backup_setup_recovery_key)
        views.actionButton.setText(R.string.bootstrap_continue)
        views.actionButton.setOnClickListener {
            // A null text is sent as an empty key; each tap starts a new migration attempt.
            viewModel.handle(BootstrapActions.DoMigrateWithRecoveryKey(views.textInput.text?.toString().orEmpty()))
        }
        viewModel.onEach { state ->
            views.textInputLayout.error = state.error
            // Returns to the normal colour once a new attempt clears the error.
            views.titleText.setTextColor(colorProvider.getColor(if (state.error != null) R.color.bootstrap_error else R.color.bootstrap_text))
            // Disabled while the attempt runs.
            views.actionButton.isEnabled = !state.isLoading
        }
    }
}
