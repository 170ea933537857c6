package im.vector.app.features

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.ui.binding.ProgressStatusBinding
import com.airbnb.mvrx.viewModel
import com.calbenex.app.R
import im.vector.app.features.analytics.VectorAnalytics
import im.vector.app.features.home.HomeActivity
import im.vector.app.features.home.ShortcutsHandler
import im.vector.app.features.notifications.NotificationDrawerManager
import im.vector.app.features.onboarding.OnboardingActivity
import im.vector.app.features.pin.lockscreen.crypto.LockScreenKeyRepository
import im.vector.app.features.pin.lockscreen.pincode.PinCodeHelper
import im.vector.app.features.popup.PopupAlertManager
import im.vector.app.features.signout.hard.SignedOutActivity
import im.vector.app.features.signout.soft.SoftLogoutActivity
import im.vector.app.features.start.StartAppAction
import im.vector.app.features.start.StartAppAndroidService
import im.vector.app.features.start.StartAppViewEvent
import im.vector.app.features.start.StartAppViewModel
import im.vector.app.features.start.StartAppViewState
import im.vector.app.features.ui.UiStateRepository
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import java.util.UUID
import javax.inject.Inject

/** What the app must do before it starts again: clear its cache, or forget the user who signed out. */
@Parcelize
data class MainActivityArgs(
        val clearCache: Boolean = false,
        val clearCredentials: Boolean = false,
        val isUserLoggedOut: Boolean = false,
        val isSoftLogout: Boolean = false,
) : Parcelable

/**
 * The app's start: the launcher opens it. It opens the last session (StartAppViewModel), does what
 * its [MainActivityArgs] ask, then opens the home when a user is signed in, else the onboarding.
 */
class MainActivity : Hilt_MainActivity<ProgressStatusBinding>() {

    @Inject lateinit var notificationDrawerManager: NotificationDrawerManager
    @Inject lateinit var uiStateRepository: UiStateRepository
    @Inject lateinit var shortcutsHandler: ShortcutsHandler
    @Inject lateinit var pinCodeHelper: PinCodeHelper
    @Inject lateinit var popupAlertManager: PopupAlertManager
    @Inject lateinit var vectorAnalytics: VectorAnalytics
    @Inject lateinit var lockScreenKeyRepository: LockScreenKeyRepository

    private val startAppViewModel: StartAppViewModel by viewModel()

    private lateinit var args: MainActivityArgs

    override fun getBinding() = ProgressStatusBinding.inflate(layoutInflater, null, false)

    /** The start shows no content of the user: the lock screen comes with the next screen. */
    override fun isLockedByPin() = false

    override fun initUiAndData() {
        args = IntentCompat.getParcelableExtra(intent, EXTRA_ARGS, MainActivityArgs::class.java)
                ?.takeIf { intent.getStringExtra(EXTRA_START_TOKEN) == startToken } ?: MainActivityArgs()
        views.titleText.setText(R.string.app_name)
        startAppViewModel.observeViewEvents { event ->
            when (event) {
                StartAppViewEvent.StartForegroundService ->
                    ContextCompat.startForegroundService(this, Intent(this, StartAppAndroidService::class.java))
                StartAppViewEvent.AppStarted -> handleAppStarted()
            }
        }
        startAppViewModel.handle(StartAppAction.StartApp)
    }

    override fun invalidate() {
        val state: StartAppViewState = com.airbnb.mvrx.withState(startAppViewModel) { it }
        views.subtitleText.isVisible = state.mayBeLongToProcess
    }

    private fun handleAppStarted() {
        lifecycleScope.launch {
            if (args.clearCache) cacheDir.deleteRecursively()
            if (args.clearCredentials || args.isUserLoggedOut) {
                // The user signs out here (clearCredentials), or was signed out by the server.
                activeSessionHolder.getSafeActiveSession()?.signOut(signOutFromHomeserver = args.clearCredentials)
                activeSessionHolder.clearActiveSession()
                forgetUser()
            }
            openNextScreen()
        }
    }

    /** Removes what the app kept of the user who signed out. */
    private fun forgetUser() {
        notificationDrawerManager.clearAllEvents()
        popupAlertManager.cancelAll()
        shortcutsHandler.clearShortcuts()
        uiStateRepository.reset()
        pinCodeHelper.deletePinCode()
        lockScreenKeyRepository.deleteSystemKey()
        vectorAnalytics.onSignOut()
    }

    private fun openNextScreen() {
        val nextIntent = IntentCompat.getParcelableExtra(intent, EXTRA_NEXT_INTENT, Intent::class.java)
                ?.takeIf { intent.getStringExtra(EXTRA_START_TOKEN) == startToken }
        val intent = when {
            args.isSoftLogout -> SoftLogoutActivity.newIntent(this)
            args.isUserLoggedOut -> SignedOutActivity.newIntent(this)
            !activeSessionHolder.hasActiveSession() -> OnboardingActivity.newIntent(this)
            nextIntent != null -> nextIntent
            else -> HomeActivity.newIntent(this, firstStartMainActivity = false)
        }
        startActivity(intent)
        finish()
    }

    companion object {
        private const val EXTRA_ARGS = "EXTRA_ARGS"
        private const val EXTRA_NEXT_INTENT = "EXTRA_NEXT_INTENT"
        private const val EXTRA_START_TOKEN = "EXTRA_START_TOKEN"

        /** Known only inside this process; marks the args given by [restartApp] and the next intent given by [getIntentWithNextIntent]. */
        private val startToken = UUID.randomUUID().toString()

        /** Starts the app again from its start, which first does what [args] ask. */
        fun restartApp(activity: Activity, args: MainActivityArgs) {
            val intent = Intent(activity, MainActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .putExtra(EXTRA_ARGS, args)
                    .putExtra(EXTRA_START_TOKEN, startToken)
            activity.startActivity(intent)
        }

        /** The start, which opens [nextIntent] once the session is open. */
        fun getIntentWithNextIntent(context: Context, nextIntent: Intent): Intent =
                Intent(context, MainActivity::class.java).putExtra(EXTRA_NEXT_INTENT, nextIntent).putExtra(EXTRA_START_TOKEN, startToken)
    }
}
