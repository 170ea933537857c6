/*
 * Dependencies are injected in onAttach. onViewCreated then either builds the lock screen for the
 * mode or, after a state restore, gives the recreated child its listeners again. Every outcome
 * goes through the shared PinCodeStore and the host activity's pinLocker. A right code resets the
 * attempt count, and a wrong PIN code uses one up. Running out of attempts, or confirming the
 * forgot dialog, signs out and relaunches the app. In MODIFY mode a right code leads on to the
 * create step rather than finishing.
 */
package im.vector.app.features.pin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import app.ui.binding.FragmentContainerBinding3
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.args
import com.calbenex.app.R
import dagger.hilt.android.internal.managers.FragmentComponentManager
import im.vector.app.core.platform.VectorBaseActivity
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.features.pin.lockscreen.configuration.LockScreenConfiguration
import im.vector.app.features.pin.lockscreen.configuration.LockScreenMode
import im.vector.app.features.pin.lockscreen.ui.AuthMethod
import im.vector.app.features.pin.lockscreen.ui.LockScreenFragment
import im.vector.app.features.pin.lockscreen.ui.LockScreenListener
import im.vector.app.features.settings.VectorPreferences
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The PIN code screen that [PinActivity] shows: a new PIN code is chosen ([PinMode.CREATE]), the PIN
 * code unlocks the app ([PinMode.AUTH]), or it is checked before a new one is chosen ([PinMode.MODIFY]).
 * It shows a [LockScreenFragment] set up for the mode, and acts on its outcome.
 */
class PinFragment : VectorBaseFragment<FragmentContainerBinding3>() {

    @Inject lateinit var pinCodeStore: PinCodeStore
    @Inject lateinit var vectorPreferences: VectorPreferences
    @Inject lateinit var defaultConfiguration: LockScreenConfiguration

    private val fragmentArgs: PinArgs by args()

    /**
     * requireActivity throws when the fragment is detached, and the cast throws for any other kind
     * of host. Use this only while attached to a VectorBaseActivity.
     */
    private val vectorBaseActivity get() = requireActivity() as VectorBaseActivity<*>

    /**
     * The fields are injected here, before any view code reads them.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as PinFragment_GeneratedInjector).injectPinFragment(this)
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentContainerBinding3 =
            FragmentContainerBinding3.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null saved state means a fresh start. After a restore, the child LockScreenFragment
        // comes back through the fragment manager, but its listener properties start empty, so
        // they are set again.
        if (savedInstanceState == null) {
            when (fragmentArgs.pinMode) {
                PinMode.CREATE -> showCreateFragment()
                PinMode.AUTH, PinMode.MODIFY -> showAuthFragment()
            }
        } else {
            (childFragmentManager.findFragmentById(views.fragmentContainer.id) as? LockScreenFragment)?.let { attachListeners(it) }
        }
    }

    private fun showCreateFragment() {
        // Biometrics stay off while a code is chosen. The same title is used for the first entry
        // and for the new-code step.
        showLockScreen(defaultConfiguration.copy(
                mode = LockScreenMode.CREATE,
                title = getString(R.string.pin_code_choose),
                newCodeTitle = getString(R.string.pin_code_choose),
                newCodeConfirmationTitle = getString(R.string.pin_code_confirm),
                isBiometricsEnabled = false,
                autoStartBiometric = false,
        ))
    }

    private fun showAuthFragment() {
        // Biometrics are offered only in AUTH mode, and only when the preference allows them.
        // MODIFY always asks for the PIN code itself.
        val biometrics = fragmentArgs.pinMode == PinMode.AUTH && vectorPreferences.useBiometricsToUnlock()
        showLockScreen(defaultConfiguration.copy(
                mode = LockScreenMode.VERIFY,
                title = getString(R.string.pin_code_enter),
                isBiometricsEnabled = biometrics,
                autoStartBiometric = biometrics,
                biometricTitle = getString(R.string.pin_code_biometric_title, getString(R.string.app_name)),
                biometricCancelButtonTitle = getString(R.string.pin_code_biometric_cancel),
        ))
    }

    private fun showLockScreen(configuration: LockScreenConfiguration) {
        // Puts the configuration under KEY_ARG, where Mavericks args reads it. attachListeners
        // also reads it back to tell verify from create.
        val fragment = LockScreenFragment().apply { arguments = Bundle().apply { putParcelable(Mavericks.KEY_ARG, configuration) } }
        attachListeners(fragment)
        // replace swaps out whichever screen is shown. In MODIFY mode, this is how the verify step
        // gives way to the create step.
        childFragmentManager.commit { replace(views.fragmentContainer.id, fragment) }
    }

    private fun attachListeners(fragment: LockScreenFragment) {
        val isVerify = fragment.arguments?.getParcelable<LockScreenConfiguration>(Mavericks.KEY_ARG)?.mode == LockScreenMode.VERIFY
        // Only the verify screen gets a left button action, which opens the forgot-PIN dialog.
        fragment.onLeftButtonClickedListener = if (isVerify) View.OnClickListener { displayForgotPinWarningDialog() } else null
        fragment.lockScreenListener = object : LockScreenListener {
            override fun onPinCodeCreated() = finishWith(Activity.RESULT_OK)

            override fun onAuthenticationSuccess(authMethod: AuthMethod) {
                pinCodeStore.resetCounter()
                // In MODIFY mode a right code opens the create step instead of finishing. The
                // activity then closes once onPinCodeCreated fires.
                if (fragmentArgs.pinMode == PinMode.MODIFY) showCreateFragment() else finishWith(Activity.RESULT_OK)
            }

            override fun onAuthenticationFailure(authMethod: AuthMethod) {
                // A failed biometric attempt costs nothing; only a wrong PIN code is counted.
                if (authMethod != AuthMethod.PIN_CODE) return
                val remainingAttempts = pinCodeStore.onWrongPin()
                // With one attempt left, for example, a wrong code makes onWrongPin return 0, so
                // the session is signed out instead of showing a count.
                if (remainingAttempts <= 0) {
                    Toast.makeText(requireContext(), R.string.pin_code_too_many_attempts, Toast.LENGTH_LONG).show()
                    signOutAndRestart()
                } else {
                    // The count both picks the plural form and fills it in, so 2 gives the text
                    // for two attempts left.
                    fragment.showRemainingAttempts(resources.getQuantityString(R.plurals.lockscreen_attempts_left, remainingAttempts, remainingAttempts))
                }
            }
        }
    }

    private fun displayForgotPinWarningDialog() {
        AlertDialog.Builder(requireContext())
                .setTitle(R.string.pin_code_forgot_title)
                .setMessage(R.string.pin_code_forgot_message)
                .setPositiveButton(R.string.pin_code_sign_out) { _, _ -> signOutAndRestart() }
                .setNegativeButton(R.string.pin_code_cancel, null)
                .show()
    }

    /** The PIN code is lost: the session signs out, the PIN code goes, and the app starts again. */
    private fun signOutAndRestart() {
        val activity = vectorBaseActivity
        // Launched on the activity's lifecycle scope, so it is cancelled if the activity is
        // destroyed before the steps finish.
        activity.lifecycleScope.launch {
            // A failed sign out is caught so that the local clean-up below still runs.
            runCatching { activity.activeSessionHolder.getSafeActiveSession()?.signOut(true) }
            activity.activeSessionHolder.clearActiveSession()
            // The PIN code and its counter are removed too, so the relaunched app starts with no
            // PIN code set.
            pinCodeStore.deletePinCode()
            pinCodeStore.resetCounter()
            // Lifts the lock along with the PIN code it guarded.
            activity.pinLocker.unlock()
            // Relaunches the app's launch activity in a new task and clears the current one. If
            // the package has no launch intent, only the finish below happens.
            activity.packageManager.getLaunchIntentForPackage(activity.packageName)
                    ?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    ?.let { activity.startActivity(it) }
            activity.finish()
        }
    }

    /** The PIN code was set or entered: the app is unlocked and the PIN screen closes. */
    private fun finishWith(resultCode: Int) {
        val activity = vectorBaseActivity
        // Unlocks the pinLocker, then finishes the activity with the result. A created code and an
        // accepted code both end here.
        activity.pinLocker.unlock()
        activity.setResult(resultCode)
        activity.finish()
    }
}
