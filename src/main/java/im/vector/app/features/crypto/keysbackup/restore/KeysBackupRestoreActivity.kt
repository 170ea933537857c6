package im.vector.app.features.crypto.keysbackup.restore

import android.content.Context
import android.content.Intent
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import javax.inject.Provider

/** Restores the room keys of the homeserver's backup into this session ([KeysBackupRestoreFragment]); answers RESULT_OK once done. */
class KeysBackupRestoreActivity : Hilt_KeysBackupRestoreActivity() {

    /** Make the view models of the restore; the graph sets them when it injects the activity. */
    lateinit var sharedViewModelProvider: Provider<KeysBackupRestoreSharedViewModel>
    lateinit var fromKeyViewModelProvider: Provider<KeysBackupRestoreFromKeyViewModel>
    lateinit var fromPassphraseViewModelProvider: Provider<KeysBackupRestoreFromPassphraseViewModel>

    val sharedViewModel: KeysBackupRestoreSharedViewModel by lazy {
        ViewModelProvider(this, viewModelFactory { initializer { sharedViewModelProvider.get() } })[KeysBackupRestoreSharedViewModel::class.java]
    }

    override fun initUiAndData() {
        sharedViewModel.initSession(activeSessionHolder.getActiveSession())
        if (isFirstCreation()) {
            sharedViewModel.getLatestVersion()
            supportFragmentManager.commit { replace(views.container.id, KeysBackupRestoreFragment::class.java, null) }
        }
    }

    companion object {
        fun intent(context: Context): Intent = Intent(context, KeysBackupRestoreActivity::class.java)
    }
}
