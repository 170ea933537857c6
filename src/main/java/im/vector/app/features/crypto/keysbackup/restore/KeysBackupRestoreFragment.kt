/*
 * Runs the whole restore on one screen: a field for the recovery key or passphrase, a title, and a
 * button. The button first starts recovery and, once keys are imported, finishes the activity with
 * RESULT_OK. The backup version, progress, count and errors come from the activity's shared view
 * model. Input goes to the key or the passphrase view model, whichever the backup needs. Each
 * LiveData it reads is observed, and any change reruns render, which redraws every view from the
 * current values.
 */
package im.vector.app.features.crypto.keysbackup.restore

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.ui.binding.SessionSettingsBinding
import com.calbenex.app.R
import im.vector.app.core.platform.VectorBaseFragment

/** Asks for the recovery key, or for the passphrase when the backup's key was made from one, and restores the backup with it. */
class KeysBackupRestoreFragment : VectorBaseFragment<SessionSettingsBinding>() {

    /**
     * Casts the host, so this fragment works only inside KeysBackupRestoreActivity.
     */
    private val activity get() = requireActivity() as KeysBackupRestoreActivity
    private val sharedViewModel get() = activity.sharedViewModel
    /**
     * Scoped to this fragment but built by the activity's provider.
     */
    private val fromKeyViewModel by lazy {
        ViewModelProvider(this, viewModelFactory { initializer { activity.fromKeyViewModelProvider.get() } })[KeysBackupRestoreFromKeyViewModel::class.java]
    }
    private val fromPassphraseViewModel by lazy {
        ViewModelProvider(this, viewModelFactory { initializer { activity.fromPassphraseViewModelProvider.get() } })[KeysBackupRestoreFromPassphraseViewModel::class.java]
    }

    /**
     * False until the version is known, so input typed before then goes to the key view model.
     */
    private val usesPassphrase get() = sharedViewModel.keyVersionResult.value?.let { sharedViewModel.isPassphraseBackup(it) } == true

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = SessionSettingsBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(views.toolbar)
        views.toolbar.setTitle(R.string.keys_backup_restore_title)
        views.sessionWarningInfo.isVisible = false
        views.textInput.doAfterTextChanged {
            if (usesPassphrase) fromPassphraseViewModel.updatePassphrase(it.toString()) else fromKeyViewModel.updateCode(it.toString())
        }
        views.actionButton.setOnClickListener {
            when {
                // Checked first: once keys are imported the button only closes with RESULT_OK, and
                // recovery does not run again.
                sharedViewModel.importedKeysCount.value != null -> {
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
                usesPassphrase -> fromPassphraseViewModel.recoverKeys(sharedViewModel)
                else -> fromKeyViewModel.recoverKeys(sharedViewModel)
            }
        }
        // All six sources share one render, so the order in which they change does not matter.
        listOf(sharedViewModel.keyVersionResult, sharedViewModel.loadingMessage, sharedViewModel.importedKeysCount, sharedViewModel.errorMessage,
                fromKeyViewModel.recoveryCodeErrorText, fromPassphraseViewModel.passphraseErrorText)
                .forEach { it.observe(viewLifecycleOwner) { render() } }
    }

    private fun render() {
        val version = sharedViewModel.keyVersionResult.value
        val importedKeysCount = sharedViewModel.importedKeysCount.value
        val loadingMessage = sharedViewModel.loadingMessage.value
        // Hidden before the version is known and after the import.
        views.textInputLayout.isVisible = version != null && importedKeysCount == null
        views.textInputLayout.hint = getString(if (usesPassphrase) R.string.keys_backup_restore_passphrase_hint else R.string.keys_backup_setup_recovery_key)
        // The mode's own input error wins. The shared error shows under the field only once a
        // version exists; before that it appears as the title.
        views.textInputLayout.error = (if (usesPassphrase) fromPassphraseViewModel.passphraseErrorText else fromKeyViewModel.recoveryCodeErrorText).value
                ?: sharedViewModel.errorMessage.value.takeIf { version != null }
        views.titleText.text = when {
            // For example, 42 imported keys picks the plural form for 42 and puts 42 in the text.
            importedKeysCount != null -> resources.getQuantityString(R.plurals.keys_backup_restore_success, importedKeysCount, importedKeysCount)
            loadingMessage != null -> loadingMessage
            version == null -> sharedViewModel.errorMessage.value
            usesPassphrase -> getString(R.string.keys_backup_restore_with_passphrase)
            else -> getString(R.string.keys_backup_restore_with_recovery_key)
        }
        views.actionButton.isVisible = version != null
        // Disabled while a step runs, so a second tap cannot start recovery twice.
        views.actionButton.isEnabled = loadingMessage == null
        views.actionButton.setText(if (importedKeysCount != null) R.string.keys_backup_setup_done else R.string.keys_backup_restore_button)
    }
}
