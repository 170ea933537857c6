package im.vector.app.features.crypto.keysbackup.setup

import android.content.Context
import android.content.Intent
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import javax.inject.Provider

/** Sets a keys backup up: [KeysBackupSetupStep2Fragment] creates it and shows the recovery key; answers RESULT_OK once done. */
class KeysBackupSetupActivity : Hilt_KeysBackupSetupActivity() {

    /** Makes the steps' shared view model; the graph sets it when it injects the activity. */
    lateinit var sharedViewModelProvider: Provider<KeysBackupSetupSharedViewModel>

    val sharedViewModel: KeysBackupSetupSharedViewModel by lazy {
        ViewModelProvider(this, viewModelFactory { initializer { sharedViewModelProvider.get() } })[KeysBackupSetupSharedViewModel::class.java]
    }

    override fun initUiAndData() {
        sharedViewModel.initSession(activeSessionHolder.getActiveSession())
        if (isFirstCreation()) {
            supportFragmentManager.commit { replace(views.container.id, KeysBackupSetupStep2Fragment::class.java, null) }
        }
    }

    companion object {
        fun intent(context: Context): Intent = Intent(context, KeysBackupSetupActivity::class.java)
    }
}
