/*
 * Lists the keys backup state from the activity's KeysBackupSettingsViewModel, passing each new
 * state to the injected controller; the controller's buttons call back into this fragment as its
 * listener. Setup goes to the navigator's openKeysBackupSetup, and restore starts
 * KeysBackupRestoreActivity. Retry sends Init, and delete sends DeleteKeysBackup only after the
 * user confirms in a dialog. The listener and the list's adapter are set with the view and cleared
 * when it is destroyed.
 */
package im.vector.app.features.crypto.keysbackup.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.RecyclerBinding
import com.airbnb.mvrx.activityViewModel
import com.calbenex.app.R
import dagger.hilt.android.internal.managers.FragmentComponentManager
import im.vector.app.core.platform.VectorBaseActivity
import im.vector.app.features.crypto.keysbackup.restore.KeysBackupRestoreActivity
import im.vector.app.core.platform.VectorBaseFragment
import javax.inject.Inject

/** The keys backup's state; sets a backup up through the navigator, restores the backup there is, or deletes it once the user confirms. */
class KeysBackupSettingsFragment : VectorBaseFragment<RecyclerBinding>(), KeysBackupSettingsRecyclerViewController.Listener {

    @Inject lateinit var keysBackupSettingsRecyclerViewController: KeysBackupSettingsRecyclerViewController

    /**
     * activityViewModel gives the instance the activity holds, so the activity's resume reload and
     * snackbar act on the same state this list renders.
     */
    private val viewModel: KeysBackupSettingsViewModel by activityViewModel()

    /**
     * Injection runs on attach, before onViewCreated uses the controller.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as KeysBackupSettingsFragment_GeneratedInjector).injectKeysBackupSettingsFragment(this)
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = RecyclerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        keysBackupSettingsRecyclerViewController.listener = this
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = keysBackupSettingsRecyclerViewController.adapter
        // Each state change rebuilds the list through setData.
        viewModel.onEach { keysBackupSettingsRecyclerViewController.setData(it) }
    }

    /**
     * Clearing these before the view goes drops the RecyclerView's hold on the adapter and the
     * controller's hold on this fragment.
     */
    override fun onDestroyView() {
        views.recyclerView.adapter = null
        keysBackupSettingsRecyclerViewController.listener = null
        super.onDestroyView()
    }

    /**
     * The cast throws if the host is not a VectorBaseActivity.
     */
    override fun didSelectSetupMessageRecovery() {
        (requireActivity() as VectorBaseActivity<*>).navigator.openKeysBackupSetup(requireActivity())
    }

    override fun didSelectRestoreMessageRecovery() {
        startActivity(KeysBackupRestoreActivity.intent(requireContext()))
    }

    /**
     * Only the positive button sends the delete; cancel has no listener and does nothing.
     */
    override fun didSelectDeleteSetupMessageRecovery() {
        AlertDialog.Builder(requireContext())
                .setTitle(R.string.keys_backup_settings_delete_confirm_title)
                .setMessage(R.string.keys_backup_settings_delete_confirm_message)
                .setPositiveButton(R.string.keys_backup_settings_delete_confirm_title) { _, _ -> viewModel.handle(KeysBackupSettingsAction.DeleteKeysBackup) }
                .setNegativeButton(R.string.pin_code_cancel, null)
                .show()
    }

    override fun loadKeysBackupState() {
        viewModel.handle(KeysBackupSettingsAction.Init)
    }
}
