package im.vector.app.features.workers.signout

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.EntryPoints
import im.vector.app.core.di.SingletonC
import im.vector.app.features.onboarding.OnboardingActivity
import kotlinx.coroutines.launch
import resources.R

/**
 * Signs the user out from the screen that asks it: after a confirmation, which warns when the
 * encryption keys are not backed up, it signs out on the homeserver and goes back to the onboarding.
 */
class SignOutUiWorker(private val activity: FragmentActivity) {

    private val singletonC = EntryPoints.get(activity.applicationContext, SingletonC::class.java)

    fun perform() {
        val session = singletonC.common.activeSessionHolder.get().getSafeActiveSession() ?: return
        val keysBackupState = session.cryptoService().keysBackupService().getState()
        val keysAreSafe = keysBackupState == org.gallarel.android.sdk.api.session.crypto.keysbackup.KeysBackupState.ReadyToBackUp
        MaterialAlertDialogBuilder(activity)
                .setTitle(R.string.action_sign_out)
                .setMessage(if (keysAreSafe) R.string.action_sign_out_confirmation_simple else R.string.sign_out_bottom_sheet_warning_no_backup)
                .setPositiveButton(R.string.action_sign_out) { _, _ -> signOut() }
                .setNegativeButton(R.string.action_cancel, null)
                .show()
    }

    private fun signOut() {
        val activeSessionHolder = singletonC.common.activeSessionHolder.get()
        val session = activeSessionHolder.getSafeActiveSession() ?: return
        activity.lifecycleScope.launch {
            runCatching { session.signOut(signOutFromHomeserver = true) }
            activeSessionHolder.clearActiveSession()
            activity.startActivity(
                    OnboardingActivity.newIntent(activity).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
            activity.finish()
        }
    }
}
