// Stand-in for react-native-gesture-handler's GestureHandler (com.swmansion.gesturehandler), which
// no registry serves as a plain Android library. Not the library's code: only the members the
// project's handlers (app/gesture) use, with its state machine: a handler fed events through
// handle() moves from UNDETERMINED to BEGAN, ACTIVE and END, or to FAILED / CANCELLED.
package com.swmansion.gesturehandler

import android.view.MotionEvent

open class GestureHandler<ConcreteGestureHandlerT : GestureHandler<ConcreteGestureHandlerT>> {

    var state: Int = STATE_UNDETERMINED
        private set

    var shouldCancelWhenOutside: Boolean = false
        private set

    /** Feeds one touch event; a new gesture starts once the previous one has finished. */
    fun handle(event: MotionEvent) {
        if (state == STATE_END || state == STATE_FAILED || state == STATE_CANCELLED) {
            reset()
        }
        onHandle(event)
    }

    protected open fun onHandle(event: MotionEvent) {
        fail()
    }

    fun begin() {
        if (state == STATE_UNDETERMINED) state = STATE_BEGAN
    }

    open fun activate(force: Boolean = false) {
        if (state == STATE_UNDETERMINED || state == STATE_BEGAN) state = STATE_ACTIVE
    }

    fun end() {
        if (state == STATE_BEGAN || state == STATE_ACTIVE) state = STATE_END
    }

    fun fail() {
        if (state == STATE_UNDETERMINED || state == STATE_BEGAN || state == STATE_ACTIVE) state = STATE_FAILED
    }

    fun cancel() {
        if (state == STATE_UNDETERMINED || state == STATE_BEGAN || state == STATE_ACTIVE) {
            onCancel()
            state = STATE_CANCELLED
        }
    }

    fun reset() {
        onReset()
        state = STATE_UNDETERMINED
    }

    protected open fun onReset() {}

    protected open fun onCancel() {}

    open fun resetConfig() {
        shouldCancelWhenOutside = false
    }

    @Suppress("UNCHECKED_CAST")
    fun setShouldCancelWhenOutside(shouldCancelWhenOutside: Boolean): ConcreteGestureHandlerT {
        this.shouldCancelWhenOutside = shouldCancelWhenOutside
        return this as ConcreteGestureHandlerT
    }

    companion object {
        const val STATE_UNDETERMINED = 0
        const val STATE_FAILED = 1
        const val STATE_BEGAN = 2
        const val STATE_CANCELLED = 3
        const val STATE_ACTIVE = 4
        const val STATE_END = 5
    }
}
