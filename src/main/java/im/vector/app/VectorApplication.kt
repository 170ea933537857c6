/*
 * onCreate starts the app-wide services in a fixed order after the graph has filled the fields.
 * The crash handler comes first, then Mavericks, the locale and the initializer. Next the helper's
 * HTTP client and JSON parser are set, and its stored sessions are read from a file. The invite
 * acceptor follows, and the PIN locker, which watches the process lifecycle, comes last.
 * onConfigurationChanged passes each configuration change on to VectorConfiguration.
 */
package im.vector.app

import android.content.res.Configuration
import androidx.lifecycle.ProcessLifecycleOwner
import com.airbnb.mvrx.Mavericks
import app.appstate.AppStateTracker
import app.di.SpaceStateHandler
import app.di.VectorCoordinator
import app.di.VectorInitializer
import app.logging.LogConfigurator
import app.sdk.MatrixInstance
import app.startup.StartupTasks
import callbacks.LoadingListener
import callbacks.SessionProvider
import com.calbenex.app.features.walletconnect.WalletConnectHelper
import com.squareup.moshi.Moshi
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.features.analytics.VectorAnalytics
import im.vector.app.features.call.webrtc.WebRtcCallManager
import im.vector.app.features.configuration.VectorConfiguration
import im.vector.app.features.disclaimer.DisclaimerDialog
import im.vector.app.features.invite.InvitesAcceptor
import im.vector.app.features.notifications.NotificationDrawerManager
import im.vector.app.features.notifications.NotificationUtils
import im.vector.app.features.pin.PinLocker
import im.vector.app.features.popup.PopupAlertManager
import im.vector.app.features.rageshake.VectorFileLogger
import im.vector.app.features.rageshake.VectorUncaughtExceptionHandler
import im.vector.app.features.settings.VectorLocale
import im.vector.app.features.settings.VectorPreferences
import im.vector.app.features.version.VersionProvider
import okhttp3.OkHttpClient
import resources.BuildMeta
import java.io.File

/**
 * The application. Its object graph (Hilt_VectorApplication) sets its fields; at its creation it
 * catches the crashes for the next bug report, applies the user's locale, runs the startup tasks,
 * starts accepting invites where the build does, and lets the PIN lock follow the app's lifecycle.
 */
class VectorApplication : Hilt_VectorApplication() {

    /**
     * Each lateinit field is set by the graph's inject call in hiltInternalInject. Reading one
     * before that call throws UninitializedPropertyAccessException.
     */
    lateinit var activeSessionHolder: ActiveSessionHolder
    lateinit var autoRageShaker: AutoRageShaker
    lateinit var disclaimerDialog: DisclaimerDialog
    lateinit var appStateTracker: AppStateTracker
    lateinit var logConfigurator: LogConfigurator
    lateinit var invitesAcceptor: InvitesAcceptor
    lateinit var buildMeta: BuildMeta
    lateinit var notificationDrawerManager: NotificationDrawerManager
    lateinit var notificationUtils: NotificationUtils
    lateinit var sessionProvider: SessionProvider
    @JvmField var loadingListener: LoadingListener? = null
    lateinit var pinLocker: PinLocker
    lateinit var popupAlertManager: PopupAlertManager
    lateinit var spaceStateHandler: SpaceStateHandler
    lateinit var vectorInitializer: VectorInitializer
    lateinit var vectorAnalytics: VectorAnalytics
    lateinit var vectorConfiguration: VectorConfiguration
    lateinit var vectorFileLogger: VectorFileLogger
    lateinit var vectorLocale: VectorLocale
    lateinit var vectorPreferences: VectorPreferences
    lateinit var vectorUncaughtExceptionHandler: VectorUncaughtExceptionHandler
    lateinit var versionProvider: VersionProvider
    lateinit var vectorCoordinator: VectorCoordinator
    lateinit var webRtcCallManager: WebRtcCallManager
    lateinit var startupTasks: StartupTasks
    lateinit var matrixInstance: MatrixInstance

    override fun onCreate() {
        // This must come first, because the parent's onCreate runs the injection that sets every
        // field used below.
        super.onCreate()
        // Activated before the other steps, so an uncaught exception thrown by any of them goes to
        // this handler.
        vectorUncaughtExceptionHandler.activate()
        Mavericks.initialize(this)
        vectorLocale.init()
        vectorInitializer.initialize(this)
        // The client and the parser are both assigned before the restore call below, so they are
        // already in place when it runs.
        WalletConnectHelper.client = OkHttpClient.Builder().build()
        WalletConnectHelper.moshi = Moshi.Builder().build()
        // The file sits under the app's private files directory, and its name is fixed.
        WalletConnectHelper.restoreStorageFromFile(File(filesDir, "walletconnect_sessions.json"))
        invitesAcceptor.initialize()
        // Registered last. ProcessLifecycleOwner reports the whole app moving to background or
        // foreground, not each activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(pinLocker)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Runs after the framework has applied the new configuration.
        vectorConfiguration.onConfigurationChanged()
    }
}
