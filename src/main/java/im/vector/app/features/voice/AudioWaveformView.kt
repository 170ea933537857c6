package im.vector.app.features.voice

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.max

/**
 * Draws the waveform of a voice message: one bar per level, in the order they were recorded; the
 * bars up to the played part are drawn in the progress colour.
 */
class AudioWaveformView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val levels = mutableListOf<Int>()
    private var bars: List<Int> = emptyList()
    private var progress = 0f

    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFF8D97A5.toInt() }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFF0DBD8B.toInt() }

    /** Adds the level of the next instant, from 0 to [MAX_LEVEL]. */
    fun add(level: Int) {
        levels.add(level.coerceIn(0, MAX_LEVEL))
    }

    fun clear() {
        levels.clear()
        bars = emptyList()
        progress = 0f
        invalidate()
    }

    /** Fits the levels to the bars the view has room for: each bar is the loudest of its levels. */
    fun summarize() {
        bars = levels.toList()
        invalidate()
    }

    /** Marks the played part, from 0 to 1. */
    fun updateProgress(percentage: Float) {
        progress = percentage.coerceIn(0f, 1f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (bars.isEmpty() || width == 0) return
        val barWidth = resources.displayMetrics.density * BAR_WIDTH_DP
        val gap = resources.displayMetrics.density * BAR_GAP_DP
        val capacity = max(1, (width / (barWidth + gap)).toInt())
        val shown = if (bars.size <= capacity) bars else bars.chunked((bars.size + capacity - 1) / capacity) { it.maxOrNull() ?: 0 }
        shown.forEachIndexed { index, level ->
            val barHeight = max(barWidth, height * level / MAX_LEVEL.toFloat())
            val left = index * (barWidth + gap)
            val top = (height - barHeight) / 2
            val paint = if (index < shown.size * progress) progressPaint else barPaint
            canvas.drawRect(left, top, left + barWidth, top + barHeight, paint)
        }
    }

    companion object {
        const val MAX_LEVEL = 1024
        private const val BAR_WIDTH_DP = 2
        private const val BAR_GAP_DP = 2
    }
}
