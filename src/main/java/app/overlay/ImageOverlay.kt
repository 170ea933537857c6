/*
 * Lets a user drag, pinch-scale and two-finger-rotate a bitmap drawn on a parent View, starting
 * from the position, scale and rotation stored in a BitmapItem. Every touch event goes to a
 * ScaleGestureDetector and to manual pointer tracking, which update translateX/translateY, scale
 * or rotation. After that, computeBounds rebuilds the drawing rectangle and a padded border
 * rectangle, and postInvalidate asks the parent to call draw. Positions are divided by the scale
 * and offset of the matrix given to setMatrix, so centring in setContainerSize uses whatever
 * matrix was set before it. On release, short taps are reported to the listener, and a bitmap
 * lying outside limitX/limitY is moved back to the centre.
 */
package app.overlay

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import app.drawing.Vector2D
import canvas.BitmapItem

class ImageOverlay(
        private val parent: View,
        private val attrs: BitmapItem,
        private val listener: OverlayListener?
) {

    // Screen size
    private var containerWidth = 0
    private var containerHeight = 0
    /**
     * Upper extents of the allowed area; ACTION_UP compares the bitmap's edges against them, and
     * limitY also caps the height used for vertical centring.
     */
    private var limitX = 0
    private var limitY = 0

    // Bitmap size
    private var bitmapWidth = attrs.bitmap.width
    private var bitmapHeight = attrs.bitmap.height

    // Picture transformation attrs
    private var rotation = attrs.rotation
    /**
     * Multiplied by each pinch factor and floored at 0.5, so 0.6 * 0.75 = 0.45 is stored as 0.5;
     * there is no upper limit.
     */
    private var scale = attrs.scale
    /**
     * Centre of the bitmap in matrix-unscaled coordinates; a value of exactly 0 is treated as
     * unset and triggers centring in setContainerSize and on ACTION_UP.
     */
    private var translateX = attrs.translateX
    private var translateY = attrs.translateY

    // Touch handling
    private val matrix = Matrix()
    private val bounds = RectF()
    /**
     * Rotation at the end of the previous gesture; two-finger rotation adds the current angle to
     * it, so it must be refreshed on ACTION_UP and ACTION_CANCEL or the next gesture would restart
     * from an old angle.
     */
    private var startRotation = 0f
    /**
     * Vector between the two fingers when the second one lands; it is the baseline that
     * fingerDelta is measured against.
     */
    private val startFingerDelta = Vector2D(0f, 0f)
    private val fingerDelta = Vector2D(0f, 0f)
    private var lastTouchX = 0f
    private var lastTouchY = 0f
    /**
     * Hold the results of findPointerIndex and are passed straight to getX/getY;
     * INVALID_POINTER_ID means that slot is not tracked.
     */
    private var pointer1 = MotionEvent.INVALID_POINTER_ID
    private var pointer2 = MotionEvent.INVALID_POINTER_ID
    private var showBorder = false
    private val borderPaint = Paint().apply {
        isAntiAlias = true
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 1f
    }
    /**
     * Set once a second finger lands and cleared only on the next ACTION_DOWN, so one-finger
     * dragging stays off for the rest of that gesture.
     */
    private var pointerChanged = false
    private var downTime = 0L

    // Border
    private val borderRect = RectF()

    /**
     * Pinch scaling runs independently of the pointer slots, so the scale can change during the
     * same event that also rotates.
     */
    private val scaleDetector = ScaleGestureDetector(parent.context,
            object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
                override fun onScale(detector: ScaleGestureDetector): Boolean {
                    applyScale(detector.scaleFactor)
                    computeBounds()
                    parent.postInvalidate()
                    return true
                }
            }
    )
    private var enabled = true

    /* ==========================================================================================
     * Picture processing
     * ========================================================================================== */

    private fun applyRotation(delta: Float) {
        // A NaN angle leaves the rotation unchanged.
        if (!delta.isNaN()) {
            rotation = startRotation + delta
        }
    }

    private fun applyScale(delta: Float) {
        scale *= delta
        scale = 0.5f.coerceAtLeast(scale)
    }

    private fun translate(dx: Float, dy: Float) {
        translateX += dx
        translateY += dy
    }

    private fun updateFingerDelta(event: MotionEvent) {
        // Only measures when both slots are tracked; otherwise fingerDelta keeps its last value.
        if (pointer1 != MotionEvent.INVALID_POINTER_ID &&
                pointer2 != MotionEvent.INVALID_POINTER_ID) {
            val x1 = event.getX(pointer1)
            val y1 = event.getY(pointer1)
            val x2 = event.getX(pointer2)
            val y2 = event.getY(pointer2)

            val dx = x2 - x1
            val dy = y2 - y1

            if (!dx.isNaN() && !dy.isNaN()) {
                fingerDelta.set(dx, dy)
            }
        }
    }

    /**
     * Tests against the axis-aligned borderRect; the rotation applied in draw does not change this
     * rectangle.
     */
    fun containsPoint(x: Float, y: Float) = borderRect.contains(x, y)

    fun computeBounds() {
        // Half-size is bitmap size * item scale / matrix scale; for example, width 200, scale 1.5,
        // scaleX 2 and translateX 300 give a half-width of 75, so the rectangle runs from 225 to
        // 375.
        val left = translateX - (bitmapWidth * scale / scaleX) * 0.5f
        val top = translateY - (bitmapHeight * scale / scaleY) * 0.5f
        val right = translateX + (bitmapWidth * scale / scaleX) * 0.5f
        val bottom = translateY + (bitmapHeight * scale / scaleY) * 0.5f
        bounds.set(left, top, right, bottom)

        val borderOffset = 30f
        borderRect.set(bounds.left - borderOffset, bounds.top - borderOffset,
                bounds.right + borderOffset, bounds.bottom + borderOffset)
    }

    /* ==========================================================================================
     * Drawing
     * ========================================================================================== */

    fun draw(canvas: Canvas) {
        canvas.save()
        // Pivots on the centre of borderRect, which is also the centre of bounds, so the image
        // turns about its own middle.
        canvas.rotate(rotation, borderRect.centerX(), borderRect.centerY())
        if (showBorder) {
            canvas.drawRect(borderRect, borderPaint)
        }
        // A null source rect draws the whole bitmap stretched into bounds.
        canvas.drawBitmap(attrs.bitmap, null, bounds, null)
        canvas.restore()
    }

    fun setContainerSize(width: Int, height: Int, maxX: Int, maxY: Int) {
        containerWidth = width
        containerHeight = height
        limitX = maxX
        limitY = maxY

        if (translateX == 0f) {
            // Centres horizontally in matrix space; for example, width 1000, offset 100 and scaleX
            // 2 give (500 - 100) / 2 = 200.
            translateX = ((containerWidth * 0.5f) - matrixTranslateX) / scaleX
        }
        if (translateY == 0f) {
            // A negative matrix offset centres on the container height; otherwise the centre of
            // the smaller of container height and limitY is used, without subtracting the offset.
            translateY = if (matrixTranslateY < 0f) {
                ((containerHeight * 0.5f) - matrixTranslateY) / scaleY
            } else {
                ((Math.min(containerHeight, limitY)) * 0.5f) / scaleY
            }
        }

        computeBounds()
    }

    /* ==========================================================================================
     * Touch handling
     * ========================================================================================== */

    fun onTouchEvent(event: MotionEvent): Boolean {
        if (enabled) {
            scaleDetector.onTouchEvent(event)
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    pointerChanged = false
                    downTime = System.currentTimeMillis()
                    // Slot 1 always tracks the first pointer of a new gesture.
                    pointer1 = event.findPointerIndex(event.getPointerId(0))
                    lastTouchX = event.x
                    lastTouchY = event.y

                    // The border is visible only while a finger is down.
                    if (!showBorder) {
                        showBorder = true
                        parent.postInvalidate()
                    }
                }
                MotionEvent.ACTION_POINTER_DOWN -> {
                    pointerChanged = true
                    pointer2 = event.findPointerIndex(event.getPointerId(event.actionIndex))
                    updateFingerDelta(event)
                    // Stored as the baseline so rotation is measured from the finger positions at
                    // this moment.
                    startFingerDelta.set(fingerDelta)
                }
                MotionEvent.ACTION_POINTER_UP -> {
                    // If more than two pointers were down, slot 2 moves to index 1; otherwise
                    // rotation stops while slot 1 remains.
                    pointer2 = if (event.pointerCount > 2) {
                        1
                    } else {
                        MotionEvent.INVALID_POINTER_ID
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    if (pointer1 != MotionEvent.INVALID_POINTER_ID) {
                        // With two tracked fingers only rotation is applied; dragging happens only
                        // if no second finger has landed in this gesture.
                        if (pointer2 != MotionEvent.INVALID_POINTER_ID) {
                            updateFingerDelta(event)
                            val delta = Vector2D.angleBetween(startFingerDelta, fingerDelta)
                            applyRotation(delta)
                        } else if (!pointerChanged) {
                            val x = event.getX(pointer1)
                            val y = event.getY(pointer1)
                            // Moves by the raw event delta; this is not divided by the matrix
                            // scale.
                            translate(x - lastTouchX, y - lastTouchY)
                            lastTouchX = x
                            lastTouchY = y
                        }
                        parent.postInvalidate()
                    }
                }
                MotionEvent.ACTION_CANCEL -> {
                    // A cancel clears tracking and the border but skips the click report and the
                    // snap-back done on ACTION_UP.
                    pointer1 = MotionEvent.INVALID_POINTER_ID
                    pointer2 = MotionEvent.INVALID_POINTER_ID
                    startRotation = rotation
                    if (showBorder) {
                        showBorder = false
                        parent.postInvalidate()
                    }
                }
                MotionEvent.ACTION_UP -> {
                    // A short tap on an item with a description is reported as a click
                    if (System.currentTimeMillis() - downTime < 250L
                            && attrs.description.isBlank().not()) {
                        // Sends a new BitmapItem carrying the current transform rather than the
                        // one the overlay was created with.
                        listener?.onItemClick(BitmapItem(attrs.bitmap, attrs.description, rotation, scale, translateX, translateY))
                    }
                    // Same centring rules as setContainerSize, applied again in case a coordinate
                    // is still exactly 0.
                    if (translateX == 0f) {
                        translateX = ((containerWidth * 0.5f) - matrixTranslateX) / scaleX
                    }
                    if (translateY == 0f) {
                        translateY = if (matrixTranslateY < 0f) {
                            ((containerHeight * 0.5f) - matrixTranslateY) / scaleY
                        } else {
                            ((Math.min(containerHeight, limitY)) * 0.5f) / scaleY
                        }
                    }

                    // This check uses the bitmap's half-size divided by the matrix scale, without
                    // the item scale; for example, translateX 50, width 200 and scaleX 1 give a
                    // left edge of -50, so the bitmap snaps back to the centre.
                    val leftBoundRevert = translateX - (bitmapWidth * 0.5f / scaleX)
                    val rightBoundRevert = translateX + (bitmapWidth * 0.5f / scaleX)
                    if (leftBoundRevert < 0f || rightBoundRevert > limitX) {
                        translateX = ((containerWidth * 0.5f) - matrixTranslateX) / scaleX
                    }
                    val topBoundRevert = translateY - (bitmapHeight * 0.5f / scaleY)
                    val bottomBoundRevert = translateY + (bitmapHeight * 0.5f / scaleY)
                    if (topBoundRevert < 0f || bottomBoundRevert > limitY) {
                        translateY = if (matrixTranslateY < 0f) {
                            ((containerHeight * 0.5f) - matrixTranslateY) / scaleY
                        } else {
                            ((Math.min(containerHeight, limitY)) * 0.5f) / scaleY
                        }
                    }

                    computeBounds()

                    pointer1 = MotionEvent.INVALID_POINTER_ID
                    pointer2 = MotionEvent.INVALID_POINTER_ID
                    startRotation = rotation

                    if (showBorder) {
                        showBorder = false
                        parent.postInvalidate()
                    }
                    // ACTION_UP returns false, unlike the other handled actions, so the release is
                    // reported as not consumed.
                    return false
                }
            }
            // Bounds are rebuilt after every event except ACTION_UP, which has already rebuilt
            // them before returning.
            computeBounds()
        }
        // A disabled overlay returns false, so the event passes on to other handlers.
        return enabled
    }

    /* ==========================================================================================
     * Public methods
     * ========================================================================================== */

    val scaleX: Float
        get() {
            // Each getter allocates a fresh 9-element array and reads a single entry from it.
            val values = FloatArray(9)
            matrix.getValues(values)
            return values[Matrix.MSCALE_X]
        }

    val scaleY: Float
        get() {
            val values = FloatArray(9)
            matrix.getValues(values)
            return values[Matrix.MSCALE_Y]
        }

    val matrixTranslateX: Float
        get() {
            val values = FloatArray(9)
            matrix.getValues(values)
            return values[Matrix.MTRANS_X]
        }

    val matrixTranslateY: Float
        get() {
            val values = FloatArray(9)
            matrix.getValues(values)
            return values[Matrix.MTRANS_Y]
        }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun setMatrix(matrix: Matrix) {
        // Copies the values into the overlay's own matrix, so later changes to the argument do not
        // affect it.
        this.matrix.set(matrix)
    }

    companion object
}
