/*
 * Turns each KeysBackupSettingViewState into list rows: a status line, the backup's version rows,
 * then a footer whose buttons depend on the same state. Buttons report through listener, which the
 * fragment sets while its view exists. Status and footer are chosen from the version request
 * first, and from the device's backup state only once a backup exists.
 */
package im.vector.app.features.crypto.keysbackup.settings

import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.calbenex.app.R
import im.vector.app.features.settings.VectorPreferences
import im.vector.app.features.settings.devices.v2.details.SessionDetailsContentItem_
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.crypto.keysbackup.KeysBackupState
import resources.StringProvider
import javax.inject.Inject

/** The keys backup's state and version, then what the user can do: set a backup up, or delete the one there is. */
class KeysBackupSettingsRecyclerViewController @Inject constructor(
        private val stringProvider: StringProvider,
        private val vectorPreferences: VectorPreferences,
        private val session: Session,
) : TypedEpoxyController<KeysBackupSettingViewState>() {

    /**
     * While null, footer clicks do nothing.
     */
    var listener: Listener? = null

    interface Listener {
        fun didSelectSetupMessageRecovery()
        fun didSelectDeleteSetupMessageRecovery()
        fun didSelectRestoreMessageRecovery()
        fun loadKeysBackupState()
    }

    override fun buildModels(data: KeysBackupSettingViewState?) {
        data ?: return
        val version = data.keysBackupVersion
        // Cases are tried in order: with a loaded backup and a delete running, the first case wins
        // and the status reads checking.
        val status = when {
            version is Loading || data.deleteBackupRequest is Loading -> R.string.keys_backup_settings_checking_backup_state
            version is Fail -> R.string.keys_backup_settings_checking_backup_state_failed
            // Loading and Fail are handled above, so a null value here means either no backup
            // version was found or none was requested yet.
            version() == null -> R.string.keys_backup_settings_status_not_setup
            // Any state besides ReadyToBackUp, WillBackUp and BackingUp reads as not trusted.
            data.keysBackupState == KeysBackupState.ReadyToBackUp -> R.string.keys_backup_settings_status_ok
            data.keysBackupState == KeysBackupState.WillBackUp || data.keysBackupState == KeysBackupState.BackingUp ->
                R.string.keys_backup_settings_status_backing_up
            else -> R.string.keys_backup_settings_status_not_trusted
        }
        row("status", R.string.keys_backup_settings_status_title, stringProvider.getString(status))
        // The version row appears only when a backup version is loaded. The algorithm and this
        // device's id rows also need developer mode.
        version()?.let {
            row("version", R.string.keys_backup_settings_version, it.version)
            if (vectorPreferences.developerMode()) {
                row("algorithm", R.string.keys_backup_settings_algorithm, it.algorithm)
                row("device", R.string.device_manager_session_details_session_id, session.sessionParams.deviceId)
            }
        }
        // The click lambdas reach the listener through host at click time, so they use whichever
        // listener is set then.
        val host = this
        when {
            version is Fail -> KeysBackupSettingFooterItem_()
                    .id("footer")
                    .textButton1(stringProvider.getString(R.string.keys_backup_settings_retry))
                    .clickOnButton1 { host.listener?.loadKeysBackupState() }
                    .addTo(this)
            // No footer while the version loads or a delete runs, so no button can start another
            // request meanwhile.
            version is Loading || data.deleteBackupRequest is Loading -> Unit
            version() == null -> KeysBackupSettingFooterItem_()
                    .id("footer")
                    .textButton1(stringProvider.getString(R.string.keys_backup_setup))
                    .clickOnButton1 { host.listener?.didSelectSetupMessageRecovery() }
                    .addTo(this)
            else -> KeysBackupSettingFooterItem_()
                    .id("footer")
                    .textButton1(stringProvider.getString(R.string.keys_backup_settings_restore_backup_button))
                    .clickOnButton1 { host.listener?.didSelectRestoreMessageRecovery() }
                    .textButton2(stringProvider.getString(R.string.keys_backup_settings_delete_backup_button))
                    .clickOnButton2 { host.listener?.didSelectDeleteSetupMessageRecovery() }
                    .addTo(this)
        }
    }

    /**
     * Adds one titled row; each id string is used once per build.
     */
    private fun row(id: String, titleRes: Int, value: String?) {
        SessionDetailsContentItem_()
                .id(id)
                .title(stringProvider.getString(titleRes))
                .description(value)
                .addTo(this)
    }
}
