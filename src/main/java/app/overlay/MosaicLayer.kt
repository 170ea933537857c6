/*
 * Lets the user rub transparent holes into a copy of a source image. onSizeChanged creates the
 * layer bitmap, fills it with the scaled source and replays stored strokes, so setSourceBitmap
 * should come first and draw needs that bitmap to exist. Each stroke uses a fully transparent
 * paint in DST_IN mode, which clears the pixels it covers. onTouchEvent keeps one shared Path per
 * gesture and commits it to undoStack on lift. undo refills the source and replays the remaining
 * strokes.
 */
package app.overlay

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import canvas.PaintedPath
import java.util.Stack

/**
 * Mosaic consists of a partially transparent bitmap, and the image under the mosaic.
 */
class MosaicLayer(private val parent: View) {

    private lateinit var mosaicBitmap: Bitmap

    /** The image under the mosaic, set by calling setSourceBitmap(bitmap) */
    private var sourceBitmap: Bitmap? = null

    private var canvas = Canvas()
    private val undoStack: Stack<PaintedPath> = Stack<PaintedPath>()
    private val redoStack: Stack<PaintedPath> = Stack<PaintedPath>()
    private val bounds = RectF()
    private val paint = Paint()
    private val path = Path()

    private var lastX = 0f
    private var lastY = 0f

    var drawing: Boolean = false

    init {
        // Alpha 0 combined with DST_IN multiplies destination alpha by zero, so every stroked
        // pixel becomes transparent.
        paint.alpha = 0x00
        paint.style = Paint.Style.STROKE
        paint.strokeJoin = Paint.Join.ROUND
        paint.strokeCap = Paint.Cap.ROUND
        paint.strokeWidth = 30f
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
    }

    /**
     * The core of mosaic is drawing the mosaic bitmap here.
     */
    fun draw(canvas: Canvas) {
        canvas.drawBitmap(mosaicBitmap, 0f, 0f, null)
    }

    fun onSizeChanged(w: Int, h: Int, bitmapWidth: Int, bitmapHeight: Int) {
        // bounds covers the full bitmap and is reused by undo to scale the source into place.
        bounds.set(0f, 0f, bitmapWidth.toFloat(), bitmapHeight.toFloat())
        mosaicBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888)
        canvas.setBitmap(mosaicBitmap)

        // Redraw the source bitmap
        sourceBitmap?.let {
            // A null source rect draws the whole source scaled to bounds. With no source set, the
            // bitmap stays transparent.
            canvas.drawBitmap(it, null, bounds, null)
        }

        if (undoStack.isNotEmpty()) {
            canvas.drawBitmap(mosaicBitmap, null, bounds, null)

            for (paintedPath in undoStack) {
                canvas.drawPath(paintedPath.path, paintedPath.paint)
            }

            parent.postInvalidate()
        }
    }

    /**
     * This is the core of the Mosaic operation
     * 1. Drawn a transparent mosaic on a bitmap.
     * 2. Use the DST_IN mode to expose the image below the mosaic.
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
                    // Moves under TOUCH_TOLERANCE on both axes are dropped. From (0,0), a move to
                    // (2,5) passes on dy and ends a curve at (1,2.5).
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

            // The path is drawn on each event so the cleared area grows while the finger moves.
            canvas.drawPath(path, paint)

            parent.postInvalidate()
        }

        return drawing
    }

    fun setSourceBitmap(bitmap: Bitmap) {
        sourceBitmap = bitmap
    }

    fun setZoom(scale: Float) {
        // At scale 3 the width becomes 10, which keeps strokes a steady size on screen.
        paint.strokeWidth = 30f / scale
    }

    fun undo(): Boolean {
        if (undoStack.isNotEmpty()) {
            path.reset()

            sourceBitmap?.let {
                // Refilling with the source restores cleared pixels, and then the remaining
                // strokes punch them out again.
                canvas.drawBitmap(it, null, bounds, null)
            }

            redoStack.push(undoStack.pop())

            for (paintedPath in undoStack) {
                canvas.drawPath(paintedPath.path, paintedPath.paint)
            }

            parent.postInvalidate()
        }

        // Returns true only while strokes are left to undo.
        return !undoStack.empty()
    }

    companion object {
        private const val TOUCH_TOLERANCE = 4f
    }
}
