/*
 * Three kinds of state feed updateMatrix: the drag offset, the quarter-turn rotation and the
 * mirror flag. From them it rebuilds the one pictureMatrix that both onDraw and clippedBitmap use,
 * so the saved crop matches what is on screen. The frame rectangle is only known after
 * onSizeChanged, and updateMatrix does nothing until a bitmap and a non-empty frame both exist. A
 * drag moves the offset, and every rebuild clamps that offset so the picture keeps covering the
 * frame.
 */
package com.calbenex.app.picture.clip.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * Shows a picture under a square clip frame centred in the view, the area outside the frame
 * dimmed. The picture fills the frame; it can be dragged, turned by quarter turns and mirrored.
 * clippedBitmap() returns the part of the (turned, mirrored) picture inside the frame.
 */
class PictureClipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var bitmap: Bitmap? = null
    private val frame = RectF()
    private val pictureMatrix = Matrix()
    /**
     * The rotation in degrees; rotate() keeps it to 0, 90, 180 or 270.
     */
    private var rotation = 0
    private var flipped = false
    /**
     * How far, in view pixels, the picture's centre sits from the frame's centre. updateMatrix
     * clamps both axes.
     */
    private var offsetX = 0f
    private var offsetY = 0f
    /**
     * The previous touch position; each move adds the change since this point to the offset.
     */
    private var lastX = 0f
    private var lastY = 0f
    private val bitmapPaint = Paint(Paint.FILTER_BITMAP_FLAG)
    private val dimPaint = Paint().apply { color = Color.argb(160, 0, 0, 0) }
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 2f
    }

    /**
     * A new picture starts unturned, unmirrored and centred.
     */
    fun setBitmapResource(bitmap: Bitmap) {
        this.bitmap = bitmap
        rotation = 0
        flipped = false
        offsetX = 0f
        offsetY = 0f
        updateMatrix()
    }

    /** Turns the picture a quarter turn clockwise. */
    fun rotate() {
        // The offset is reset because turning swaps the picture's width and height, which also
        // swaps the limits the offset is clamped to.
        rotation = (rotation + 90) % 360
        offsetX = 0f
        offsetY = 0f
        updateMatrix()
    }

    /** Mirrors the picture left to right. */
    fun flip() {
        // Mirroring keeps the offset, because the picture's turned size and therefore its clamp
        // limits stay the same.
        flipped = !flipped
        updateMatrix()
    }

    fun clippedBitmap(): Bitmap {
        // The crop has the frame's size in view pixels, with a minimum of 1 so createBitmap does
        // not fail before layout. With no picture, a blank bitmap of that size is returned.
        val size = maxOf(1, frame.width().toInt())
        val out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val picture = bitmap ?: return out
        val canvas = Canvas(out)
        // The translation moves the frame's top-left corner to the origin. The on-screen matrix
        // then places exactly the framed part of the picture into the output.
        canvas.translate(-frame.left, -frame.top)
        canvas.drawBitmap(picture, pictureMatrix, bitmapPaint)
        return out
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // For example, a 1000 × 800 view gives a side of 720, and the frame is (140, 40, 860,
        // 760).
        val side = minOf(w, h) * FRAME_RATIO
        frame.set((w - side) / 2, (h - side) / 2, (w + side) / 2, (h + side) / 2)
        updateMatrix()
    }

    /**
     * At 90 and 270 degrees the picture's width and height trade places.
     */
    private fun turnedSize(picture: Bitmap): Pair<Float, Float> =
        if (rotation % 180 == 0) picture.width.toFloat() to picture.height.toFloat()
        else picture.height.toFloat() to picture.width.toFloat()

    /** Scales the turned picture to cover the frame, keeps the drag offset inside the frame. */
    private fun updateMatrix() {
        val picture = bitmap ?: return
        if (frame.isEmpty) return
        val (tw, th) = turnedSize(picture)
        // The larger of the two ratios makes the picture cover the frame completely. For example,
        // a 400 × 300 picture turned 90 degrees is 300 × 400; in a 720 frame the scale is max(2.4,
        // 1.8) = 2.4, which gives 720 × 960.
        val scale = maxOf(frame.width() / tw, frame.height() / th)
        // Continuing that example, maxX is 0 and maxY is 120. The picture can only be dragged
        // vertically, by up to 120 pixels each way.
        val maxX = (tw * scale - frame.width()) / 2
        val maxY = (th * scale - frame.height()) / 2
        offsetX = offsetX.coerceIn(-maxX, maxX)
        offsetY = offsetY.coerceIn(-maxY, maxY)
        pictureMatrix.reset()
        // The steps run in order. The picture is centred on the origin, mirrored about its own
        // vertical axis, turned, scaled, and finally moved to the frame's centre plus the offset.
        // Changing the order would turn or scale the picture about its corner instead of its
        // centre.
        pictureMatrix.postTranslate(-picture.width / 2f, -picture.height / 2f)
        if (flipped) pictureMatrix.postScale(-1f, 1f)
        pictureMatrix.postRotate(rotation.toFloat())
        pictureMatrix.postScale(scale, scale)
        pictureMatrix.postTranslate(frame.centerX() + offsetX, frame.centerY() + offsetY)
        invalidate()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                // The change since the last event is added to the offset, and updateMatrix then
                // clamps it.
                offsetX += event.x - lastX
                offsetY += event.y - lastY
                lastX = event.x
                lastY = event.y
                updateMatrix()
            }
        }
        // With no picture this returns false, including for ACTION_DOWN, so the view does not
        // receive the rest of that gesture.
        return bitmap != null
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val picture = bitmap ?: return
        canvas.drawBitmap(picture, pictureMatrix, bitmapPaint)
        val outside = Path().apply {
            // The whole view is added clockwise and the frame counter-clockwise. Under the default
            // winding fill this leaves the frame as a hole, so only the area outside it is dimmed.
            addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
            addRect(frame, Path.Direction.CCW)
        }
        canvas.drawPath(outside, dimPaint)
        canvas.drawRect(frame, framePaint)
    }

    companion object {
        /**
         * The frame's side as a share of the view's shorter side.
         */
        private const val FRAME_RATIO = 0.9f
    }
}
