package app.gesture

import android.view.MotionEvent

/**
 * Where a gesture's pointers are: with averageTouches, the mean of the pointers still down (one
 * lifting in a POINTER_UP is left out), otherwise the last pointer.
 */
object PointerCoordinates {
    fun getX(event: MotionEvent, averageTouches: Boolean): Float = get(event, averageTouches) { event.getX(it) }

    fun getY(event: MotionEvent, averageTouches: Boolean): Float = get(event, averageTouches) { event.getY(it) }

    private inline fun get(event: MotionEvent, averageTouches: Boolean, coordinate: (Int) -> Float): Float {
        val lifting = if (event.actionMasked == MotionEvent.ACTION_POINTER_UP) event.actionIndex else -1
        if (!averageTouches) {
            val last = event.pointerCount - 1
            return coordinate(if (last == lifting && last > 0) last - 1 else last)
        }
        var sum = 0f
        var count = 0
        for (i in 0 until event.pointerCount) {
            if (i != lifting) {
                sum += coordinate(i)
                count++
            }
        }
        return if (count > 0) sum / count else coordinate(0)
    }
}
