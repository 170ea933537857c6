/*
 * Shows the keys backup settings screen. On first creation it puts KeysBackupSettingsFragment in
 * the container. It shows a snackbar when the view model's delete request fails, and on each
 * resume it asks the view model to read the backup state again.
 */
package im.vector.app.features.crypto.keysbackup.settings

import android.content.Context
import android.content.Intent
import androidx.fragment.app.commit
import com.airbnb.mvrx.viewModel
import com.calbenex.app.R
import com.google.android.material.snackbar.Snackbar
import com.airbnb.mvrx.Fail

/** Manages the keys backup of the account: hosts [KeysBackupSettingsFragment], which shares this activity's view model. */
class KeysBackupManageActivity : Hilt_KeysBackupManageActivity() {

    private val viewModel: KeysBackupSettingsViewModel by viewModel()

    override fun initUiAndData() {
        setTitle(R.string.keys_backup_settings_title)
        if (isFirstCreation()) {
            supportFragmentManager.commit { replace(views.container.id, KeysBackupSettingsFragment::class.java, null) }
        }
        // A successful delete needs nothing here: the view model then reloads the version, and the
        // fragment's list shows the result.
        viewModel.onEach(KeysBackupSettingViewState::deleteBackupRequest) { request ->
            if (request is Fail) {
                Snackbar.make(views.container, request.error.localizedMessage ?: getString(R.string.keys_backup_settings_delete_failed), Snackbar.LENGTH_LONG).show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The backup may have been set up meanwhile
        viewModel.handle(KeysBackupSettingsAction.Init)
    }

    companion object {
        fun intent(context: Context): Intent = Intent(context, KeysBackupManageActivity::class.java)
    }
}
