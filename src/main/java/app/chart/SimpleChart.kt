/*
 * Lays out a single edge: one BracketSegment across the full width with ends at scaled dp heights
 * below top, and one BracketCurve from a quarter of the width to the right edge two units below
 * top, anchored on that segment's right end.
 */
package app.chart

import android.content.Context
import geometry.BracketCurve
import geometry.BracketSegment
import geometry.ChartInfo
import geometry.ChartPoint

class SimpleChart(content: Context, info: ChartInfo) : DiagramLayout(content, info) {

    override fun layoutShapes() {
        val edge = 0
        val lineTitleStartPoint = ChartPoint(0f, top + (dpToPx(82.73f) - top) * scaledRatio)
        val lineTitleEndPoint = ChartPoint(width, top + (dpToPx(420f) - top) * scaledRatio)
        val line = BracketSegment(lineTitleStartPoint, lineTitleEndPoint, edge)

        shapes.add(
            BracketCurve(
                ChartPoint(width / 4, top + unit * 2),
                ChartPoint(width, top + unit * 2),
                lineTitleEndPoint,
                null,
                line,
                arrayOf(edge)
            )
        )
        lines.add(line)
    }

}
