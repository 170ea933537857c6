package app.gesture

import android.view.MotionEvent

/**
 * Gesture handler that tracks the rotation described by two pointers.
 */
class RotationGestureHandler : com.swmansion.gesturehandler.GestureHandler<RotationGestureHandler>() {

    // Minimum rotation, in radians, before a began gesture becomes active
    companion object{ 	const val MIN_ROTATION = 0.08726646259971647}

    private var scaleDetector:  RotationDetector? = null

    private var rotation:  Double = 0.0

    private var rotationVelocity:  Double = 0.0

    fun getFocusX(): Float {
        // NaN until the first event of a gesture creates the detector, and again after onReset
        // clears it.
        return scaleDetector?.focusX() ?: Float.NaN
    }

    fun getFocusY(): Float {
        return scaleDetector?.focusY() ?: Float.NaN
    }

    /**
     * The property describing the rotation described by the gesture in radians.
     * @returns A number describing the rotation factor.
     */
    fun getRotation(): Double {
        return rotation
    }

    /**
     * The property describing speed of the rotation captured in the gesture
     * @returns A number describing the rotation velocity factor.
     */
    fun getRotationVelocity(): Double {
        return rotationVelocity
    }

    private val detectorListener : RotationDetector.RotationListener = object : RotationDetector.RotationListener {

        /**
         * activate the gesture  when we pass minimum rotation
         */
        override fun onRotation(detector: RotationDetector): Boolean {
            val previousRotation = rotation
            // Rotation accumulates across detector callbacks rather than being read as an absolute
            // angle.
            rotation += detector.rotationDelta()
            val timeDelta: Long = detector.timeDelta()
            // A zero time delta would divide by zero, so the previous velocity is kept. Example:
            // rotation going from 0.10 to 0.14 over a delta of 20 gives 0.002.
            if (timeDelta > 0) {
                rotationVelocity = (rotation - previousRotation) / timeDelta
            }
            // Activation happens only from BEGAN, so later callbacks while ACTIVE never re-trigger
            // it.
            if (Math.abs(rotation) >= MIN_ROTATION && state == STATE_BEGAN) {
                activate()
            }
            return true
        }

        /**
         * starting method
         */
        override fun onRotationBegin(detector: RotationDetector): Boolean {
            return true
        }

        override fun onRotationEnd(detector: RotationDetector) {
            end()
        }
    }

    init {
        setShouldCancelWhenOutside(false)
    }

    public override fun onHandle(event: MotionEvent) {
        // The first event of a gesture clears the accumulated values and creates a fresh detector
        // before begin().
        if (state == STATE_UNDETERMINED) {
            rotationVelocity = 0.0
            rotation = 0.0
            scaleDetector = RotationDetector(detectorListener)
            begin()
        }
        scaleDetector?.let { it -> it.onTouchEvent(event)}

        // Lifting the last pointer ends an active gesture; if the threshold was never crossed, it
        // fails.
        if(event.actionMasked == MotionEvent.ACTION_UP) {
            if (state == STATE_ACTIVE) {
                end()
            } else {
                fail()
            }
        }
    }

    public override fun onReset() {
        scaleDetector = null
        rotationVelocity = 0.0
        rotation = 0.0
    }

    override fun activate(force: Boolean) {
        // On the first activation, rotation and velocity restart at zero, so the reported rotation
        // excludes the amount used to cross MIN_ROTATION.
        if (state != STATE_ACTIVE) {
            rotation = 0.0
            rotationVelocity = 0.0
        }
        super.activate(force)
    }
}
