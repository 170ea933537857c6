package im.vector.app.features.workers.signout

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import dagger.hilt.EntryPoints
import im.vector.app.core.di.SingletonC
import im.vector.app.features.onboarding.OnboardingActivity
import kotlinx.coroutines.launch

/**
 * Signs the user out from the screen that asks it: after a confirmation in the sign out sheet, which
 * warns when the encryption keys are not backed up and can export them, it signs out on the
 * homeserver and goes back to the onboarding.
 */
class SignOutUiWorker(private val activity: FragmentActivity) {

    private val singletonC = EntryPoints.get(activity.applicationContext, SingletonC::class.java)

    fun perform() {
        singletonC.common.activeSessionHolder.get().getSafeActiveSession() ?: return
        SignOutBottomSheetDialogFragment().apply { onSignOut = this@SignOutUiWorker::signOut }
                .show(activity.supportFragmentManager, "SIGN_OUT")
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
