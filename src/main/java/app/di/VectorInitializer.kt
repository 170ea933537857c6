package app.di

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.appstate.AppStateTracker
import app.startup.StartupTasks
import im.vector.app.features.popup.PopupAlertManager
import javax.inject.Inject

/**
 * Sets the application up when it is created: runs the startup tasks, follows whether the app is
 * in the foreground, and shows the pending alerts over each screen that comes to the front.
 */
class VectorInitializer @Inject constructor(
        private val startupTasks: StartupTasks,
        private val appStateTracker: AppStateTracker,
        private val popupAlertManager: PopupAlertManager,
) {
    fun initialize(application: Application) {
        startupTasks.run()
        appStateTracker.register(application)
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
}
