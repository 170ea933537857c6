/*
 * View that reveals segments one step at a time: each onDraw (skipped while the callback reports
 * it is generating) walks the ShatterViewState's draws, paints every not-yet-shown segment as one
 * of four bitmaps stretched from its start to its end, and stops at the segment that becomes the
 * current selection. Selecting a segment records it in the state, pushes its triangles to
 * callback.updateTriangle, and posts this view as a Runnable so run() invalidates again one second
 * later. When the selected segment is the last draw, phase is set to 2 and no further redraw is
 * posted. startRedraw, stopRedraw and invalidateView all cancel any pending post first, so at most
 * one delayed redraw is queued.
 */
package midero.view

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.VectorDrawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import app.shatter.ShatterViewState
import geometry.BracketSegment
import geometry.ChartInfo
import callback.CulletCallback
import logging.AppLog
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.pow
import kotlin.math.sqrt

/** 逐条绘制边线位图的视图 */
class EdgeDrawView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val callback: CulletCallback,
) : View(context, attrs, defStyleAttr), Runnable {
    @JvmField
    var redrawHandler: Handler?

    @JvmField
    var bitmapOne: Bitmap

    @JvmField
    var bitmapThree: Bitmap

    @JvmField
    var bitmapTwo: Bitmap

    @JvmField
    var bitmapZero: Bitmap

    /**
     * The four bitmaps are loaded once at construction and reused by bitmapFor for every segment.
     */
    init {
        // A view that is not yet attached has no handler, so this normally falls back to a
        // main-looper handler.
        redrawHandler = getHandler() ?: Handler(Looper.getMainLooper())
        bitmapOne = loadBitmap(EdgeResIds.oneRes)
        bitmapThree = loadBitmap(EdgeResIds.threeRes)
        bitmapTwo = loadBitmap(EdgeResIds.twoRes)
        bitmapZero = loadBitmap(EdgeResIds.zeroRes)
    }

    private val mideroInfo: ChartInfo get() = callback.mideroInfo
    private val glassInfo: ShatterViewState? get() = callback.glassInfo
    fun stopRedraw() {
        redrawHandler?.removeCallbacks(this)
    }

    fun startRedraw() {
        redrawHandler?.let {
            it.removeCallbacks(this)
            // Removing first keeps a repeated startRedraw from queueing several runs; the first
            // redraw comes after 100 ms.
            it.postDelayed(this, 100)
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    fun loadBitmap(resId: Int): Bitmap {
        val drawable = context?.let { ContextCompat.getDrawable(it, resId) }
        // Bitmap drawables are used as they are; vector drawables are rasterized once at their
        // intrinsic size into an ARGB_8888 bitmap; anything else, including a missing drawable,
        // throws.
        return if (drawable is BitmapDrawable) {
            drawable.bitmap
        } else if (drawable != null && (drawable is VectorDrawable || drawable is VectorDrawableCompat)) {
            val canvas = Bitmap.createBitmap(
                drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888
            )
            val canvas1 = Canvas(canvas)
            drawable.setBounds(0, 0, canvas1.width, canvas1.height)
            drawable.draw(canvas1)
            canvas
        } else {
            throw IllegalArgumentException("unsupported drawable type")
        }
    }

    /** 将位图沿边的起点到终点旋转拉伸后绘制；[edge2D] 即 [currentDraw] 时返回 true */
    fun drawEdge(canvas: Canvas, edge2D: BracketSegment?, index: Int, currentDraw: BracketSegment?): Boolean {
        if (edge2D == null) return false
        val bitmap = bitmapFor(index)
        val point = edge2D.start
        val point1 = edge2D.end
        // Angle and length of the segment. Example: start (0,0), end (30,40) gives about 53.13
        // degrees and a distance of 50.
        val degrees =
            Math.toDegrees(
                atan2(
                    (point1.y - point.y).toDouble(),
                    (point1.x - point.x).toDouble(),
                )
            ).toFloat()
        val distance = sqrt(
            (abs(point1.y - point.y).toDouble().pow(2.0) + abs(point1.x - point.x).toDouble().pow(2.0))
        ).toFloat()
        val matrix = Matrix()
        // Pre-operations apply to the bitmap in reverse order: it is first scaled along x about
        // its left-middle point, then rotated about that point, then moved so that point lands on
        // the start. With a 20x10 bitmap and the 50-long segment above, x is scaled by 2.5, and
        // (0,5) maps to (0,0).
        matrix.preTranslate(point.x.toFloat(), (point.y - bitmap.height / 2).toFloat())
        matrix.preRotate(degrees, 0.0f, (bitmap.height / 2).toFloat())
        matrix.preScale(distance / bitmap.width, 1.0f, 0.0f, (bitmap.height / 2).toFloat())
        canvas.drawBitmap(bitmap, matrix, null)
        AppLog.logger.i("plotOnCanvas 3 index:$index,edge2D:$edge2D,is==:${currentDraw == edge2D}, currentDraw：$currentDraw")
        // The segment is drawn either way; only the return value tells plotEdges whether it became
        // the current one.
        return currentDraw != null && currentDraw == edge2D
    }

    fun bitmapFor(index: Int): Bitmap {
        // Cycles the bitmaps by position: index 5 gives 5 % 4 = 1, so bitmapOne. A negative
        // remainder falls through to bitmapThree.
        return when (index % 4) {
            0 -> bitmapZero
            1 -> bitmapOne
            2 -> bitmapTwo
            else -> bitmapThree
        }
    }

    fun invalidateView(tag: String) {
        AppLog.logger.i("invalidateView tag:$tag")
        // Drops any pending delayed run so the immediate invalidate is not followed by an extra
        // stale redraw.
        redrawHandler?.removeCallbacks(this)
        invalidate()
    }

    fun isBusy(): Boolean {
        return callback.isGenerating()
    }

    fun plotEdges(canvas: Canvas) {
        AppLog.logger.w("plotOnCanvas 2 lastDrawIndex:${glassInfo?.selectedIndex}")
        val glassInfo = glassInfo ?: return
        // Called on every pass, before the draw list is read.
        glassInfo.clearPending()
        val draws = glassInfo.draws
        if (draws == null || draws.isEmpty()) {
            return
        }
        for (i in draws.indices) {
            val draw = glassInfo.getDraw(i)
            if (draw != null && !draw.isShown) {
                val lastIndex = glassInfo.selectedIndex
                val lastDraw = glassInfo.selectedDraw
                // A selection counts as valid only if the stored draw still matches the draw at
                // the stored index; otherwise the selection is reset and the first unshown draw
                // becomes current. With a valid selection at index 0, only i = 1 can become
                // current; other unshown draws are painted with currentDraw null and the loop
                // moves on.
                val currentDraw = if (lastDraw == null || lastDraw != glassInfo.getDraw(lastIndex)) {
                    glassInfo.resetSelection()
                    draw
                } else if ((i == lastIndex + 1) && lastDraw == glassInfo.getDraw(lastIndex)) {
                    draw
                } else {
                    null
                }
                if (drawEdge(canvas, draw, i, currentDraw)) {
                    // The selection moves to i, so on the next pass i + 1 is the candidate, which
                    // advances the reveal by one segment per run.
                    glassInfo.selectDraw(i, currentDraw)
                    val edge = currentDraw!!
                    for (j in 0 until edge.triangleCount) {
                        val triangle = glassInfo.getTriangle(edge.triangleIndexAt(j))
                        if (triangle != null) {
                            callback.updateTriangle(triangle)
                        }
                    }
                    // Reaching the final draw ends the sequence: with 3 draws, selecting i = 2
                    // sets phase 2 and returns without posting another run.
                    if (i == glassInfo.getDrawCount() - 1 && currentDraw == glassInfo.getDraw(glassInfo.getDrawCount() - 1)) {
                        glassInfo.phase = 2
                        redrawHandler?.removeCallbacks(this)
                        AppLog.logger.w("plotOnCanvas 4 1 index:$i,lastIndex:$lastIndex,lastDraw:$lastDraw, currentDraw：$currentDraw")
                        return
                    }
                    redrawHandler?.let {
                        it.removeCallbacks(this)
                        // Otherwise the next step is scheduled for one second later, and the
                        // method returns so that only one segment is selected per frame.
                        it.postDelayed(this, 1000L)
                        AppLog.logger.e("plotOnCanvas 4 2 index:$i,lastIndex:$lastIndex,lastDraw:$lastDraw, currentDraw：$currentDraw")
                    }
                    return
                }
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing is drawn while the callback is generating or before it has a ShatterViewState.
        if (glassInfo != null && !isBusy()) {
            plotEdges(canvas)
        }
    }

    override fun run() {
        AppLog.logger.d("drawTriangle run 1 handle")
        // Runs on the handler's looper; it only invalidates, and onDraw then picks the next
        // segment.
        invalidate()
    }
}
