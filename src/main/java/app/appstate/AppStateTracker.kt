package app.appstate

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.concurrent.CopyOnWriteArraySet
import javax.inject.Inject

/** Tells whether the app is in the foreground (one of its activities is started) and who to tell when that changes. */
class AppStateTracker @Inject constructor() : Application.ActivityLifecycleCallbacks {

    private var startedActivities = 0
    private val listeners = CopyOnWriteArraySet<(Boolean) -> Unit>()

    val isInBackground: Boolean get() = startedActivities == 0

    fun register(application: Application) {
        application.registerActivityLifecycleCallbacks(this)
    }

    /** [listener] gets true when the app goes to the background, false when it comes back. */
    fun addListener(listener: (isInBackground: Boolean) -> Unit) {
        listeners.add(listener)
    }

    fun removeListener(listener: (isInBackground: Boolean) -> Unit) {
        listeners.remove(listener)
    }

    override fun onActivityStarted(activity: Activity) {
        if (startedActivities++ == 0) listeners.forEach { it(false) }
    }

    override fun onActivityStopped(activity: Activity) {
        if (startedActivities > 0 && --startedActivities == 0) listeners.forEach { it(true) }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityResumed(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
}
