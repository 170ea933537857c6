/*
 * Feeds synthetic finger MotionEvents to tap and rotation gesture handlers and checks the state
 * each reaches. A tap ends on a short release and fails when the finger moves past its distance
 * limit. Rotation activates once two pointers turn far enough and ends when the finger lifts.
 */
package app.gesture

import android.os.SystemClock
import android.view.MotionEvent
import com.swmansion.gesturehandler.GestureHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GestureHandlersTest {

    /**
     * Shared down time for every event. The at parameter offsets the event time from it in
     * milliseconds.
     */
    private val down = SystemClock.uptimeMillis()

    private fun event(action: Int, vararg points: Pair<Float, Float>, at: Long = 0): MotionEvent {
        // Pointer ids follow their index, so the second point is pointer 1.
        val properties = Array(points.size) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        val coords = Array(points.size) { MotionEvent.PointerCoords().apply { x = points[it].first; y = points[it].second } }
        return MotionEvent.obtain(down, down + at, action, points.size, properties, coords, 0, 0, 1f, 1f, 0, 0, 0, 0)
    }

    /** A quick press and release is a tap; moving too far fails it. */
    @Test
    fun tapEndsOrFailsOnMovement() {
        // Example: the release at (105, 102) is about 5.4 from the press, within the limit of 20.
        // The move to (160, 100) is 60 away, beyond it.
        val tap = TapGestureHandler().setMaxDist(20f)
        tap.handle(event(MotionEvent.ACTION_DOWN, 100f to 100f))
        assertEquals(GestureHandler.STATE_BEGAN, tap.state)
        tap.handle(event(MotionEvent.ACTION_UP, 105f to 102f, at = 50))
        assertEquals(GestureHandler.STATE_END, tap.state)

        tap.handle(event(MotionEvent.ACTION_DOWN, 100f to 100f))
        tap.handle(event(MotionEvent.ACTION_MOVE, 160f to 100f, at = 30))
        assertEquals(GestureHandler.STATE_FAILED, tap.state)
    }

    /** Two fingers turning past the minimum angle activate the rotation handler. */
    @Test
    fun rotationActivatesPastMinimumAngle() {
        val rotation = RotationGestureHandler()
        rotation.handle(event(MotionEvent.ACTION_DOWN, 0f to 0f))
        // The action carries pointer index 1 in its index bits, announcing the second finger at
        // (100, 0).
        rotation.handle(event(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 0f to 0f, 100f to 0f, at = 10))
        assertEquals(GestureHandler.STATE_BEGAN, rotation.state)
        // The line between the fingers turns about 11.3 degrees, which the test expects to pass
        // the handler's minimum angle.
        rotation.handle(event(MotionEvent.ACTION_MOVE, 0f to 0f, 100f to 20f, at = 30))
        assertEquals(GestureHandler.STATE_ACTIVE, rotation.state)
        rotation.handle(event(MotionEvent.ACTION_MOVE, 0f to 0f, 100f to 40f, at = 50))
        // A further turn in the same direction is expected to read as a negative angle.
        assertTrue(rotation.getRotation() < 0)
        // The focus x is the midpoint of the fingers at x 0 and 100.
        assertEquals(50f, rotation.getFocusX(), 0.01f)
        // The up event ends the gesture.
        rotation.handle(event(MotionEvent.ACTION_UP, 0f to 0f, at = 70))
        assertEquals(GestureHandler.STATE_END, rotation.state)
    }
}
