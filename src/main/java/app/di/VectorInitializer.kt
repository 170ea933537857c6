package app.di

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import app.appstate.AppStateTracker
import app.startup.StartupTasks
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.core.pushers.UnifiedPushHelper
import im.vector.app.core.services.VectorSyncAndroidService
import im.vector.app.features.popup.PopupAlertManager
import javax.inject.Inject

/**
 * Sets the application up when it is created: runs the startup tasks, follows whether the app is
 * in the foreground, and shows the pending alerts over each screen that comes to the front. While no
 * push service wakes the app, the session syncs in the background once the app goes there.
 */
class VectorInitializer @Inject constructor(
        private val startupTasks: StartupTasks,
        private val appStateTracker: AppStateTracker,
        private val popupAlertManager: PopupAlertManager,
        private val activeSessionHolder: ActiveSessionHolder,
        private val unifiedPushHelper: UnifiedPushHelper,
) {
    fun initialize(application: Application) {
        startupTasks.run()
        appStateTracker.register(application)
        appStateTracker.addListener { isInBackground -> if (isInBackground) startBackgroundSync(application) }
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) = popupAlertManager.onNewActivityDisplayed(activity)
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
            override fun onActivityStarted(activity: Activity) = Unit
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivityStopped(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) = Unit
        })
    }

    private fun startBackgroundSync(context: Context) {
        if (!unifiedPushHelper.isBackgroundSync()) return
        val session = activeSessionHolder.getSafeActiveSession() ?: return
        VectorSyncAndroidService.start(context, session.sessionId, BACKGROUND_SYNC_TIMEOUT_SECONDS, BACKGROUND_SYNC_DELAY_SECONDS)
    }

    private companion object {
        const val BACKGROUND_SYNC_TIMEOUT_SECONDS = 6
        const val BACKGROUND_SYNC_DELAY_SECONDS = 60
    }
}
