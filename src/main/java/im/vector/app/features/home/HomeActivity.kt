package im.vector.app.features.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.GravityCompat
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.di.SpaceStateHandler
import app.settings.AppConfig
import app.ui.binding.DrawerBinding
import com.airbnb.mvrx.viewModel
import com.airbnb.mvrx.withState
import com.calbenex.app.R
import com.calbenex.app.features.home.HomeMainFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import pushers.FcmHelper
import pushers.PushersManager
import im.vector.app.core.pushers.UnifiedPushHelper
import im.vector.app.features.MainActivity
import im.vector.app.features.disclaimer.DisclaimerDialog
import im.vector.app.features.home.room.list.home.release.ReleaseNotesActivity
import im.vector.app.features.notifications.NotificationDrawerManager
import im.vector.app.features.notifications.NotificationUtils
import im.vector.app.features.onboarding.AuthenticationDescription
import im.vector.app.features.permalink.PermalinkHandler
import im.vector.app.features.popup.PopupAlertManager
import im.vector.app.features.popup.VectorAlert
import im.vector.app.features.rageshake.VectorUncaughtExceptionHandler
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The app's main screen once a session is open: the home's tabs (rooms, people, ...) with the
 * drawer of the user and their spaces beside, and the progress of the first sync over them.
 */
@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity<DrawerBinding>() {

    @Inject lateinit var vectorUncaughtExceptionHandler: VectorUncaughtExceptionHandler
    @Inject lateinit var pushersManager: PushersManager
    @Inject lateinit var notificationDrawerManager: NotificationDrawerManager
    @Inject lateinit var popupAlertManager: PopupAlertManager
    @Inject lateinit var shortcutsHandler: ShortcutsHandler
    @Inject lateinit var permalinkHandler: PermalinkHandler
    @Inject lateinit var avatarRenderer: AvatarRenderer
    @Inject lateinit var initSyncStepFormatter: InitSyncStepFormatter
    @Inject lateinit var spaceStateHandler: SpaceStateHandler
    @Inject lateinit var unifiedPushHelper: UnifiedPushHelper
    @Inject lateinit var fcmHelper: FcmHelper
    @Inject lateinit var nightlyProxy: NightlyProxy
    @Inject lateinit var homeServerLocalConfig: AppConfig
    @Inject lateinit var disclaimerDialog: DisclaimerDialog
    @Inject lateinit var notificationPermissionManager: NotificationPermissionManager

    private val homeActivityViewModel: HomeActivityViewModel by viewModel()
    private val unknownDeviceViewModel: UnknownDeviceDetectorSharedViewModel by viewModel()
    private val analyticsAccountDataViewModel: im.vector.app.features.analytics.accountdata.AnalyticsAccountDataViewModel by viewModel()
    private val userColorAccountDataViewModel: UserColorAccountDataViewModel by viewModel()

    lateinit var sharedActionViewModel: HomeSharedActionViewModel

    private val postPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { }

    private val drawerBackCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            views.viewRoot.closeDrawer(GravityCompat.START)
        }
    }

    override fun getBinding() = DrawerBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val session = activeSessionHolder.getSafeActiveSession()
        if (session == null) {
            // No session (signed out meanwhile, or a shortcut of an old session): the start decides.
            startActivity(Intent(this, MainActivity::class.java))
            finish()
            return
        }
        sharedActionViewModel = ViewModelProvider(this, viewModelFactory {
            initializer { HomeSharedActionViewModel(session) }
        })[HomeSharedActionViewModel::class.java]

        if (isFirstCreation()) {
            // Until the first sync is done, the loading screen stands in for the home's pages.
            val mainClass = if (session.hasAlreadySynced()) HomeMainFragment::class.java else LoadingFragment::class.java
            supportFragmentManager.commit {
                replace(views.drawerFragmentFirst.id, mainClass, null)
                replace(views.drawerFragmentSecond.id, HomeDrawerFragment::class.java, null)
            }
        }
        onBackPressedDispatcher.addCallback(this, drawerBackCallback)
        views.viewRoot.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerOpened(drawerView: android.view.View) {
                drawerBackCallback.isEnabled = true
            }

            override fun onDrawerClosed(drawerView: android.view.View) {
                drawerBackCallback.isEnabled = false
            }
        })

        sharedActionViewModel.stream()
                .onEach { handleSharedAction(it) }
                .launchIn(lifecycleScope)
        homeActivityViewModel.onEach { renderState(it) }
        homeActivityViewModel.observeViewEvents { handleViewEvent(it) }
        unknownDeviceViewModel.onEach { renderUnknownDevices(it) }
        // These follow the account data while the home is open.
        analyticsAccountDataViewModel.onEach { }
        userColorAccountDataViewModel.onEach { }
        shortcutsHandler.observeRoomsAndBuildShortcuts(lifecycleScope)
        notificationPermissionManager.eventuallyRequestPermission(this, postPermissionLauncher)
        homeActivityViewModel.handle(HomeActivityViewActions.ViewStarted)
        if (isFirstCreation()) {
            handleIntent(intent)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent?) {
        intent ?: return
        val args: HomeActivityArgs? = intent.getParcelableExtra(EXTRA_ARGS)
        if (args?.clearNotification == true) {
            notificationDrawerManager.clearAllEvents()
        }
        val roomId = intent.getStringExtra(NotificationUtils.EXTRA_ROOM_ID) ?: args?.inviteNotificationRoomId
        if (roomId != null) {
            navigator.openRoom(this, roomId)
        } else if (intent.action == Intent.ACTION_VIEW) {
            intent.data?.let { uri ->
                lifecycleScope.launch { permalinkHandler.launch(this@HomeActivity, uri) }
            }
        }
    }

    private fun handleSharedAction(action: HomeActivitySharedAction) {
        when (action) {
            HomeActivitySharedAction.OpenDrawer -> views.viewRoot.openDrawer(GravityCompat.START)
            HomeActivitySharedAction.CloseDrawer -> views.viewRoot.closeDrawer(GravityCompat.START)
            is HomeActivitySharedAction.OpenGroup -> views.viewRoot.closeDrawer(GravityCompat.START)
            HomeActivitySharedAction.AddSpace -> navigator.openSpaceCreation(this)
            is HomeActivitySharedAction.OpenSpacePreview -> navigator.openSpacePreview(this, action.spaceId)
            is HomeActivitySharedAction.OpenSpaceInvite -> navigator.openSpaceInvite(this, action.spaceId)
            is HomeActivitySharedAction.ShowSpaceSettings -> navigator.openSpaceSettings(this, action.spaceId)
            HomeActivitySharedAction.OnCloseSpace -> spaceStateHandler.setCurrentSpace(null)
        }
    }

    private fun renderState(state: HomeActivityViewState) {
        val step = state.initialSyncStep
        views.contentBinding.root.isVisible = step != null
        if (step != null) {
            views.contentBinding.statusText.text = initSyncStepFormatter.format(step)
        } else if (supportFragmentManager.findFragmentById(views.drawerFragmentFirst.id) is LoadingFragment &&
                activeSessionHolder.getSafeActiveSession()?.hasAlreadySynced() == true) {
            supportFragmentManager.commit {
                replace(views.drawerFragmentFirst.id, HomeMainFragment::class.java, null)
            }
        }
    }

    /** A device that signed in lately and is not verified is told to the user, once. */
    private fun renderUnknownDevices(state: UnknownDevicesState) {
        val newDevices = state.unknownSessions.invoke().orEmpty().filter { it.isNew }
        newDevices.forEach { info ->
            val deviceId = info.deviceInfo.deviceId ?: return@forEach
            val alert = VectorAlert(
                    uid = "$ALERT_NEW_LOGIN_PREFIX$deviceId",
                    title = getString(R.string.new_session),
                    description = getString(R.string.new_session_review, info.deviceInfo.displayName ?: deviceId),
                    iconId = R.drawable.ic_notification
            ).apply {
                actionTitle = getString(R.string.new_session_review_action)
                action = { activity ->
                    unknownDeviceViewModel.handle(UnknownDeviceDetectorAction.IgnoreDevice(listOf(deviceId)))
                    navigator.openSettings(activity)
                }
                dismissedAction = { unknownDeviceViewModel.handle(UnknownDeviceDetectorAction.IgnoreDevice(listOf(deviceId))) }
            }
            popupAlertManager.postVectorAlert(alert)
        }
    }

    private fun handleViewEvent(event: HomeActivityViewEvents) {
        when (event) {
            HomeActivityViewEvents.ShowAnalyticsOptIn -> navigator.openAnalyticsOptIn(this)
            HomeActivityViewEvents.ShowReleaseNotes -> {
                startActivity(ReleaseNotesActivity.newIntent(this))
                homeActivityViewModel.handle(HomeActivityViewActions.ReleaseNotesShown)
            }
            HomeActivityViewEvents.NotifyUserForThreadsMigration -> MaterialAlertDialogBuilder(this)
                    .setTitle(R.string.threads_migration_title)
                    .setMessage(R.string.threads_migration_message)
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
            HomeActivityViewEvents.ShowNoticeBind -> NoticeBindBottomSheet.show(supportFragmentManager)
            is HomeActivityViewEvents.ShowConfirmAddress -> NoticeConfirmAddressBottomSheet.show(
                    supportFragmentManager, NoticeConfirmAddressBottomSheetArgs(event.pubAddress)
            )
            // The sheet where the address is typed follows these.
            is HomeActivityViewEvents.ShowBindProgress,
            HomeActivityViewEvents.BindHttpError,
            HomeActivityViewEvents.AddressAlreadyUsed,
            HomeActivityViewEvents.BindSuccess -> Unit
        }
    }

    override fun onResume() {
        super.onResume()
        disclaimerDialog.showDisclaimerDialog(this)
        nightlyProxy.onHomeResumed()
    }

    override fun invalidate(): Unit = withState(homeActivityViewModel) { renderState(it) }

    companion object {
        const val EXTRA_ARGS = "mavericks:arg"
        private const val ALERT_NEW_LOGIN_PREFIX = "NEW_LOGIN_"

        fun newIntent(
                context: Context,
                firstStartMainActivity: Boolean,
                clearNotification: Boolean = false,
                authenticationDescription: AuthenticationDescription? = null,
                existingSession: Boolean = false,
                inviteNotificationRoomId: String? = null
        ): Intent {
            val args = HomeActivityArgs(
                    clearNotification = clearNotification,
                    authenticationDescription = authenticationDescription,
                    hasExistingSession = existingSession,
                    inviteNotificationRoomId = inviteNotificationRoomId
            )
            val intent = Intent(context, HomeActivity::class.java).apply {
                putExtra(EXTRA_ARGS, args)
            }
            return if (firstStartMainActivity) {
                MainActivity.getIntentWithNextIntent(context, intent)
            } else {
                intent
            }
        }
    }
}
