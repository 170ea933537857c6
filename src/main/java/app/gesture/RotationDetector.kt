/*
 * Keeps a two-pointer rotation gesture as state across touch events. POINTER_DOWN with two or more
 * pointers sets the baseline angle and time. Each MOVE measures against that baseline and then
 * moves it forward. A lift or cancel ends the gesture until the next POINTER_DOWN.
 */
package app.gesture

import android.view.MotionEvent
import kotlin.math.PI
import kotlin.math.atan2

/**
 * Follows the angle of the line between the first two pointers. Once a second pointer is down,
 * each move reports the change of angle since the last event (rotationDelta, radians, positive
 * counter-clockwise on screen), the time since then (timeDelta, ms) and the midpoint (focus).
 */
class RotationDetector(private val listener: RotationListener) {

    interface RotationListener {
        fun onRotation(detector: RotationDetector): Boolean
        fun onRotationBegin(detector: RotationDetector): Boolean
        fun onRotationEnd(detector: RotationDetector)
    }

    private var inProgress = false
    private var previousAngle = 0.0
    private var previousTime = 0L
    private var rotationDelta = 0.0
    private var timeDelta = 0L
    private var focusX = Float.NaN
    private var focusY = Float.NaN

    fun rotationDelta(): Double = rotationDelta

    fun timeDelta(): Long = timeDelta

    fun focusX(): Float = focusX

    fun focusY(): Float = focusY

    fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            // Starts only when no gesture is in progress, so a third finger coming down does not
            // reset the baseline.
            MotionEvent.ACTION_POINTER_DOWN -> if (!inProgress && event.pointerCount >= 2) {
                inProgress = true
                previousAngle = angle(event)
                previousTime = event.eventTime
                rotationDelta = 0.0
                timeDelta = 0
                updateFocus(event)
                listener.onRotationBegin(this)
            }
            MotionEvent.ACTION_MOVE -> if (inProgress && event.pointerCount >= 2) {
                val angle = angle(event)
                var delta = previousAngle - angle
                // Brings the delta into -PI..PI across the atan2 seam: a previous angle of 3.0 and
                // a current one of -3.0 give 6.0, then 6.0 - 2PI ≈ -0.28, a small turn rather than
                // nearly a full one.
                if (delta > PI) delta -= 2 * PI
                if (delta < -PI) delta += 2 * PI
                rotationDelta = delta
                timeDelta = event.eventTime - previousTime
                previousAngle = angle
                previousTime = event.eventTime
                updateFocus(event)
                listener.onRotation(this)
            }
            // Any pointer going up ends the gesture, even when two or more stay down.
            MotionEvent.ACTION_POINTER_UP, MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (inProgress) {
                inProgress = false
                listener.onRotationEnd(this)
            }
        }
        return true
    }

    private fun angle(event: MotionEvent): Double =
        atan2((event.getY(1) - event.getY(0)).toDouble(), (event.getX(1) - event.getX(0)).toDouble())

    private fun updateFocus(event: MotionEvent) {
        focusX = (event.getX(0) + event.getX(1)) / 2
        focusY = (event.getY(0) + event.getY(1)) / 2
    }
}
