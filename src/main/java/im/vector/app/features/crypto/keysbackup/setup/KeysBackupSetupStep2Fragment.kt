/*
 * Drives the setup screen with one button. Before a key exists, the button asks the activity's
 * KeysBackupSetupSharedViewModel to create the backup; once the key is there, it finishes the
 * activity with RESULT_OK. The view model's LiveData feed the screen: the creating flag disables
 * the button, a failure shows as the field's error, and each recovery key value renders either the
 * intro or the key with its creation date.
 */
package im.vector.app.features.crypto.keysbackup.setup

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.ui.binding.SessionSettingsBinding
import com.calbenex.app.R
import dagger.hilt.android.internal.managers.FragmentComponentManager
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.features.settings.VectorLocaleProvider
import java.text.DateFormat
import java.util.Date
import javax.inject.Inject

/** Creates the backup, then shows the recovery key that the user keeps to read the backup from another session. */
class KeysBackupSetupStep2Fragment : VectorBaseFragment<SessionSettingsBinding>() {

    /**
     * Set in onAttach through the component.
     */
    @Inject lateinit var vectorLocale: VectorLocaleProvider

    /**
     * Lazy, since requireActivity works only once attached; the cast throws under any other host.
     */
    private val viewModel by lazy { (requireActivity() as KeysBackupSetupActivity).sharedViewModel }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as KeysBackupSetupStep2Fragment_GeneratedInjector).injectKeysBackupSetupStep2Fragment(this)
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = SessionSettingsBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(views.toolbar)
        views.toolbar.setTitle(R.string.keys_backup_settings_title)
        views.sessionWarningInfo.isVisible = false
        // Not focusable, so the user can read the key but not edit it through the keyboard.
        views.textInput.isFocusable = false
        views.textInputLayout.hint = getString(R.string.keys_backup_setup_recovery_key)
        views.actionButton.setOnClickListener {
            if (viewModel.recoveryKey.value == null) {
                viewModel.createBackup()
            } else {
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            }
        }
        viewModel.isCreatingBackup.observe(viewLifecycleOwner) { views.actionButton.isEnabled = !it }
        // A null failure, set when a new attempt starts, clears the error.
        viewModel.failure.observe(viewLifecycleOwner) { failure ->
            views.textInputLayout.error = failure?.localizedMessage
        }
        // LiveData hands its current value to a new observer, so after the view is made again the
        // key is shown again.
        viewModel.recoveryKey.observe(viewLifecycleOwner) { render(it) }
    }

    private fun render(recoveryKey: String?) {
        views.textInputLayout.isVisible = recoveryKey != null
        views.textInput.setText(recoveryKey)
        if (recoveryKey == null) {
            views.titleText.setText(R.string.keys_backup_setup_intro)
            views.actionButton.setText(R.string.keys_backup_setup)
        } else {
            // The creation time is set before the key value, so it is already filled when this
            // runs.
            val creationDate = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT, vectorLocale.applicationLocale)
                    .format(Date(viewModel.recoveryKeyCreationTime))
            views.titleText.text = getString(R.string.keys_backup_setup_recovery_key_notice, creationDate)
            views.actionButton.setText(R.string.keys_backup_setup_done)
        }
    }
}
