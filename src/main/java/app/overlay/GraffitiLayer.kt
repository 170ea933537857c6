/*
 * Records finger strokes as smoothed paths on an offscreen bitmap that draw then copies onto the
 * parent's canvas. onSizeChanged must run before draw, because it creates that bitmap and replays
 * stored strokes into it. onTouchEvent builds one shared Path per gesture, paints it on every
 * event, and pushes a PaintedPath to undoStack when the finger lifts. undo clears the bitmap and
 * replays the remaining strokes. setColor, setMode and setZoom all change the single shared Paint.
 */
package app.overlay

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.view.MotionEvent
import android.view.View
import canvas.PaintedPath
import com.calbenex.app.picture.editor.view.PictureEditorView
import java.util.Stack

class GraffitiLayer(private val parent: View) {

    private lateinit var graffitiBitmap: Bitmap

    private var lastX = 0f
    private var lastY = 0f

    private var canvas = Canvas()
    private val undoStack = Stack<PaintedPath>()
    private val redoStack = Stack<PaintedPath>()
    private val paint = Paint()
    private val path = Path()

    var drawing: Boolean = false

    init {
        parent.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        paint.isAntiAlias = true
        paint.isDither = true
        paint.strokeCap = Paint.Cap.ROUND
        paint.strokeJoin = Paint.Join.ROUND
        paint.style = Paint.Style.STROKE
        // Starting in graffiti mode gives the paint a stroke width and SRC_OVER blending before
        // the first touch.
        setMode(PictureEditorView.Mode.GRAFFITI)
    }

    fun draw(canvas: Canvas) {
        canvas.drawBitmap(graffitiBitmap, 0f, 0f, null)
    }

    fun onSizeChanged(w: Int, h: Int, bitmapWidth: Int, bitmapHeight: Int) {
        // A new empty bitmap replaces the old one, so earlier pixels are lost and must be rebuilt
        // from undoStack.
        graffitiBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888)
        canvas.setBitmap(graffitiBitmap)

        if (!undoStack.isEmpty()) {
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
            for (paintedPath in undoStack) {
                canvas.drawPath(paintedPath.path, paintedPath.paint)
            }

            parent.postInvalidate()
        }
    }

    /**
     * Handles screen touch events, the main implementation of graffiti and eraser.
     */
    fun onTouchEvent(event: MotionEvent): Boolean {
        if (drawing) {

            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    path.reset()
                    path.moveTo(event.x, event.y)
                    lastX = event.x
                    lastY = event.y
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx = Math.abs(event.x - lastX)
                    val dy = Math.abs(event.y - lastY)
                    // Moves under TOUCH_TOLERANCE on both axes are skipped. From (10,10), a move
                    // to (13,15) passes because dy is 5, and it adds a curve with control point
                    // (10,10) that ends at the midpoint (11.5,12.5).
                    if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
                        path.quadTo(lastX, lastY, (event.x + lastX) / 2, (event.y + lastY) / 2)
                        lastX = event.x
                        lastY = event.y
                    }
                }
                MotionEvent.ACTION_UP -> {
                    path.lineTo(event.x, event.y)
                    undoStack.push(PaintedPath(path, paint))
                }
            }

            // The path is drawn on every event, including DOWN, so the stroke shows while it is
            // still in progress.
            canvas.drawPath(path, paint)

            parent.postInvalidate()
        }

        // Returning drawing tells the caller whether this layer consumed the event.
        return drawing
    }

    fun setColor(color: Int) {
        this.paint.color = color
    }

    fun setMode(mode: PictureEditorView.Mode) {
        if (mode == PictureEditorView.Mode.GRAFFITI) {
            paint.strokeWidth = ERASER_STROKE_WIDTH
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
        } else if (mode == PictureEditorView.Mode.ERASER) {
            paint.strokeWidth = ERASER_STROKE_WIDTH * 2
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }
    }

    fun setZoom(scale: Float) {
        // Dividing by the zoom keeps the on-screen width steady, so scale 2 gives 12.5. This
        // replaces whatever width setMode chose.
        paint.strokeWidth = ERASER_STROKE_WIDTH / scale
    }

    fun undo(): Boolean {
        if (undoStack.isNotEmpty()) {
            path.reset()

            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
            redoStack.push(undoStack.pop())

            for (paintedPath in undoStack) {
                canvas.drawPath(paintedPath.path, paintedPath.paint)
            }

            parent.postInvalidate()
        }

        // Returns true while strokes remain: with two strokes, the first undo returns true and the
        // second returns false.
        return !undoStack.empty()
    }

    companion object {
        private const val TOUCH_TOLERANCE = 4f
        private const val ERASER_STROKE_WIDTH = 25f
    }
}
