/*
 * Recognizes a tap or a run of taps. Each event moves currentX/currentY, and the gesture fails as
 * soon as the movement passes any configured limit. Ups are counted until numberOfTaps is reached,
 * then the handler activates and ends at once. One posted failRunnable acts as the timeout: after
 * a down it waits maxDurationMs for the up, and after an up that falls short of the count it waits
 * maxDelayMs for the next down. onReset and onCancel clear the pending timeout.
 */
package app.gesture

import android.os.Handler
import android.view.MotionEvent
import com.swmansion.gesturehandler.GestureHandler

/**
 * Tap (finger down and up quickly in delta on X and Y axes) gesture handler
 */
public class TapGestureHandler : GestureHandler<TapGestureHandler>() {
    private var startX: Float = 0f
    private var startY  : Float = 0f
    private var offsetX  : Float = 0f
    private var offsetY  : Float = 0f
    private var currentX : Float = 0f
    private var currentY : Float = 0f

    private var handler: Handler? = null
    private var tapCount  : Int = 0
    /**
     * Float.MIN_VALUE (the smallest positive float) marks these three limits as unset;
     * exceedsThreshold skips any limit that still holds it, and resetConfig puts it back.
     */
    private var minDeltaX: Float = Float.MIN_VALUE
    private var minDeltaY: Float = Float.MIN_VALUE
    /**
     * Holds the square of the allowed distance so exceedsThreshold can compare squared lengths
     * without a square root; setMaxDist(10f) stores 100f.
     */
    private var maxDistSq: Float = Float.MIN_VALUE
    private var maxDurationMs  : Long = 500
    private var maxDelayMs  : Long = 200
    private var numberOfTaps  : Int = 1
    private var minPointers  : Int = 1
    /**
     * Highest pointer count seen in the current gesture; onHandle raises it and onReset sets it to
     * 0.
     */
    private var maxPointers  : Int = 1

    /**
     * One shared instance, so removeCallbacksAndMessages and postDelayed always act on the same
     * pending timeout.
     */
    private val failRunnable = Runnable { fail() }

    init {
        setShouldCancelWhenOutside(true)
    }

    /**
     * Cancels the pending timeout, counts the tap, then either activates or waits for the next
     * tap. With numberOfTaps 2, the first up posts a fail after maxDelayMs, a down inside that
     * window re-arms the timeout with maxDurationMs, and the second up activates. The no-argument
     * Handler is bound to the calling thread's Looper.
     */
    fun onTapUp() {
        if (handler == null) {
            handler = Handler()
        } else {
            handler!!.removeCallbacksAndMessages(null)
        }
        tapCount += 1
        // Activation also needs the peak pointer count to have reached minPointers.
        if (tapCount == numberOfTaps && maxPointers >= minPointers) {
            activate()
        } else {
            handler!!.postDelayed(failRunnable, maxDelayMs)
        }
    }

    fun setMaxDelayMs(maxDelayMs: Long): TapGestureHandler {
        this.maxDelayMs = maxDelayMs
        return this
    }

    fun setMaxDist(maxDist: Float): TapGestureHandler {
        maxDistSq = maxDist * maxDist
        return this
    }

    fun setMaxDurationMs(maxDurationMs: Long): TapGestureHandler {
        this.maxDurationMs = maxDurationMs
        return this
    }

    fun setMinDeltaX(deltaX: Float): TapGestureHandler {
        minDeltaX = deltaX
        return this
    }

    fun setMinDeltaY(deltaY: Float): TapGestureHandler {
        minDeltaY = deltaY
        return this
    }

    fun setMinPointers(minNumberOfPointers: Int): TapGestureHandler {
        minPointers = minNumberOfPointers
        return this
    }

    fun setNumberOfTaps(numberOfTaps: Int): TapGestureHandler {
        this.numberOfTaps = numberOfTaps
        return this
    }

    fun exceedsThreshold(): Boolean {
        // dx is the movement since the last re-anchor plus the offset built up before pointer
        // changes. With start 100, current 115, offset 10 and minDeltaX 20, dx is 25 and the
        // gesture fails.
        val dx = currentX - startX + offsetX
        if (minDeltaX != Float.MIN_VALUE && Math.abs(dx) > minDeltaX) {
            return true
        }
        val dy = currentY - startY + offsetY
        if (minDeltaY != Float.MIN_VALUE && Math.abs(dy) > minDeltaY) {
            return true
        }
        val distSq = dx * dx + dy * dy
        if (maxDistSq != Float.MIN_VALUE && distSq > maxDistSq) {
            return true
        }
        return false
    }

    fun resetFailTimeout() {
        if (handler == null) {
            handler = Handler()
        } else {
            handler!!.removeCallbacksAndMessages(null)
        }
        handler!!.postDelayed(failRunnable, maxDurationMs)
    }

    /**
     * Drops the pending timeout so failRunnable cannot fire after cancellation.
     */
    public override fun onCancel() {
        handler?.removeCallbacksAndMessages(null)
    }

    public override fun onHandle(event: MotionEvent) {

        // Snapshots the state so the branches below use the state from before any begin() or
        // fail() made during this call.
        val state: Int = state

        val action = event.actionMasked
        // On the first event of a gesture, the offsets are zeroed and the start is anchored at the
        // raw screen position.
        if (state == STATE_UNDETERMINED) {
            offsetY = 0f
            offsetX = offsetY
            startX = event.rawX
            startY = event.rawY
        }
        if (action != MotionEvent.ACTION_POINTER_UP && action != MotionEvent.ACTION_POINTER_DOWN) {
            currentX = PointerCoordinates.getX(event, true)
            currentY = PointerCoordinates.getY(event, true)
        } else {
            // When a pointer goes down or up, the movement so far is added to the offset and the
            // start moves to the new reading. The gap between the old and new reading is therefore
            // not counted as movement.
            offsetX += currentX - startX
            offsetY += currentY - startY
            currentX = PointerCoordinates.getX(event, true)
            currentY = PointerCoordinates.getY(event, true)
            startX = currentX
            startY = currentY
        }
        if (maxPointers < event.pointerCount) {
            maxPointers = event.pointerCount
        }
        // The threshold is checked before any state handling, so moving too far fails the gesture
        // in any state.
        if (exceedsThreshold()) {
            fail()
        } else if (state == STATE_UNDETERMINED) {
            // The first event begins the gesture only on ACTION_DOWN, but the timeout is armed
            // either way.
            if (action == MotionEvent.ACTION_DOWN) {
                begin()
            }
            resetFailTimeout()
        } else if (state == STATE_BEGAN) {
            if (action == MotionEvent.ACTION_DOWN) {
                resetFailTimeout()
            } else if (action == MotionEvent.ACTION_UP) {
                onTapUp()
            }
        }
    }

    public override fun onReset() {
        tapCount = 0
        maxPointers = 0
        handler?.removeCallbacksAndMessages(null)
    }

    /**
     * Restores the default configuration; maxPointers is per-gesture state and is cleared in
     * onReset instead.
     */
    override fun resetConfig() {
        super.resetConfig()
        minDeltaX = Float.MIN_VALUE
        minDeltaY = Float.MIN_VALUE
        maxDistSq = Float.MIN_VALUE
        maxDurationMs = 500
        maxDelayMs = 200
        numberOfTaps = 1
        minPointers = 1
    }

    /**
     * A tap has no continuing phase, so activation is followed by end() straight away.
     */
    override fun activate(force: Boolean) {
        super.activate(force)
        end()
    }
}
