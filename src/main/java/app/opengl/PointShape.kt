package app.opengl

import android.graphics.RectF

/**
 * Top-level abstract class for point shapes.
 * 绘制形状 - Point 实现类
 */
abstract class PointShape: Shape() {

    /** Number of components in each vector (2D) */
    final override val componentCount = 2

    /** Computes the bounds based on points contained within the buffer and places them in [rect]. */
    fun computeBounds(rect: RectF) {
        // Start from the extremes so the first point replaces all four values.
        var minX = Float.MAX_VALUE
        var minY = Float.MAX_VALUE
        var maxX = -Float.MAX_VALUE
        var maxY = -Float.MAX_VALUE

        // Components alternate x, y, so even indices are x and odd ones are y.
        var i = 0
        while (buffer.hasRemaining()) {
            val x = buffer.get()
            if (i % 2 == 0) {
                minX = Math.min(minX, x)
                maxX = Math.max(maxX, x)
            } else {
                maxY = Math.max(maxY, x)
                minY = Math.min(minY, x)
            }

            i++
        }

        // Rewind so the next reader of the buffer starts at zero.
        buffer.rewind()
        // Top receives the largest y and bottom the smallest.
        rect.set(minX, maxY, maxX, minY)
    }
}
