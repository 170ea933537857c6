/*
 * Tests PictureEditorView on its own: each test builds the view, loads a picture and lays it out
 * at 200×200. It then sends touches through drag or hand-built pointer events and checks pixels of
 * getResultBitmap, which is at the picture's size. The first test checks graffiti, undo, mosaic,
 * stickers and clear in order, so each check depends on the edits before it. The second checks
 * that a sticker still drags after a two-finger gesture is cancelled.
 */
package com.calbenex.app.picture.editor.view

import android.graphics.Bitmap
import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import canvas.BitmapItem
import java.io.File
import java.io.FileOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PictureEditorViewTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Sends the points as one gesture, 20 ms apart: the first is a down, the last an up, and any
     * in between are moves. Four points give down, move, move, up; one point gives only a down,
     * with no up.
     */
    private fun drag(view: View, vararg points: Pair<Float, Float>) {
        val time = SystemClock.uptimeMillis()
        points.forEachIndexed { i, (x, y) ->
            val action = when (i) {
                0 -> MotionEvent.ACTION_DOWN
                points.size - 1 -> MotionEvent.ACTION_UP
                else -> MotionEvent.ACTION_MOVE
            }
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 20L, action, x, y, 0))
        }
    }

    /**
     * A loaded picture takes graffiti, mosaic and a sticker; the result is the picture at its own
     * size with the edits, and undo takes the last one back.
     */
    @Test
    fun editsShowInResultAndUndo() {
        val gradient = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
        // Red rises by 2 per column and blue falls by 2, so column 50 has red 100, and no two
        // columns share a colour.
        for (x in 0 until 100) for (y in 0 until 100) gradient.setPixel(x, y, Color.rgb(x * 2, 0, 255 - x * 2))
        val file = File(app.cacheDir, "picture.png")
        FileOutputStream(file).use { gradient.compress(Bitmap.CompressFormat.PNG, 100, it) }

        val editor = PictureEditorView(app)
        editor.loadImage(file.path, null)
        // A 100×100 picture in a 200×200 view is shown at scale 2, so view (100, 100) is picture
        // pixel (50, 50).
        editor.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        editor.layout(0, 0, 200, 200)
        val original = editor.getResultBitmap()
        assertEquals(100 to 100, original.width to original.height)
        // Compares the red channel at column 50 (100 in the source) with a tolerance of 3.
        assertEquals(Color.red(gradient.getPixel(50, 50)).toFloat(), Color.red(original.getPixel(50, 50)).toFloat(), 3f)

        editor.setMode(PictureEditorView.Mode.GRAFFITI)
        editor.setGraffitiColor(Color.GREEN)
        // View y 100 is picture row 50, and x 20 to 180 covers picture columns 10 to 90. The last
        // point repeats so the up lands where the last move ended.
        drag(editor, 20f to 100f, 100f to 100f, 180f to 100f, 180f to 100f)
        assertEquals(Color.GREEN, editor.getResultBitmap().getPixel(50, 50))
        assertTrue(editor.undo())
        assertEquals(original.getPixel(50, 50), editor.getResultBitmap().getPixel(50, 50))

        editor.setMode(PictureEditorView.Mode.MOSAIC)
        drag(editor, 20f to 60f, 100f to 60f, 180f to 60f, 180f to 60f)
        val mosaic = editor.getResultBitmap()
        // The gradient has 60 distinct colours across columns 20 to 79, so the mosaic must leave
        // fewer than 60 × 3 / 4 = 45.
        val before = (20 until 80).map { original.getPixel(it, 30) }.toSet().size
        val after = (20 until 80).map { mosaic.getPixel(it, 30) }.toSet().size
        assertTrue("$after distinct colours under the mosaic, $before before", after < before * 3 / 4)
        // Picture row 80 (view y 160) lies outside the mosaic stroke and must be unchanged.
        assertEquals(original.getPixel(50, 80), mosaic.getPixel(50, 80))

        editor.setMode(PictureEditorView.Mode.STICKER)
        editor.addItem(BitmapItem(Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.YELLOW) }))
        // The 20×20 sticker is placed over the picture's centre, so pixel (50, 50) turns yellow.
        assertEquals(Color.YELLOW, editor.getResultBitmap().getPixel(50, 50))
        editor.clear()
        assertNotEquals(Color.YELLOW, editor.getResultBitmap().getPixel(50, 50))
        // Clear takes back the mosaic as well as the sticker, since row 30 matches the original
        // again.
        assertEquals(original.getPixel(50, 30), editor.getResultBitmap().getPixel(50, 30))
    }

    /** A pinch on a sticker cancelled by the system (a parent taking the gesture), then a one-finger drag moves the sticker. */
    @Test
    fun aStickerIsDraggedAfterACancelledPinch() {
        val editor = PictureEditorView(app)
        editor.setImage(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) })
        editor.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        editor.layout(0, 0, 200, 200)
        editor.setMode(PictureEditorView.Mode.STICKER)
        editor.addItem(BitmapItem(Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.YELLOW) }))

        val time = SystemClock.uptimeMillis()
        // Two finger pointers with ids 0 and 1; the second touches down at view (130, 100), to the
        // right of the first.
        val fingers = Array(2) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        val at = arrayOf(100f, 130f).map { MotionEvent.PointerCoords().apply { x = it; y = 100f } }.toTypedArray()
        editor.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100f, 100f, 0))
        // Pointer index 1 is packed into the action's index bits, marking the second finger going
        // down.
        val secondDown = MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT)
        editor.dispatchTouchEvent(MotionEvent.obtain(time, time + 20L, secondDown, 2, fingers, at, 0, 0, 1f, 1f, 0, 0, 0, 0))
        editor.dispatchTouchEvent(MotionEvent.obtain(time, time + 40L, MotionEvent.ACTION_CANCEL, 2, fingers, at, 0, 0, 1f, 1f, 0, 0, 0, 0))
        // A 40-pixel drag in the view moves the sticker 20 picture pixels. Its columns 40 to 59
        // become 60 to 79, so 70 turns yellow and 50 shows blue again.
        drag(editor, 100f to 100f, 120f to 100f, 140f to 100f, 140f to 100f)

        val result = editor.getResultBitmap()
        assertEquals(Color.YELLOW, result.getPixel(70, 50))
        assertEquals(Color.BLUE, result.getPixel(50, 50))
    }
}
