package im.vector.app.features.crypto.keysbackup.restore

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.commit
import im.vector.app.features.crypto.quads.SharedSecureStorageActivity
import org.gallarel.android.sdk.api.session.securestorage.SharedSecretStorageService
import org.gallarel.android.sdk.api.session.securestorage.sharedSecretStorageService
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import javax.inject.Provider

/**
 * Restores the room keys of the homeserver's backup into this session ([KeysBackupRestoreFragment]), with the backup's key
 * from the secure backup when it keeps it ([SharedSecureStorageActivity]); answers RESULT_OK once done.
 */
class KeysBackupRestoreActivity : Hilt_KeysBackupRestoreActivity() {

    /** Make the view models of the restore; the graph sets them when it injects the activity. */
    lateinit var sharedViewModelProvider: Provider<KeysBackupRestoreSharedViewModel>
    lateinit var fromKeyViewModelProvider: Provider<KeysBackupRestoreFromKeyViewModel>
    lateinit var fromPassphraseViewModelProvider: Provider<KeysBackupRestoreFromPassphraseViewModel>

    val sharedViewModel: KeysBackupRestoreSharedViewModel by lazy {
        ViewModelProvider(this, viewModelFactory { initializer { sharedViewModelProvider.get() } })[KeysBackupRestoreSharedViewModel::class.java]
    }

    /** The backup's key, read from the secure backup with its passphrase. */
    private val secureStorageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.getBundleExtra(SharedSecureStorageActivity.EXTRA_DATA_RESULT)?.getString(SharedSecretStorageService.KEYBACKUP_SECRET_SSSS_NAME)
                ?.let { sharedViewModel.recoverUsingBackupRecoveryKey(it) }
    }

    override fun initUiAndData() {
        val session = activeSessionHolder.getActiveSession()
        sharedViewModel.initSession(session)
        if (isFirstCreation()) {
            sharedViewModel.getLatestVersion()
            supportFragmentManager.commit { replace(views.container.id, KeysBackupRestoreFragment::class.java, null) }
            if (session.sharedSecretStorageService().isSecretStored(SharedSecretStorageService.KEYBACKUP_SECRET_SSSS_NAME)) {
                secureStorageLauncher.launch(SharedSecureStorageActivity.newReadSecretIntent(this, null, listOf(SharedSecretStorageService.KEYBACKUP_SECRET_SSSS_NAME)))
            }
        }
    }

    companion object {
        fun intent(context: Context): Intent = Intent(context, KeysBackupRestoreActivity::class.java)
    }
}
