/*
 * Queues alerts and shows one at a time as an indefinite Snackbar over the latest activity's
 * content view. postVectorAlert, cancelAlert and cancelAll post their work to the main-thread
 * handler, so queue changes happen in order. The Snackbar's dismissal callback and
 * onNewActivityDisplayed call displayNextIfPossible, which drops expired alerts and shows the
 * highest-priority alert allowed in that activity. currentAlerter, currentSnackbar and alertQueue
 * are shared by every path and are cleared together.
 */
package im.vector.app.features.popup

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import time.Clock
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * Shows the app's alerts, one at a time and the highest priority first, over the screen that is
 * displayed now; the others wait in a queue until it is dismissed.
 */
class PopupAlertManager @Inject constructor(private val clock: Clock) {

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Weak so a destroyed screen can be collected; once the reference is cleared, nothing is shown
     * until a new activity is reported.
     */
    private var weakCurrentActivity: WeakReference<Activity>? = null
    private var currentAlerter: VectorAlert? = null
    private var currentSnackbar: Snackbar? = null
    private val alertQueue = mutableListOf<VectorAlert>()

    fun postVectorAlert(alert: VectorAlert) {
        handler.post {
            // Removing any alert with the same uid first makes a repost replace the old alert
            // instead of queuing a duplicate.
            alertQueue.removeAll { it.uid == alert.uid }
            alertQueue.add(alert)
            // If that uid is on screen, its bar is taken down without dismissedAction, so the new
            // version can be chosen next.
            if (currentAlerter?.uid == alert.uid) {
                dismissCurrent(callDismissed = false)
            }
            displayNextIfPossible()
        }
    }

    fun cancelAlert(uid: String) {
        handler.post {
            alertQueue.removeAll { it.uid == uid }
            if (currentAlerter?.uid == uid) {
                dismissCurrent(callDismissed = false)
                displayNextIfPossible()
            }
        }
    }

    fun cancelAll() {
        handler.post {
            alertQueue.clear()
            dismissCurrent(callDismissed = false)
        }
    }

    /** The alerts waiting and the one shown, for the screens that list them. */
    fun hasAlertsToShow(): Boolean = currentAlerter != null || alertQueue.isNotEmpty()

    fun onNewActivityDisplayed(activity: Activity) {
        weakCurrentActivity = WeakReference(activity)
        val current = currentAlerter
        if (current != null) {
            // Shown again over the new screen, if it may show there.
            currentSnackbar?.dismiss()
            currentSnackbar = null
            currentAlerter = null
            // Put at the front so that among alerts of equal priority, maxByOrNull, which keeps
            // the first maximum, picks it again.
            alertQueue.add(0, current)
        }
        displayNextIfPossible()
    }

    private fun displayNextIfPossible() {
        if (currentAlerter != null) return
        val activity = weakCurrentActivity?.get() ?: return
        if (activity.isFinishing) return
        val now = clock.epochMillis()
        // An alert with expiry 1000 is dropped once now is 1000 or later; a null expiry never
        // expires.
        alertQueue.removeAll { it.expirationTimestamp?.let { ts -> ts <= now } == true }
        // Alerts not allowed in this activity stay queued for a later screen.
        val next = alertQueue.filter { it.shouldBeDisplayedIn(activity) }.maxByOrNull { it.priority } ?: return
        alertQueue.remove(next)
        show(activity, next)
    }

    private fun show(activity: Activity, alert: VectorAlert) {
        currentAlerter = alert
        val view = activity.findViewById<android.view.View>(android.R.id.content) ?: return
        val snackbar = Snackbar.make(view, "${alert.title}\n${alert.description}", Snackbar.LENGTH_INDEFINITE)
        val action = alert.action
        if (action != null) {
            snackbar.setAction(alert.actionTitle ?: activity.getString(android.R.string.ok)) {
                action(activity)
            }
        }
        snackbar.addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                // Ignores a bar that is no longer current, as after dismissCurrent or
                // onNewActivityDisplayed has cleared the fields.
                if (currentSnackbar !== transientBottomBar) return
                currentSnackbar = null
                currentAlerter = null
                // Only a swipe counts as the user dismissing the alert; a tap on the action button
                // doesn't run dismissedAction.
                if (event == DISMISS_EVENT_SWIPE) alert.dismissedAction?.invoke()
                displayNextIfPossible()
            }
        })
        currentSnackbar = snackbar
        snackbar.show()
    }

    private fun dismissCurrent(callDismissed: Boolean) {
        val alert = currentAlerter ?: return
        val snackbar = currentSnackbar
        currentSnackbar = null
        currentAlerter = null
        snackbar?.dismiss()
        if (callDismissed) alert.dismissedAction?.invoke()
    }
}
